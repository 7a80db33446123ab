package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The data binding of item_entry_youtube: the YouTube entry of an article: its player, under a
 * cover (container: the video's thumbnail) that a tap takes away to play the video, and its title.
 */
public abstract class ItemEntryYoutubeBinding extends BindingMapper {
    public final FrameLayout container;
    public final TextView titleView;
    public final YouTubePlayerView youtubePlayerView;
    public YoutubeContent state;

    protected ItemEntryYoutubeBinding(Object component, View root, int localFieldCount, FrameLayout container, TextView titleView, YouTubePlayerView youtubePlayerView) {
        super(component, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.youtubePlayerView = youtubePlayerView;
    }

    public static ItemEntryYoutubeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_youtube, parent, attachToParent);
    }

    public static ItemEntryYoutubeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
