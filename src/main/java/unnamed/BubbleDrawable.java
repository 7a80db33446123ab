/*
 * Paints a white speech bubble into its bounds. On each call, draw reads direction to place a
 * triangular arrow, joins it with a rounded box in one path, and fills that path with a paint that
 * setAlpha and setColorFilter adjust.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The coach-mark message's background: a white rounded bubble whose arrow points from the side
 * that direction names toward the target.
 */
public final class BubbleDrawable extends Drawable {
    public Tooltip.Position direction = Tooltip.Position.RIGHT_TOP;
    private final float arrow;
    private final float corner;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();

    public BubbleDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Arrow depth and corner radius are both 8dp, so at density 2.0 each is 16 px.
        arrow = 8 * density;
        corner = 8 * density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        path.reset();
        box.set(b.left, b.top, b.right, b.bottom);
        // A side arrow takes its width from the box, with the tip 3*arrow below the top. With
        // arrow at 16 px, the tip sits at top+48 and the base spans top+32 to top+64, so bounds
        // shorter than 4*arrow push the arrow past the bottom.
        if (direction == Tooltip.Position.RIGHT_TOP) {
            box.left += arrow;
            path.moveTo(b.left, b.top + 3 * arrow);
            path.lineTo(box.left, b.top + 2 * arrow);
            path.lineTo(box.left, b.top + 4 * arrow);
        } else if (direction == Tooltip.Position.LEFT_TOP) {
            box.right -= arrow;
            path.moveTo(b.right, b.top + 3 * arrow);
            path.lineTo(box.right, b.top + 2 * arrow);
            path.lineTo(box.right, b.top + 4 * arrow);
        } else {
            box.top += arrow;
            path.moveTo(b.exactCenterX(), b.top);
            path.lineTo(b.exactCenterX() - arrow, box.top);
            path.lineTo(b.exactCenterX() + arrow, box.top);
        }
        path.close();
        // The closed triangle and the box share one path, so a single fill paints both.
        path.addRoundRect(box, corner, corner, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners and the strip beside the arrow are
        // left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
