/*
 * Sets a TextView's text only when the new string differs from the text shown. It compares the two
 * character by character, so setText and what it triggers are skipped when the text is unchanged.
 */
package unnamed;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewHelper {
    public static void setTextIfChanged(TextView textView, String str) {
        CharSequence text = textView.getText();
        // The same reference, or null against empty current text, counts as unchanged; for example
        // null with shown text "" skips setText.
        if (str != text && (str != null || text.length() != 0)) {
            if ((Object) str instanceof Spanned) {
                if (str.equals(text)) {
                    return;
                }
            } else if (str == null ? text == null : text != null) {
                if (str == null) {
                    return;
                }
                // Different lengths go straight to setText; equal lengths are scanned, so "abc"
                // against "abd" stops at index 2 and sets the text.
                if (str.length() == text.length()) {
                    int i = 0;
                    while (i < str.length()) {
                        char charAt = str.charAt(i);
                        int i2 = i + 1;
                        if (charAt != text.charAt(i)) {
                            break;
                        } else {
                            i = i2;
                        }
                    }
                    // every character matched, so the text is unchanged
                    if (i >= str.length()) {
                        return;
                    }
                }
            }
            textView.setText(str);
        }
    }
}
