/*
 * Adapts an ErrorReporter function to the ErrorHandler interface. Each onError call is forwarded
 * with its exception and type, and the reporter is exposed as the delegate.
 */
package unnamed;

import com.microsoft.clarity.models.telemetry.ErrorType;

public final class ErrorCallbackAdapter implements ErrorHandler, CallbackProvider {
    public final ErrorReporter errorReporter;

    public ErrorCallbackAdapter(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    @Override
    public final CallableFunction<?> getDelegate() {
        return this.errorReporter;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects are equal when the other one implements both interfaces and wraps an equal
        // delegate, so hashCode is taken from the reporter to stay consistent with equals.
        if (other instanceof ErrorHandler && other instanceof CallbackProvider) {

            CallableFunction<?> delegate = ((CallbackProvider)other).getDelegate();
            return NullChecks.areEqual(this.errorReporter, delegate);
        }

        return false;
    }

    @Override
    public final void onError(Exception exception, ErrorType type) {
        errorReporter.invoke(exception, type);
    }

    @Override
    public final int hashCode() {
        return this.errorReporter.hashCode();
    }
}
