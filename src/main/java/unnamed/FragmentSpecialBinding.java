/*
 * Holds the special screen's views as final fields: the root coordinator layout, four social media
 * icons, a settings icon, a progress bar, two lists and the recommendations title. The constructor
 * only stores what it is given, so each field is exactly the view the caller passed in. Nothing
 * here looks views up or checks them for null. getRoot returns the same layout as the public root
 * field.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_special, found by SpecialFragment.onCreateView. */
public final class FragmentSpecialBinding {
    public final CoordinatorLayout root;
    public final AppCompatImageView facebookSocialMedia;
    public final AppCompatImageView imSettings;
    public final AppCompatImageView instagramSocialMedia;
    public final ProgressBar progress;
    public final RecyclerView rvList;
    public final RecyclerView rvRecommendations;
    public final AppCompatTextView tvRecommendationTitle;
    public final AppCompatImageView twitterSocialMedia;
    public final AppCompatImageView youtubeSocialMedia;

    /**
     * Arguments come in field order, and several share a type, such as the two RecyclerViews and
     * the five image views. Swapping two of the same type still compiles but binds each field to
     * the other view.
     */
    public FragmentSpecialBinding(CoordinatorLayout root, AppCompatImageView facebookSocialMedia, AppCompatImageView imSettings,
            AppCompatImageView instagramSocialMedia, ProgressBar progress, RecyclerView rvList, RecyclerView rvRecommendations,
            AppCompatTextView tvRecommendationTitle, AppCompatImageView twitterSocialMedia, AppCompatImageView youtubeSocialMedia) {
        this.root = root;
        this.facebookSocialMedia = facebookSocialMedia;
        this.imSettings = imSettings;
        this.instagramSocialMedia = instagramSocialMedia;
        this.progress = progress;
        this.rvList = rvList;
        this.rvRecommendations = rvRecommendations;
        this.tvRecommendationTitle = tvRecommendationTitle;
        this.twitterSocialMedia = twitterSocialMedia;
        this.youtubeSocialMedia = youtubeSocialMedia;
    }

    /**
     * The same object as root, offered as a getter for code that expects a getRoot method.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
