/*
 * One-argument function that maps an IndexRange to the matching substring of the captured
 * character sequence through StringUtils2.substring.
 */
package unnamed;

public final class SplitToSequenceFunction extends Lambda implements Function1 {
    final CharSequence sequence;

    public SplitToSequenceFunction(CharSequence sequence) {
        super(1);
        this.sequence = sequence;
    }

    @Override
    public final Object invoke(Object obj) {
        IndexRange it = (IndexRange) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return StringUtils2.substring(this.sequence, it);
    }
}
