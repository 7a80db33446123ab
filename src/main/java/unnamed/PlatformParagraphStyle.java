/*
 * Holds two paragraph settings compared by value. Both constructors set includeFontPadding to
 * false and emojiSupportMatch to 0, and the fields are final, so every instance equals every
 * other.
 */
package unnamed;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    static {
        new PlatformParagraphStyle();
    }

    /**
     * The int argument is ignored, so this constructor gives the same values as the no-argument
     * one.
     */
    public PlatformParagraphStyle(int i) {
        includeFontPadding = false;
        emojiSupportMatch = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        if (this.includeFontPadding != platformParagraphStyle.includeFontPadding) {
            return false;
        }
        return this.emojiSupportMatch == platformParagraphStyle.emojiSupportMatch;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean gives true and false, mixed with the match
        // value; for the fixed values this is 1237 * 31 + 0 = 38347.
        return (this.includeFontPadding ? 1231 : 1237) * 31 + this.emojiSupportMatch;
    }

    @Override
    public final String toString() {
        // The match value is printed through EmojiMatchMode.describe instead of as a raw int.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + EmojiMatchMode.describe(this.emojiSupportMatch) + ')';
    }

    public PlatformParagraphStyle() {
        includeFontPadding = false;
        emojiSupportMatch = 0;
    }
}
