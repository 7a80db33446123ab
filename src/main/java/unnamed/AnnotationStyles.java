/*
 * Holds fixed sets of style keywords, a pattern for runs of whitespace, and an object that stores
 * three int indices given once to its constructor and never changed.
 */
package unnamed;

import com.google.common.collect.j;

import java.util.regex.Pattern;

public final class AnnotationStyles {
    /**
     * Matches one or more whitespace characters in a row, such as a space followed by a tab.
     */
    public static final Pattern WHITESPACE = Pattern.compile("\\s+");
    public static final j<String> DECORATION_VALUES = j.F(2, "auto", "none");
    public static final j<String> DOT_STYLES = j.K("dot", "sesame", "circle");
    public static final j<String> FILL_STYLES = j.F(2, "filled", "open");
    public static final j<String> POSITIONS = j.K("after", "before", "outside");
    public final int decorationIndex;
    public final int dotIndex;
    public final int positionIndex;

    public AnnotationStyles(int i, int i2, int i3) {
        this.decorationIndex = i;
        this.dotIndex = i2;
        this.positionIndex = i3;
    }
}
