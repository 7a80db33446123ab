/*
 * Runnable that, when run, seeks the playback engine owned by a dispatcher to a given window index
 * and position in milliseconds.
 */
package unnamed;

public final class SeekRunnable implements Runnable {
    public final PlaybackEngine.Dispatcher target;
    public final long positionMs;
    public final int windowIndex;

    public SeekRunnable(int windowIndex, long positionMs, PlaybackEngine.Dispatcher target) {
        this.target = target;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void run() {
        PlaybackEngine.Dispatcher dispatcher = target;
        int sdkInt = BuildInfo.sdkInt;
        PlaybackEngine playbackEngineOwner = dispatcher.engine;
        // Reads the engine from the dispatcher at run time, not at construction, so whatever
        // engine the dispatcher holds when this runs is the one that seeks.
        playbackEngineOwner.seekTo(windowIndex, positionMs);
    }
}
