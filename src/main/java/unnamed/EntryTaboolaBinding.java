package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.evnetia.androidside.ui.view.dashboard.home.article.TaboolaItem;
import com.taboola.android.TBLClassicUnit;

/**
 * Dirty bits: 1 means the item's visible value changed, 2 means the item was set, 4 forces the
 * first bind. Variable 4 is the item, a TaboolaItem; local field 0 is its visible LiveData.
 */
public final class EntryTaboolaBinding extends ItemEntryTaboolaBinding {
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public EntryTaboolaBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 2, null));
    }

    private EntryTaboolaBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (TBLClassicUnit) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taboolaWidget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.item = (TaboolaItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TaboolaItem item = this.item;
        boolean visible = false;
        if ((7L & flags) != 0L) {
            LiveData<Boolean> visibleData = item != null ? item.visible : null;
            updateLiveDataRegistration(0, visibleData);
            visible = BindingMapper.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            // The row takes no space once Taboola's unit is hidden.
            this.rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
