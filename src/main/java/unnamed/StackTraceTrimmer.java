/*
 * Caps stack traces at 1024 elements by keeping the first and last frames and dropping the middle.
 */
package unnamed;

public final class StackTraceTrimmer implements StackTraceFilter {
    public final int maxElements;

    public StackTraceTrimmer() {
        this.maxElements = 1024;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        int length = stackTrace.length;
        int limit = this.maxElements;
        if (length <= limit) {
            return stackTrace;
        }
        // keep the head and the tail of the trace, dropping the middle
        int tailCount = limit / 2;
        int headCount = limit - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        System.arraycopy(stackTrace, 0, trimmed, 0, headCount);
        System.arraycopy(stackTrace, stackTrace.length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }
}
