package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evnetia.androidside.api.common.EntriesModel;
import com.evnetia.androidside.api.common.EntriesTextModel;

/**
 * Dirty bits: 1 means the item was set, 2 forces the first bind. Variable 4 is the item, a
 * TextContent.
 */
public final class EntryTextBinding extends ItemEntryTextBinding {
    public long dirtyFlags = -1L;

    public EntryTextBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 3, null));
    }

    private EntryTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        this.item = (TextContent) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextContent item = this.item;
        String title = null;
        String text = null;
        if ((3L & flags) != 0L && item != null) {
            EntriesModel entry = item.entry;
            title = entry.getTitle();
            // HTML text wins over plain text.
            EntriesTextModel textModel = entry.getText();
            if (textModel != null) {
                text = textModel.getHtml() != null ? textModel.getHtml() : textModel.getPlain();
            }
        }
        if ((3L & flags) != 0L) {
            BindingUtils.setTextOrHide(this.titleView, title);
            BindingUtils.setTextOrHide(this.textView, text);
        }
    }
}
