/*
 * Holds one shared CharacterStyle whose updateDrawState leaves the paint unchanged, so it is a
 * span that applies no styling.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class TextStyles {
    public static final CharacterStyle noOpStyle = new CharacterStyle() {
        @Override
        public final void updateDrawState(TextPaint textPaint) {
        }
    };
}
