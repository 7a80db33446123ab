/*
 * A ValueHolder subtype that records the Throwable of a failed operation in finalException instead
 * of a value.
 */
package unnamed;

public final class FailedResult<T> extends ValueHolder<T> {
    public final Throwable finalException;

    public FailedResult(final Throwable finalException) {
        super();
        Intrinsics.f(finalException, "finalException");
        this.finalException = finalException;
    }
}
