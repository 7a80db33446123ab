/*
 * Declares the four views of the reels layout for a generated data-binding subclass, which fills
 * them through the protected constructor; inflate and bind go through DataBindingUtil for
 * activity_reels.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** activity_reels: the reels pager under its close button, shadow and loading shimmer. */
public abstract class ActivityReelsBinding extends BindingMapper {
    public final AppCompatImageView backButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final View vShadow;
    public final ViewPager2 viewPager;

    protected ActivityReelsBinding(Object component, View root, int localFieldCount, AppCompatImageView backButton, ShimmerFrameLayout shimmerLayout, View vShadow, ViewPager2 viewPager) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.shimmerLayout = shimmerLayout;
        this.vShadow = vShadow;
        this.viewPager = viewPager;
    }

    public static ActivityReelsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is added to parent only when attachToParent is true and parent is non-null; a null
     * parent leaves it unattached either way.
     */
    public static ActivityReelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reels, parent, attachToParent);
    }

    /**
     * Reuses the binding an already bound view carries instead of making a second one.
     */
    public static ActivityReelsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
