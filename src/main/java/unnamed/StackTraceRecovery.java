/*
 * The static initializer gathers the names used to mark coroutine frames in stack traces. Each
 * class-name lookup is wrapped so that a failure yields a fixed fallback string instead of an
 * exception. recoveryMode is set to 0 and nothing here changes it.
 */
package unnamed;

public final class StackTraceRecovery {
    public static final int recoveryMode;

    static {
        Object createFailure;
        Object createFailure2;
        recoveryMode = 0;
        Throwable th = new Exception();
        String simpleName = CoroutineBoundary.class.getSimpleName();
        StackTraceElement stackTraceElement = th.getStackTrace()[0];
        // Builds a marker frame named _COROUTINE.<CoroutineBoundary simple name> with method _,
        // borrowing the file and line of the top frame of a fresh exception.
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        try {
            createFailure = ContinuationBase.class.getCanonicalName();
        } catch (Throwable th2) {
            // A thrown error is stored as a failure value, so exceptionOrNull below can tell
            // success from failure without rethrowing.
            createFailure = FailureFactory.createFailure(th2);
        }
        String str = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        if (ResultInspector.exceptionOrNull(createFailure) == null) {
            str = (String) createFailure;
        }
        try {
            createFailure2 = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable th3) {
            createFailure2 = FailureFactory.createFailure(th3);
        }
        // Falls back to the fixed name only when the lookup failed.
        if (ResultInspector.exceptionOrNull(createFailure2) != null) {
            createFailure2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
    }
}
