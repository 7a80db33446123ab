/*
 * Line-height span that forces each line to a fixed pixel height while keeping the font's
 * ascent-to-descent proportions.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        int descent = fontMetricsInt.descent;
        int ascent = fontMetricsInt.ascent;
        int height = descent - ascent;
        // A zero or negative font height is left untouched, which also avoids dividing by zero
        // below.
        if (height <= 0) {
            return;
        }
        // Example: lineHeight 20.5 rounds up to 21; with ascent -16 and descent 4 the height is 20
        // and the ratio is 1.05; the new descent is ceil(4.2) = 5 and the ascent is 5 - 21 = -16,
        // giving a 21-pixel line.
        int ceil = (int) (float) Math.ceil(this.lineHeight);
        float ratio = ((float) ceil) * 1.0f / height;
        int ceil2 = (int) Math.ceil((double) fontMetricsInt.descent * ratio);
        fontMetricsInt.ascent = ceil2 - ceil;
        fontMetricsInt.descent = ceil2;
    }
}
