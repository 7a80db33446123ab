/*
 * Wraps the Taboola SDK's TBLClassicUnit together with the TaboolaItem that drives it. inflate and
 * bind return the concrete binding for item_entry_taboola.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.article.TaboolaItem;
import com.taboola.android.TBLClassicUnit;

/** The data binding of item_entry_taboola: the Taboola entry of an article, Taboola's unit, shown while its TaboolaItem is visible. */
public abstract class ItemEntryTaboolaBinding extends VariableBinding {
    /**
     * Final, so the same Taboola unit stays with this binding for its whole life; any setup
     * happens on this instance rather than on a replacement view.
     */
    public final TBLClassicUnit taboolaWidget;
    public TaboolaItem item;

    /**
     * localFieldCount comes from the generated subclass and is forwarded to the base unchanged.
     */
    protected ItemEntryTaboolaBinding(Object component, View root, int localFieldCount, TBLClassicUnit taboolaWidget) {
        super(component, root, localFieldCount);
        this.taboolaWidget = taboolaWidget;
    }

    public static ItemEntryTaboolaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_entry_taboola, parent, attachToParent);
    }

    /**
     * Casts the binding found for the view to this type, so a view inflated from another layout
     * fails with a ClassCastException.
     */
    public static ItemEntryTaboolaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
