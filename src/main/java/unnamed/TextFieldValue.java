/*
 * Editor state made of a text, a selection and an optional composition, each range being two ints
 * packed into one long. The constructor clamps every range end into 0..text length and keeps the
 * given long when nothing moved. equals, hashCode and toString all work on those clamped values.
 */
package unnamed;

public final class TextFieldValue {
    public final StyledText text;
    public final long selection;
    public final SelectionRange composition;

    static {
        ValueSaver saver = TextSavers.DEFAULT;
    }

    // Clamps the selection and composition ranges to the bounds of the text.
    public TextFieldValue(StyledText styledText, long l, SelectionRange range) {
        this.text = styledText;
        String string2 = styledText.text;
        int length = string2.length();
        int n = SelectionRange.$stable;
        // Start is the high 32 bits and end the low 32; e.g. a selection (2, 9) on a 5-character
        // text keeps start 2, clamps end to 5 and packs a new (2, 5).
        int start = (int)(l >> 32);
        int clampedStart = Ranges.clampInt(start, 0, length);
        int end = (int)(l & 0xFFFFFFFFL);
        int clampedEnd = Ranges.clampInt(end, 0, length);
        // The original long is reused when both ends were already in range, and a start greater
        // than the end is not reordered.
        this.selection = clampedStart != start || clampedEnd != end ? RangePacking.pack(clampedStart, clampedEnd) : l;
        SelectionRange clampedComposition;
        // A null composition stays null rather than becoming an empty range.
        if (range != null) {
            int compositionLength = string2.length();
            long packed = range.packed;
            int compositionStart = (int)(packed >> 32);
            int clampedCompositionStart = Ranges.clampInt(compositionStart, 0, compositionLength);
            int compositionEnd = (int)(packed & 0xFFFFFFFFL);
            int clampedCompositionEnd = Ranges.clampInt(compositionEnd, 0, compositionLength);
            long clampedPacked = clampedCompositionStart != compositionStart || clampedCompositionEnd != compositionEnd ? RangePacking.pack(clampedCompositionStart, clampedCompositionEnd) : packed;
            clampedComposition = new SelectionRange(clampedPacked);
        } else {
            clampedComposition = null;
        }
        this.composition = clampedComposition;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue other = (TextFieldValue)object;
        long l = other.selection;
        int n = SelectionRange.$stable;
        // The clamped packed selection is compared first, then composition and text through I90.a.
        if (this.selection != l) return false;
        if (!I90.a(this.composition, other.composition)) return false;
        if (!I90.a(this.text, other.text)) return false;
        return bl;
    }

    @Override
    public final int hashCode() {
        int n;
        int n2 = this.text.hashCode();
        int n3 = SelectionRange.$stable;
        long l = this.selection;
        // Combines with factor 31: the text hash, then the selection folded to an int by XOR of
        // its two halves, then the composition folded the same way, or 0 when it is absent.
        n2 = (n2 * 31 + (int)(l ^ l >>> 32)) * 31;
        Object object = this.composition;
        if (object != null) {
            long l2 = ((SelectionRange)object).packed;
            n = (int)(l2 >>> 32 ^ l2);
        } else {
            n = 0;
        }
        return n2 + n;
    }

    @Override
    public final String toString() {
        // The selection is formatted by SelectionRange.describe, while the composition uses its
        // own toString, and string concatenation prints "null" when it is absent.
        return "TextFieldValue(text='" + this.text + "', selection=" + SelectionRange.describe(this.selection) + ", composition=" + this.composition + ')';
    }
}
