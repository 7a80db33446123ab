/*
 * Runnable that logs one event carrying the stored int value, using the logger of the client
 * reached through the callback's owner.
 */
package unnamed;

public final class PingTask implements Runnable {
    public final EventCallback callback;
    public final int value;
    public final long timestamp;

    public PingTask(int value, long timestamp, EventCallback callback) {
        this.callback = callback;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventCallback callback = this.callback;
        int ignored = ClientConstants.value;
        // callback.owner must be a ClientHolder or the cast throws. A new event is built from the
        // logger's configured options on each run.
        EventLogger logger = ((ClientHolder) callback.owner).client.logger;
        LogEvent event = logger.newEvent((LoggingOptions) logger.config.options);
        int value = this.value;
        EventDetails details = new EventDetails();
        details.value = value;
        // 1018 is the event code logged for this task
        logger.log(event, 1018, details);
    }
}
