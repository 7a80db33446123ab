package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * Variable 4 is the item, a WebmContent: the GIF's webm plays in the row's player as a GIF would,
 * muted, looping, without controls.
 */
public final class EntryWebmBinding extends ItemEntryWebmBinding {
    public EntryWebmBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 2, null));
    }

    private EntryWebmBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (PlayerView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.item = (WebmContent) variable;
        variableSet(4);
        return true;
    }

    @Override
    protected final void applyBindings() {
        WebmContent item = this.item;
        String url = item != null ? item.webmUrl() : null;
        if (url != null) {
            ExoPlayer player = EntryVideoBinding.player(this.playerView);
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.setVolume(0f);
            this.playerView.setUseController(false);
            EntryVideoBinding.prepare(this.playerView, player, true, url);
        }
    }
}
