/*
 * Data-binding class whose views come from the generated binding and stay fixed after
 * construction. inflate builds the layout through DataBindingUtil and attaches it to the parent
 * only when asked; bind wraps a view that is already inflated. The return type of each is inferred
 * from the declared result, so DataBindingUtil must yield a subclass of this binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.R;

/**
 * Binding of activity_article_detail_image (ActivityArticleDetailImage): the close, left, right
 * and share images, the image pager, the position counter and the details toggle. Fields are set
 * only in the constructor.
 */
public abstract class OnboardingPagerBinding extends BindingMapper {
    public OnboardingPagerBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ViewPager2 viewPager2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.imClose = appCompatImageView;
        this.imLeft = appCompatImageView2;
        this.imRight = appCompatImageView3;
        this.imShare = appCompatImageView4;
        this.viewPager = viewPager2;
        this.tvCount = appCompatTextView;
        this.tvToggle = appCompatTextView2;
    }

    public static final int DEFAULT_VARIANT = 0;
    public final AppCompatImageView imClose;
    public final AppCompatImageView imShare;
    public final AppCompatImageView imLeft;
    public final AppCompatImageView imRight;
    public final ViewPager2 viewPager;
    public final AppCompatTextView tvToggle;
    public final AppCompatTextView tvCount;

    /**
     * With attachToParent false, parent only supplies layout parameters and the new root is not
     * added to it.
     */
    public static OnboardingPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_article_detail_image, parent, attachToParent);
    }

    /**
     * Returns the binding already attached to this root view if there is one, and creates one
     * otherwise.
     */
    public static OnboardingPagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
