package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.R;

/** The views of item_entry_webm: the webm entry of an article: its player. */
public final class ItemEntryWebmBinding {
    public final View root;
    public final PlayerView playerView;

    private ItemEntryWebmBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.playerView);
    }

    public static ItemEntryWebmBinding bind(View view) {
        return new ItemEntryWebmBinding(view);
    }

    public static ItemEntryWebmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_entry_webm, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
