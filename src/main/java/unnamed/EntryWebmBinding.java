package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * Variable 4 is the item, a WebmContent: the GIF's webm plays in the row's player as a GIF would,
 * muted, looping, without controls.
 */
public final class EntryWebmBinding extends ItemEntryWebmBinding {
    public EntryWebmBinding(DataBindingComponent component, View root) {
        super(component, root, BindingMapper.mapBindings(root, 2, null));
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (WebmContent) item;
        return true;
    }

    @Override
    protected final void applyBindings() {
        WebmContent item = this.item;
        String url = item != null ? item.webmUrl() : null;
        if (url != null) {
            ExoPlayer player = player();
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(0f);
            this.playerView.setUseController(false);
            prepare(player, true, url);
        }
    }
}
