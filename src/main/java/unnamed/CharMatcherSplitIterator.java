/*
 * Scans a character sequence for split points: b returns the first index at or after offset whose
 * character the matcher accepts, or -1 when none does, and a steps one past index i.
 */
package unnamed;

public final class CharMatcherSplitIterator extends Is2 {
    public final cf2 matcher;

    public CharMatcherSplitIterator(cf2 matcher, O22 splitter, CharSequence charSequence) {
        super(splitter, charSequence);
        this.matcher = matcher;
    }

    @Override
    public final int a(int i) {
        return i + 1;
    }

    @Override
    public final int b(int offset) {
        CharSequence sequence = this.c;
        int length = sequence.length();
        xs2.b(offset, length);
        while (offset < length) {
            char currentCharacter = sequence.charAt(offset);
            if (((ss2) this.matcher.b).a(currentCharacter)) {
                return offset;
            }
            offset++;
        }
        return -1;
    }
}
