/*
 * Reports playback stop to the listener at most once and publishes a completion event at most
 * once. For format 1 the stop notice waits for an ended state, for every other format it comes
 * from onStopped; the completion event follows the first ended state whatever the format. Two
 * separate AtomicBooleans guard the two notices, so each can fire once independently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamCompletionHandler implements StopListener, StateListener {

    public final StopCallback listener;
    public final OutputSink outputSink;
    public final AdConfig player;
    public final AtomicBoolean stopNotified = new AtomicBoolean();
    public final AtomicBoolean completeNotified = new AtomicBoolean();

    public StreamCompletionHandler(AdConfig config, StopCallback stopCallback, OutputSink sink) {
        this.player = config;
        this.listener = stopCallback;
        this.outputSink = sink;
    }

    @Override
    public final synchronized void onStopped() {
        AdConfig config = this.player;
        if (config.format != 1 && this.stopNotified.compareAndSet(false, true)) {
            this.listener.notifyStopped();
        }
    }

    @Override
    public final void onStateChanged(PlaybackState state) {
        if (this.player.format == 1 && state.ended && this.stopNotified.compareAndSet(false, true)) {
            this.listener.notifyStopped();
        }
        if (state.ended && this.completeNotified.compareAndSet(false, true)) {
            EventSink sink = this.outputSink;
            // Publishes while holding the sink's monitor, so it cannot overlap other code
            // synchronized on the same sink.
            synchronized (sink) {
                sink.publish(AppSession.completeEvent);
            }
        }
    }
}
