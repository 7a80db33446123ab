package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evnetia.androidside.R;
import com.taboola.android.TBLClassicUnit;

/** The views of item_entry_taboola: the Taboola entry of an article: Taboola's unit. */
public final class ItemEntryTaboolaBinding {
    public final View root;
    public final TBLClassicUnit taboolaWidget;

    private ItemEntryTaboolaBinding(View root) {
        this.root = root;
        taboolaWidget = root.findViewById(R.id.taboolaWidget);
    }

    public static ItemEntryTaboolaBinding bind(View view) {
        return new ItemEntryTaboolaBinding(view);
    }

    public static ItemEntryTaboolaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_entry_taboola, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
