package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/**
 * The data binding of item_entry_image: the image entry of an article: its title, the image (with
 * the spoiler cover over it, which a tap takes away, and the button that opens the image screen),
 * the image's source and its text.
 */
public abstract class ItemEntryImageBinding extends BindingMapper {
    public final RelativeLayout gotoContainer;
    public final AppCompatImageView avatarView;
    public final TextView sourceView;
    public final TextView titleView;
    public final TextView vSpoilerText;
    public EntryImageViewState item;

    protected ItemEntryImageBinding(Object component, View root, int localFieldCount, RelativeLayout gotoContainer, AppCompatImageView avatarView, TextView sourceView, TextView titleView, TextView vSpoilerText) {
        super(component, root, localFieldCount);
        this.gotoContainer = gotoContainer;
        this.avatarView = avatarView;
        this.sourceView = sourceView;
        this.titleView = titleView;
        this.vSpoilerText = vSpoilerText;
    }

    public static ItemEntryImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_image, parent, attachToParent);
    }

    public static ItemEntryImageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
