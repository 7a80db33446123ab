/*
 * Two builders are equal only when both are this class and the base builder's equality holds; the
 * hash comes straight from the base.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType> extends BaseRequestBuilder<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TranscodeRequestBuilder && super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

}
