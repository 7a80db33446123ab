package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.R;

/** The data binding of item_entry_webm: the webm entry of an article (a GIF played as its webm video): its player. */
public abstract class ItemEntryWebmBinding extends VariableBinding {
    public final PlayerView playerView;
    public WebmContent item;

    protected ItemEntryWebmBinding(Object component, View root, int localFieldCount, PlayerView playerView) {
        super(component, root, localFieldCount);
        this.playerView = playerView;
    }

    public static ItemEntryWebmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_webm, parent, attachToParent);
    }

    public static ItemEntryWebmBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
