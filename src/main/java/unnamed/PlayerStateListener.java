/*
 * Callbacks for player state: loading and playing flags, a stream-end signal, and errors, track
 * selection and metadata, each carried by a PlayerEvent.
 */
package unnamed;

public interface PlayerStateListener {
    void onLoadingChanged(boolean loading);

    void onPlayerError(PlayerEvent event);

    void onPlayingChanged(boolean playing);

    void onTrackSelected(PlayerEvent event);

    void onMetadataChanged(PlayerEvent event);

    void onStreamEnded();
}
