/*
 * Inflates activity_article and looks up each of its views once, so ArticleActivity uses them as
 * fields. Both inflate forms end in bind, which wraps whatever view it is given, and the
 * one-argument form passes a null parent and false. The constructor casts that view to
 * CoordinatorLayout, so a root of another type throws ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.R;
import com.evnetia.androidside.util.widget.AdEvnetiaView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views of layout activity_article (ArticleActivity): the app bar with the toolbar, logo and top
 * ad, the article pager with its prev/next arrows, and the full-screen video container.
 */
public final class ArticleBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final ImageView imLogo;
    public final AdEvnetiaView publisherAdViewTop;
    public final FrameLayout contentContainer;
    public final ViewPager2 vpPager;
    public final ImageView imLeftArrow;
    public final ImageView imRightArrow;
    public final FrameLayout flFullScreen;
    public final FrameLayout flPlayerViewContainer;

    private ArticleBinding(View root) {
        this.root = (CoordinatorLayout) root;
        // findViewById takes its type from each field. A view of another class under an id throws
        // ClassCastException here, and an id missing from the layout leaves the field null.
        this.appBarLayout = root.findViewById(R.id.appBarLayout);
        this.collapsingToolbar = root.findViewById(R.id.collapsingToolbar);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.imLogo = root.findViewById(R.id.imLogo);
        this.publisherAdViewTop = root.findViewById(R.id.publisherAdViewTop);
        this.contentContainer = root.findViewById(R.id.contentContainer);
        this.vpPager = root.findViewById(R.id.vpPager);
        this.imLeftArrow = root.findViewById(R.id.imLeftArrow);
        this.imRightArrow = root.findViewById(R.id.imRightArrow);
        this.flFullScreen = root.findViewById(R.id.flFullScreen);
        this.flPlayerViewContainer = root.findViewById(R.id.flPlayerViewContainer);
    }

    public static ArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArticleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent true, LayoutInflater returns the parent rather than the
        // inflated layout, and that parent is what bind gets.
        return bind(inflater.inflate(R.layout.activity_article, parent, attachToParent));
    }

    /**
     * Ids are searched from view down through its subtree.
     */
    public static ArticleBinding bind(View view) {
        return new ArticleBinding(view);
    }

    public CoordinatorLayout getRoot() {
        return this.root;
    }
}
