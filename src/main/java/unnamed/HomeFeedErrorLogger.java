/*
 * Consumes errors as Throwables and logs each one under the HomeFeedView tag, through the one
 * shared INSTANCE.
 */
package unnamed;

public final class HomeFeedErrorLogger<T> implements ErrorConsumer {
    public static final HomeFeedErrorLogger INSTANCE;

    static {
        HomeFeedErrorLogger homeFeedErrorLogger = new HomeFeedErrorLogger<>();
        INSTANCE = homeFeedErrorLogger;
    }

    @Override
    public final void accept(Object obj) {
        // Passing anything that is not a Throwable throws ClassCastException here.
        Throwable th = (Throwable) obj;
        I90.f(th, "th");
        Logger2.tag("HomeFeedView").e(th);
    }
}
