/*
 * Character span that sets underline and strike-through on the text paint from two flags fixed at
 * construction; false clears either effect even if the paint already had it.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextStyleSpan extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underline;

    public TextStyleSpan(boolean underline, boolean strikeThrough) {
        this.underline = underline;
        this.strikeThrough = strikeThrough;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(this.underline);
        tp.setStrikeThruText(this.strikeThrough);
    }
}
