/*
 * Animation that fades a part of a SwipeRefreshLayout by linearly interpolating an integer alpha
 * between two values as the animation progresses.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeAlphaAnimation extends Animation {

    public final SwipeRefreshLayout refreshLayout;
    
    public final int fromAlpha;
    
    public final int toAlpha;

    public SwipeAlphaAnimation(SwipeRefreshLayout refreshLayout, int fromAlpha, int toAlpha) {
        super();
        this.refreshLayout = refreshLayout;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float v, Transformation t) {
        // v is the interpolated time, normally 0 to 1, and the result is truncated. For example,
        // 76 to 255 at v = 0.5 gives 179 × 0.5 + 76 = 165.5, so 165 is set.
        this.refreshLayout.y.setAlpha((int) ((this.toAlpha - this.fromAlpha) * v + this.fromAlpha));
    }
}
