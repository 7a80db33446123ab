/*
 * Binds one Taboola row of the entry list: the item's visible LiveData decides whether the whole
 * row is shown or gone. The constructor maps two views, hands the Taboola unit to the superclass
 * and clears their tags. applyBindings then re-reads the item and registers its LiveData again
 * each time it runs.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.evnetia.androidside.ui.view.dashboard.home.article.TaboolaItem;
import com.taboola.android.TBLClassicUnit;

/** Variable 4 is the item, a TaboolaItem; local field 0 is its visible LiveData. */
public final class EntryTaboolaBinding extends ItemEntryTaboolaBinding {
    public final FrameLayout rootLayout;

    public EntryTaboolaBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 2, null));
    }

    /**
     * Slot 0 of the mapped views is the row's FrameLayout, and slot 1 is the TBLClassicUnit passed
     * to the superclass as taboolaWidget.
     */
    private EntryTaboolaBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (TBLClassicUnit) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taboolaWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean setItem(Object item) {
        this.item = (TaboolaItem) item;
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field or field id returns false without calling fieldChanged.
        return localFieldId == 0 && fieldId == 0 && fieldChanged();
    }

    @Override
    protected final void applyBindings() {
        TaboolaItem item = this.item;
        LiveData<Boolean> visibleData = item != null ? item.visible : null;
        updateLiveDataRegistration(0, visibleData);
        boolean visible = BindingMapper.safeUnbox(visibleData != null ? visibleData.getValue() : null);
        // The row takes no space once Taboola's unit is hidden.
        this.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
