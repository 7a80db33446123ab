package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import com.evnetia.androidside.R;

/** The views of item_entry_video: the video entry of an article: its player, with the full-screen button over it. */
public final class ItemEntryVideoBinding {
    public final View root;
    public final PlayerView playerView;

    private ItemEntryVideoBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.playerView);
    }

    public static ItemEntryVideoBinding bind(View view) {
        return new ItemEntryVideoBinding(view);
    }

    public static ItemEntryVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_entry_video, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
