/*
 * Holds the views of article_video_player: the FrameLayout root, returned by getRoot, plus the
 * close button and the player. The close button and player are stored as plain View, so using the
 * methods of AppCompatImageView or PlayerView needs a cast back.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.PlayerView;

/**
 * Views of layout article_video_player: the close button and the player.
 */
public final class VideoPlayerBinding {
    public final FrameLayout rootView;
    public final View closeView;
    public final View playerView;

    public VideoPlayerBinding(FrameLayout rootView, AppCompatImageView closeView, PlayerView playerView) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.playerView = playerView;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }
}
