/*
 * Draws a translucent black layer over the drawable's bounds with a round hole cut out. draw
 * rebuilds a single path on every call from the current bounds and the public centerX, centerY and
 * radius fields, so callers set those fields and then ask for a redraw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The coach-marks' background: dims the whole screen but a circle of radius around
 * (centerX, centerY), the target that ShowcaseFragment shows.
 */
public final class ShowcaseDrawable extends Drawable {
    public float centerX;
    public float centerY;
    public float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ShowcaseDrawable(Context context) {
        // Alpha 180 of 255 gives black at about 71 percent opacity.
        paint.setColor(Color.argb(180, 0, 0, 0));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        // With even-odd filling, the circle inside the rectangle is covered twice, so it stays
        // unfilled and the screen shows through.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(getBounds().left, getBounds().top, getBounds().right, getBounds().bottom, Path.Direction.CW);
        // A radius of zero or below adds no hole, so the whole bounds are dimmed.
        if (radius > 0) {
            path.addCircle(centerX, centerY, radius, Path.Direction.CW);
        }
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
        // Translucent because the fill is only partly opaque and has a hole in it.
        return PixelFormat.TRANSLUCENT;
    }
}
