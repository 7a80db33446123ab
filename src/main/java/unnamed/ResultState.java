/*
 * A fixed family of result states with data-class style equality and string forms. The stateless
 * cases are compared by type only and each offers a shared INSTANCE. HttpError2 is compared by its
 * message. Loading and Success always carry a null message, so every instance of each compares
 * equal to the others.
 */
package unnamed;

public abstract class ResultState {
    public static final class ConnectionError extends ResultState {
        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with equals, which treats every
            // ConnectionError as equal.
            return -1997115419;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConnectionError)) {
                return false;
            }
            // Any ConnectionError object is equal to this one, not only INSTANCE.
            return true;
        }

        @Override
        public final String toString() {
            return "ConnectionError";
        }

        /**
         * Shared instance, so callers need not allocate a new object each time.
         */
        public static final ConnectionError INSTANCE = new ConnectionError();
    }

    public static final class Empty extends ResultState {
        @Override
        public final int hashCode() {
            // A constant hash matches equals, which accepts any Empty.
            return -1865364184;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Empty)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "Empty";
        }

        public static final Empty INSTANCE = new Empty();
    }

    public static final class HttpError2 extends ResultState {
        public final String message;

        public HttpError2(String message) {
            this.message = message;
        }

        @Override
        public final int hashCode() {
            String message = this.message;
            // A null message hashes to 0, matching areEqual, which treats two null messages as
            // equal.
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HttpError2)) {
                return false;
            }
            HttpError2 httpError = (HttpError2) obj;
            // Two errors are equal when their messages match, including when both are null.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, httpError.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Example: HttpError2("timeout") prints as HttpError(message=timeout).
            return new StringBuilder("HttpError(message=").append(this.message).append(")").toString();
        }
    }

    public static final class Loading extends ResultState {
        /**
         * The message is always null, so every Loading is equal to every other and hashes to 0.
         */
        public final String message = null;

        public Loading() {
            this(0);
        }

        /**
         * The argument has no effect on the object; the no-argument constructor passes 0.
         */
        public Loading(int defaultsMask) {
        }

        @Override
        public final int hashCode() {
            String message = this.message;
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            Loading loading = (Loading) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, loading.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // Because the message is always null, this always prints Loading(message=null).
            return new StringBuilder("Loading(message=").append(this.message).append(")").toString();
        }
    }

    public static final class Success extends ResultState {
        /**
         * As in Loading, the message is always null, so all Success objects are equal and share
         * hash 0.
         */
        public final String message = null;

        public Success() {
            this(0);
        }

        public Success(int defaultsMask) {
        }

        @Override
        public final int hashCode() {
            String message = this.message;
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            Success success = (Success) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, success.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            // This always prints Success(message=null).
            return new StringBuilder("Success(message=").append(this.message).append(")").toString();
        }
    }

    public static final class UnAuthorized extends ResultState {
        @Override
        public final int hashCode() {
            // A constant hash is consistent with equals accepting any UnAuthorized.
            return 1981378777;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnAuthorized)) {
                return false;
            }
            return true;
        }

        @Override
        public final String toString() {
            return "UnAuthorized";
        }

        /**
         * Shared instance for the unauthorized state.
         */
        public static final UnAuthorized INSTANCE = new UnAuthorized();
    }
}
