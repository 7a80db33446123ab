/*
 * Shows an article's images in a swipeable pager, with close, share and details-toggle buttons,
 * left and right arrows and a position counter. onCreate inflates and binds the layout and makes
 * the activity the image adapter's click and image listener. It then wires each button to a small
 * listener object that holds the activity and registers a page callback. Next it turns the
 * intent's "ARTICLE_ENTRIES" list into adapter items, opens the "ARTICLE_INDEX" page and sets the
 * arrows and counter. onPageSelected keeps the counter and arrows in step with a given page, and
 * onDestroy unregisters the page callback. getBinding and getImageAdapter throw if they are read
 * before their fields are set.
 */
package com.evnetia.androidside.ui.view.dashboard.home.article.image;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.api.common.EntriesModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ArticleImageItem;
import unnamed.ClickActionListener;
import unnamed.ClickHandler;
import unnamed.ClickListener2;
import unnamed.ClickRouter;
import unnamed.ImageAdapter;
import unnamed.OnboardingPagerBinding;
import unnamed.BaseActivity;
import unnamed.PageChangeCallback;
import unnamed.SwitchClickListener;

public final class ActivityArticleDetailImage extends BaseActivity {
    public static final int DEFAULT_INDEX;
    public OnboardingPagerBinding binding;
    public ImageAdapter adapter;
    public PageChangeCallback pageChangeListener;

    static {
        DEFAULT_INDEX = 0;
    }


    /**
     * Returns the adapter field, or throws Kotlin's uninitialized-property exception (named
     * "adapterImages") when the field is unset; every use of the adapter in this class goes
     * through this getter.
     */
    public final ImageAdapter getImageAdapter() {
        ImageAdapter it = this.adapter;

        if (it != null) {
            return it;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapterImages");
            throw null;
        }
    }


    /**
     * Same guard for the data-binding object. onCreate assigns it before any other use, so later
     * calls return it; a call before onCreate throws.
     */
    public final OnboardingPagerBinding getBinding() {
        OnboardingPagerBinding viBinder = this.binding;

        if (viBinder != null) {
            return viBinder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vi");
            throw null;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = this.getLayoutInflater();
        int size;
        // Inflates with no parent and attachToParent false, so the root view is attached only by
        // setContentView below.
        OnboardingPagerBinding inflated = (OnboardingPagerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_article_detail_image, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;


        // Lets LiveData expressions bound in the layout follow this activity's lifecycle.
        this.getBinding().setLifecycleOwner(this);
        this.setContentView(this.getBinding().getRoot());

        ImageAdapter imageAdapter = this.getImageAdapter();
        // The activity itself receives the adapter's click and image events.
        imageAdapter.clickListener = this;
        imageAdapter.imageListener = this;

        this.getBinding().viewPager.setAdapter(this.getImageAdapter());


        this.getBinding().imClose.setOnClickListener(new ClickActionListener(this, 0));

        this.getBinding().imShare.setOnClickListener(new SwitchClickListener(this, 0));

        this.getBinding().tvToggle.setOnClickListener(new ClickRouter(this, 0));

        this.getBinding().imRight.setOnClickListener(new ClickListener2(this, 0));

        this.getBinding().imLeft.setOnClickListener(new ClickHandler(this, 0));

        // Drop a previously registered page callback before registering a new one
        if (this.pageChangeListener != null) {
            OnboardingPagerBinding oldBinding = this.getBinding();
            PageChangeCallback oldCallback = this.pageChangeListener;
            Intrinsics.checkNotNull(oldCallback);
            oldBinding.viewPager.unregisterOnPageChangeCallback(oldCallback);
        }

        // Kept in a field so that onDestroy unregisters the same instance that was registered
        // here.
        this.pageChangeListener = new PageChangeCallback(this);
        OnboardingPagerBinding pagerBinding = this.getBinding();
        PageChangeCallback callback = this.pageChangeListener;
        Intrinsics.checkNotNull(callback);
        pagerBinding.viewPager.registerOnPageChangeCallback(callback);
        Intent intent = this.getIntent();
        Iterable entries;
        // The typed getParcelableArrayListExtra(String, Class) overload exists only from API 33,
        // so older platforms use the untyped one.
        if (Build.VERSION.SDK_INT >= 33) {
            if (intent != null) {
                entries = intent.getParcelableArrayListExtra("ARTICLE_ENTRIES", EntriesModel.class);
            } else {
                entries = null;
            }
        } else if (intent != null) {
            entries = intent.getParcelableArrayListExtra("ARTICLE_ENTRIES");
        } else {
            entries = null;
        }

        // A missing extra leaves the adapter untouched; otherwise each entry becomes one
        // ArticleImageItem, in list order.
        if (entries != null) {
            ImageAdapter listAdapter = this.getImageAdapter();
            ArrayList<ArticleImageItem> items = new ArrayList<>();

            for (Object entry : entries) {
                ArticleImageItem imageItem = new ArticleImageItem((EntriesModel) entry);
                items.add(imageItem);
            }
            listAdapter.submitList(items);
        }

        // Missing extra gives 0. Example: ARTICLE_INDEX 2 with 5 items opens page 2 without
        // animation (false), keeps the left arrow and shows "3/5"; index 0 hides the left arrow (8
        // is View.GONE).
        size = this.getIntent().getIntExtra("ARTICLE_INDEX", 0);
        this.getBinding().viewPager.setCurrentItem(size, false);
        if (size == 0) {
            View leftImage = this.getBinding().imLeft;
            leftImage.setVisibility(8);
        }

        // Here the right arrow depends only on the item count, not on the start index: 1 item
        // hides it, 2 or more show it (0 is View.VISIBLE).
        if (this.getImageAdapter().getItemCount() > 1) {
            View rightImage = this.getBinding().imRight;
            rightImage.setVisibility(0);
        } else {
            View rightImage = this.getBinding().imRight;
            rightImage.setVisibility(8);
        }
        OnboardingPagerBinding counterBinding = this.getBinding();
        String counterText = size + 1 + "/" + this.getImageAdapter().getItemCount();
        counterBinding.tvCount.setText(counterText);
    }

    /**
     * A page was selected: the counter shows it, the left arrow hides on the first image and the
     * right arrow on the last.
     */
    public final void onPageSelected(int position) {
        int count = this.getImageAdapter().getItemCount();
        // Position 4 of 5 items shows "5/5".
        this.getBinding().tvCount.setText(position + 1 + "/" + count);
        // While the details are hidden (the toggle's tag set), the arrows stay hidden.
        if (this.getBinding().tvToggle.getTag() == null) {
            this.getBinding().imLeft.setVisibility(position == 0 ? 8 : 0);
            // Example: with 5 items the right arrow hides at position 4. With no items count - 1
            // is -1, so every position hides it.
            this.getBinding().imRight.setVisibility(position >= count - 1 ? 8 : 0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the callback registered in onCreate so the pager no longer holds a reference to
        // it.
        if (this.pageChangeListener != null) {
            OnboardingPagerBinding pagerBinding = this.getBinding();
            PageChangeCallback callback = this.pageChangeListener;
            Intrinsics.checkNotNull(callback);
            pagerBinding.viewPager.unregisterOnPageChangeCallback(callback);
        }
    }
}
