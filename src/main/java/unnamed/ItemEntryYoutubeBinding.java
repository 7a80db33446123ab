package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnetia.androidside.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/** The views of item_entry_youtube: the YouTube entry of an article: its player. */
public final class ItemEntryYoutubeBinding {
    public final View root;
    public final YouTubePlayerView youtubePlayerView;

    private ItemEntryYoutubeBinding(View root) {
        this.root = root;
        youtubePlayerView = root.findViewById(R.id.youtubePlayerView);
    }

    public static ItemEntryYoutubeBinding bind(View view) {
        return new ItemEntryYoutubeBinding(view);
    }

    public static ItemEntryYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_entry_youtube, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
