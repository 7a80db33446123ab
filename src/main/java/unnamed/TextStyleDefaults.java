/*
 * Holds default text-style values and merges optional overrides into an existing iW0 style. merge
 * first checks whether any supplied argument differs from the style and returns the very same
 * instance when none does. Otherwise it resolves a foreground from brush, alpha and color, passes
 * it to the style's a_4.b, and builds a new iW0 in which every field takes the argument when set
 * and the style's value when not. Unset means null for object arguments, 16L for color and
 * textIndent, and SY0.w returning true for fontSize and letterSpacing.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class TextStyleDefaults {

    public static final long defaultFontSize = SY0.v(14);
    public static final long defaultLetterSpacing = SY0.v(0);
    public static final long defaultColor = er.f;

    public static final w41 defaultBrush;

    // 16L marks an unset color; unset arguments keep the value of the given style
    public static final iW0 merge(iW0 style, long color, yk brush, float alpha, long fontSize, XV fontWeight, SV fontStyle, TV fontSynthesis, xV fontFamily, String textDecoration, long letterSpacing, Ph baselineOffset, z41 textGeometricTransform, Uh0 localeList, long textIndent, j41 drawStyle, eS0 baselineShift, rJ shadow) {
        // Brush takes priority over color: color only counts as a change when brush is null, and
        // alpha only counts when brush is set. A brush that differs from the style's brush,
        // including a null brush against a set one, marks the style changed.
        boolean changed = !SY0.w(fontSize) && !n51.a(fontSize, style.b)
                || brush == null && color != 16L && !er.c(color, style.a_4.a())
                || fontStyle != null && !Intrinsics.areEqual(fontStyle, style.d)
                || fontWeight != null && !Intrinsics.areEqual(fontWeight, style.c)
                || fontFamily != null && fontFamily != style.f
                || !SY0.w(letterSpacing) && !n51.a(letterSpacing, style.h)
                || drawStyle != null && !Intrinsics.areEqual(drawStyle, style.m)
                || !Intrinsics.areEqual(brush, style.a_4.d())
                || brush != null && alpha != style.a_4.j()
                || fontSynthesis != null && !Intrinsics.areEqual(fontSynthesis, style.e)
                || textDecoration != null && !Intrinsics.areEqual(textDecoration, style.g)
                || baselineOffset != null && !Intrinsics.areEqual(baselineOffset, style.i);
        // The last six fields are tested here in the same way, each unchanged when it is unset or
        // equal. Example: with every override null or 16L, both sizes unset, and a style whose
        // brush is null, merge returns style itself without allocating.
        if (!changed
                && (textGeometricTransform == null || Intrinsics.areEqual(textGeometricTransform, style.j))
                && (localeList == null || Intrinsics.areEqual(localeList, style.k))
                && (textIndent == 16L || er.c(textIndent, style.l))
                && (baselineShift == null || Intrinsics.areEqual(baselineShift, style.n))
                && (shadow == null || Intrinsics.areEqual(shadow, style.o))) {
            return style;
        }

        // Starts from w41.a.a, which stays in place when neither a brush nor a color is supplied.
        w41 foreground = w41.a.a;
        if (brush != null) {
            if (brush instanceof TV0) {
                // A TV0 brush collapses to a single color through Dz2.n with alpha; if that yields
                // 16L, the foreground stays at w41.a.a.
                long brushColor = Dz2.n(((TV0) brush).a, alpha);
                if (brushColor != 16L) {
                    foreground = new Cr(brushColor);
                }
            } else {
                // Only TV0 and cS0 brushes are handled; any other brush type throws
                // NoWhenBranchMatchedException.
                if (!(brush instanceof cS0)) {
                    throw new NoWhenBranchMatchedException();
                }

                foreground = new Ak((cS0) brush, alpha);
            }
        } else if (color != 16L) {
            foreground = new Cr(color);
        }

        w41 mergedForeground = style.a_4.b(foreground);
        xV mergedFontFamily = fontFamily == null ? style.f : fontFamily;
        long mergedFontSize = !SY0.w(fontSize) ? fontSize : style.b;
        XV mergedFontWeight = fontWeight == null ? style.c : fontWeight;
        SV mergedFontStyle = fontStyle == null ? style.d : fontStyle;
        TV mergedFontSynthesis = fontSynthesis == null ? style.e : fontSynthesis;
        String mergedTextDecoration = textDecoration == null ? style.g : textDecoration;
        // The ternary is written the other way round from fontSize above but keeps the same rule:
        // an unset letter spacing takes the style's value.
        long mergedLetterSpacing = SY0.w(letterSpacing) ? style.h : letterSpacing;
        Ph mergedBaselineOffset = baselineOffset == null ? style.i : baselineOffset;
        z41 mergedTransform = textGeometricTransform == null ? style.j : textGeometricTransform;
        Uh0 mergedLocaleList = localeList == null ? style.k : localeList;
        // As with color, a textIndent of 16L keeps the style's text indent.
        long mergedTextIndent = textIndent == 16L ? style.l : textIndent;
        j41 mergedDrawStyle = drawStyle == null ? style.m : drawStyle;
        eS0 mergedBaselineShift = baselineShift == null ? style.n : baselineShift;
        rJ mergedShadow = shadow == null ? style.o : shadow;
        return new iW0(mergedForeground, mergedFontSize, mergedFontWeight, mergedFontStyle, mergedFontSynthesis, mergedFontFamily, mergedTextDecoration, mergedLetterSpacing, mergedBaselineOffset, mergedTransform, mergedLocaleList, mergedTextIndent, mergedDrawStyle, mergedBaselineShift, mergedShadow);
    }

    static {
        // The default brush follows the same rule as merge: a color of 16L yields w41.a.a instead
        // of a Cr.
        long brushColor = er.b;
        defaultBrush = brushColor != 16L ? new Cr(brushColor) : w41.a.a;
    }
}
