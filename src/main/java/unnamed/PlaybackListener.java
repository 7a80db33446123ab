/*
 * Receives playback callbacks: time updates and seeks, each with a long value, plus cancel and
 * stop.
 */
package unnamed;

public interface PlaybackListener {
    void onTimeUpdate(long l);

    void onSeekTo(long l);

    void onCancel();

    void onStop();
}
