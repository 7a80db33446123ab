package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding for an onboarding pager screen with four images, a ViewPager2 and two text views. Fields
 * are set only in the constructor.
 */
public abstract class OnboardingPagerBinding extends BindingMapper {
    public OnboardingPagerBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ViewPager2 viewPager2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        // Parameter order is the first to fourth image, then the pager, then title and subtitle.
        // This differs from the field declaration order.
        this.imageFirst = appCompatImageView;
        this.imageSecond = appCompatImageView2;
        this.imageThird = appCompatImageView3;
        this.imageFourth = appCompatImageView4;
        this.pager = viewPager2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static final int DEFAULT_VARIANT = 0;
    public final AppCompatImageView imageFirst;
    public final AppCompatImageView imageFourth;
    public final AppCompatImageView imageSecond;
    public final AppCompatImageView imageThird;
    public final ViewPager2 pager;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
}
