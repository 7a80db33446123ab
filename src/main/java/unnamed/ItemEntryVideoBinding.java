package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** The data binding of item_entry_video: the video entry of an article: its player, with the full-screen button over it, playing the entry's video. */
public abstract class ItemEntryVideoBinding extends PlayerRowBinding {
    public ReelContentWithLiveData item;

    protected ItemEntryVideoBinding(Object component, View root, Object[] bindings) {
        super(component, root, bindings);
    }

    public static ItemEntryVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_video, parent, attachToParent);
    }

    public static ItemEntryVideoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
