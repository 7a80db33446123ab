/*
 * Draws a drawable resource inside text, widened by padding on both sides. getDrawable loads the
 * resource and sizes it, keeping the intrinsic size on any axis still at -1. getSize adds twice
 * the padding to the width the base span reserves. draw shifts the image right by one padding, so
 * the rest of the added width becomes the gap on the right.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.core.content.ContextCompat

/**
 * A drawable inside a text, with padding on both sides; width and height -1 take the drawable's
 * own size.
 */
class IconSpan(val context: Context, val drawableRes: Int, verticalAlignment: Int) :
    DynamicDrawableSpan(verticalAlignment) {
    var padding = 0
    var width = -1
    var height = -1

    override fun getDrawable(): Drawable {
        // !! throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        val w = if (width == -1) drawable.intrinsicWidth else width
        val h = if (height == -1) drawable.intrinsicHeight else height
        drawable.setBounds(0, 0, w, h)
        return drawable
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        super.getSize(paint, text, start, end, fm) + 2 * padding

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Moving x by padding leaves the left gap. The right gap is the remaining padding that
        // getSize added.
        super.draw(canvas, text, start, end, x + padding, top, y, bottom, paint)
    }
}
