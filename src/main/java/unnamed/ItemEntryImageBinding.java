package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnetia.androidside.R;

/** The views of item_entry_image: the image entry of an article: the image and the spoiler cover over it, which a tap takes away. */
public final class ItemEntryImageBinding {
    public final View root;
    public final TextView vSpoilerText;

    private ItemEntryImageBinding(View root) {
        this.root = root;
        vSpoilerText = root.findViewById(R.id.vSpoilerText);
    }

    public static ItemEntryImageBinding bind(View view) {
        return new ItemEntryImageBinding(view);
    }

    public static ItemEntryImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_entry_image, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
