/*
 * Range of a non-negative start index and a positive size, with an attached payload.
 */
package unnamed;

public final class Span<T> {
    public final int startIndex;
    public final int size;
    public final T payload;

    public Span(int startIndex, int size, SpanPayload payload) {
        this.startIndex = startIndex;
        this.size = size;
        this.payload = (T) payload;
        // Fields are assigned first, but a failed check throws before the object is returned.
        // Start -1 or size 0 is rejected with IllegalArgumentException.
        if (startIndex < 0) {
            throw new IllegalArgumentException(StringConcat.concat(startIndex, "startIndex should be >= 0, but was ").toString());
        }
        if (size <= 0) {
            throw new IllegalArgumentException(StringConcat.concat(size, "size should be >0, but was ").toString());
        }
    }
}
