package unnamed;

import android.view.View;

/**
 * A binding whose one variable (4, the item) is applied to its views by bind: on the first
 * executeBindings and after each setVariable or invalidateAll.
 */
public abstract class ItemVariableBinding<T> extends BindingMapper {
    private final Class<T> itemType;
    private boolean mDirty = true;
    protected T item;

    protected ItemVariableBinding(Object component, View root, int localFieldCount, Class<T> itemType) {
        super(component, root, localFieldCount);
        this.itemType = itemType;
    }

    /** Shows the item (null until it is set) in the layout's views. */
    protected abstract void bind(T item);

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        item = itemType.cast(variable);
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        if (dirty) {
            bind(item);
        }
    }
}
