/*
 * During insets animations, it moves the target view vertically by interpolating between
 * currentOffset and 0. The interpolation uses the fraction of the first running animation whose
 * type mask has bit 8 set. The insets are returned unchanged. Animations without that bit leave
 * the view's translation as it is.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class WindowInsetsOffsetListener extends InsetsAnimation.Callback {
    public int currentOffset;
    public final View targetView;
    public final int[] location = new int[2];
    public int startOffset;

    public WindowInsetsOffsetListener(View view) {
        this.targetView = view;
    }

    @Override // unnamed.InsetsAnimation.Callback
    public final InsetsState onProgress(InsetsState windowInsetsCompat, List<InsetsAnimation> runningAnimations) {
        for (InsetsAnimation next : runningAnimations) {
            // only the animation carrying the type bit 8 moves the view
            if ((next.impl.getTypeMask() & 8) != 0) {
                float c = Interpolation.lerp(next.impl.getInterpolatedFraction(), this.currentOffset, 0);
                View view = this.targetView;
                view.setTranslationY(c);
                // Only the first matching animation is applied, so a second one with the same bit
                // does not move the view in the same frame.
                break;
            }
        }
        return windowInsetsCompat;
    }
}
