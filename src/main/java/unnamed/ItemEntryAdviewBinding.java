package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnetia.androidside.R;
import com.evnetia.androidside.util.widget.AdEvnetiaView;

/** The views of item_entry_adview: the ad entry of an article: its ad slot. */
public final class ItemEntryAdviewBinding {
    public final View root;
    public final AdEvnetiaView publisherAdViewBottom;

    private ItemEntryAdviewBinding(View root) {
        this.root = root;
        publisherAdViewBottom = root.findViewById(R.id.publisherAdViewBottom);
    }

    public static ItemEntryAdviewBinding bind(View view) {
        return new ItemEntryAdviewBinding(view);
    }

    public static ItemEntryAdviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_entry_adview, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
