package unnamed;

/**
 * The server's clock as far as the app knows it: the device's clock plus the offset last seen in a
 * chat manager response (ChattyAuthInterceptor reports each response's Date).
 */
public final class TimeSync {
    private volatile long offset;

    /** Milliseconds since the epoch, by the server's clock. */
    public final long now() {
        return System.currentTimeMillis() + this.offset;
    }

    public final void update(long serverTime) {
        this.offset = serverTime - System.currentTimeMillis();
    }
}
