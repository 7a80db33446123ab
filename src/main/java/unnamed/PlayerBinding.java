/*
 * Data-binding base for a layout with one player view; it keeps the bound reel content in a
 * mutable field.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public ReelContentWithLiveData binding;

    public PlayerBinding(Object obj, View view, PlayerView bindings) {
        super(obj, view, 0);
        this.playerView = bindings;
    }
}
