/*
 * Screen that shows the article list of one category. Launcher.createIntent packs the category as
 * JSON plus a VIEW_LARGE flag into the intent. onCreate checks the inflated layout, decodes the
 * category, adds an ArticleListFragment carrying the same two values and sets up a toolbar titled
 * with the category. onResume then reports the category title to Firebase Analytics, so it depends
 * on onCreate having set categoryModel.
 */
package com.evnetia.androidside.ui.view.dashboard.category.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.evnetia.androidside.R;
import com.evnetia.androidside.api.category.CategoryModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ArticleListFragment;
import unnamed.BaseActivity;
import unnamed.CategoryFeedBinding;

public final class CategoryFeedActivity extends BaseActivity {

    public static final class Launcher {

        /**
         * Builds the launch intent; the category travels as a Gson JSON string under
         * ARTICLE_CATEGORY_DATA, which onCreate parses back into a CategoryModel.
         */
        public static Intent createIntent(Context context, CategoryModel category) {
            boolean viewLarge;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CategoryFeedActivity.class);
            intent.putExtra("ARTICLE_CATEGORY_DATA", new Gson().toJson(category));
            // VIEW_LARGE is true for exactly one category id, the literal below, and false for
            // every other category, including one with a null id, since areEqual does not throw.
            if (Intrinsics.areEqual(category.getId(), "50ce951f28e98bd23f000011")) {
                viewLarge = true;
            } else {
                viewLarge = false;
            }
            intent.putExtra("VIEW_LARGE", viewLarge);
            return intent;
        }
    }

    public static final int DEFAULT_FLAG = 0;
    /**
     * Set from the intent in onCreate and read there and in onResume, both of which throw when it
     * is still unset.
     */
    public CategoryModel categoryModel;
    public boolean viewLarge;
    public CategoryFeedBinding _binding;
    public Toolbar toolBar;

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CategoryModel categoryModel2;
        Fragment fragment;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_category_feed, null, false);
        // Tracks which required view lookup failed: it starts at the progress bar and is moved to
        // the content frame or toolbar id before the final throw, so the error names the first
        // missing view.
        int missingViewId = R.id.categoryFeedAvlIndicatorProgress;
        if (((ProgressBar) ViewBindings.findChildViewById(inflate, R.id.categoryFeedAvlIndicatorProgress)) != null) {
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.content);
            if (frameLayout != null) {
                View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolBar4CategoryFeed);
                if (toolbarView != null) {
                    this._binding = new CategoryFeedBinding((ConstraintLayout) inflate, frameLayout, (Toolbar) toolbarView);
                    setContentView((View) inflate);
                    Unit unit = null;
                    this.viewLarge = getIntent().getBooleanExtra("VIEW_LARGE", this.viewLarge);
                    // Without category data the whole setup is skipped, unit stays null and the
                    // screen is closed by onBackPressed below.
                    if (getIntent().getStringExtra("ARTICLE_CATEGORY_DATA") != null) {
                        Object fromJson = new Gson().fromJson(getIntent().getStringExtra("ARTICLE_CATEGORY_DATA"), CategoryModel.class);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        this.categoryModel = (CategoryModel) fromJson;
                        // The fragment is added only on a fresh start; after recreation the
                        // fragment manager restores the existing one, and adding again would stack
                        // a second list in the content frame.
                        if (bundle == null) {
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                            CategoryModel categoryModel3 = this.categoryModel;
                            if (categoryModel3 != null) {
                                categoryModel2 = categoryModel3;
                                boolean z = this.viewLarge;
                                ArticleListFragment articleListFragment = new ArticleListFragment();
                                // The fragment gets its own copy of the two intent values under
                                // the same keys, with the category serialized to JSON again.
                                Bundle bundle2 = new Bundle();
                                bundle2.putBoolean("VIEW_LARGE", z);
                                bundle2.putString("ARTICLE_CATEGORY_DATA", new Gson().toJson(categoryModel2));
                                articleListFragment.setArguments(bundle2);
                                fragment = articleListFragment;
                                // replace puts the list into the content frame found during
                                // binding.
                                aVar.replace(R.id.content, fragment);
                                aVar.commit();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("categoryIdWithName");
                                throw null;
                            }
                        }
                        CategoryFeedBinding binding = this._binding;
                        Intrinsics.checkNotNull(binding);
                        // The toolbar is taken from the binding created above, then titled with
                        // the category title and styled before it becomes the support action bar.
                        Toolbar root = binding.toolbar;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        this.toolBar = root;
                        CategoryModel categoryModel4 = this.categoryModel;
                        if (categoryModel4 != null) {
                            root.setTitle(categoryModel4.getTitle());
                            Toolbar toolbar = this.toolBar;
                            if (toolbar != null) {
                                toolbar.setTitleTextAppearance(this, R.style.SemiBoldTextAppearance);
                                Toolbar toolbar2 = this.toolBar;
                                if (toolbar2 != null) {
                                    // The up arrow is enabled on the action bar obtained after
                                    // setSupportActionBar; onSupportNavigateUp turns a tap on it
                                    // into onBackPressed.
                                    setSupportActionBar(toolbar2);
                                    ActionBar supportActionBar = getSupportActionBar();
                                    if (supportActionBar != null) {
                                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                                    }
                                    ActionBar supportActionBar2 = getSupportActionBar();
                                    Intrinsics.checkNotNull(supportActionBar2);
                                    supportActionBar2.setDisplayShowHomeEnabled(true);
                                    Toolbar toolbar3 = this.toolBar;
                                    if (toolbar3 != null) {
                                        toolbar3.setOnClickListener(v -> { });
                                        // unit is set only here, after the full toolbar setup, so
                                        // the check below closes the screen only when category
                                        // data was missing.
                                        unit = Unit.INSTANCE;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("toolBar");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("toolBar");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("toolBar");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("categoryIdWithName");
                            throw null;
                        }
                    }
                    if (unit == null) {
                        onBackPressed();
                    }
                    return;
                } else {
                    missingViewId = R.id.toolBar4CategoryFeed;
                }
            } else {
                missingViewId = R.id.content;
            }
        }
        // Reached only when one of the three lookups returned null; the message carries the
        // resource name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final void onResume() {
        // The screen is reported under the category title, with CategoryFeedActivity as the class
        // name; a categoryModel never set by onCreate throws here instead.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(...)");
        CategoryModel categoryModel5 = this.categoryModel;
        if (categoryModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryIdWithName");
            throw null;
        }
        firebaseAnalytics.setCurrentScreen(this, categoryModel5.getTitle(), "CategoryFeedActivity");
        super.onResume();
    }
}
