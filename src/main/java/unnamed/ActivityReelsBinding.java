package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.evnetia.androidside.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of activity_reels that ReelsActivity uses. */
public final class ActivityReelsBinding {
    private final View root;
    public final ViewPager2 viewPager;
    public final View backButton;
    public final ShimmerFrameLayout shimmerLayout;

    private ActivityReelsBinding(View root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.view_pager);
        this.backButton = root.findViewById(R.id.back_button);
        this.shimmerLayout = root.findViewById(R.id.shimmer_layout);
    }

    public static ActivityReelsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_reels, parent, attachToParent));
    }

    public static ActivityReelsBinding bind(View view) {
        return new ActivityReelsBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
