package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** The data binding of item_entry_webm: the webm entry of an article (a GIF played as its webm video): its player. */
public abstract class ItemEntryWebmBinding extends PlayerRowBinding {
    public WebmContent item;

    protected ItemEntryWebmBinding(Object component, View root, Object[] bindings) {
        super(component, root, bindings);
    }

    public static ItemEntryWebmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_webm, parent, attachToParent);
    }

    public static ItemEntryWebmBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
