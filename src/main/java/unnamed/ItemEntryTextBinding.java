/*
 * Holds a text entry's title and body TextViews plus the TextContent bound to them. It offers
 * inflate and bind factories for item_entry_text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;

/** The data binding of item_entry_text: a text entry of an article page, its title and its text. */
public abstract class ItemEntryTextBinding extends VariableBinding {
    public final TextView titleView;
    public final TextView textView;
    /**
     * The bound content, a public field; this class declares no setter, so filling the two views
     * is left to the generated subclass.
     */
    public TextContent item;

    protected ItemEntryTextBinding(Object component, View root, int localFieldCount, TextView titleView, TextView textView) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.textView = textView;
    }

    /**
     * The layout id alone selects the generated binding class; the cast to this type fails at
     * runtime if they disagree.
     */
    public static ItemEntryTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_text, parent, attachToParent);
    }

    public static ItemEntryTextBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
