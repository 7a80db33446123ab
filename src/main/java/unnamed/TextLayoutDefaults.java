/*
 * Holds the default layout alignment, ALIGN_NORMAL, as a shared constant for text layout code.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextLayoutDefaults {
    public static final Layout.Alignment DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;

    static {
        TextDirectionHeuristic defaultTextDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
