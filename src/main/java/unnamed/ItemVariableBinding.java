package unnamed;

import android.view.View;

/**
 * A VariableBinding whose one variable (4, the item) is of one type and is shown by bind: on the
 * first executeBindings and after each setVariable or invalidateAll.
 */
public abstract class ItemVariableBinding<T> extends VariableBinding {
    private final Class<T> itemType;
    protected T item;

    protected ItemVariableBinding(Object component, View root, int localFieldCount, Class<T> itemType) {
        super(component, root, localFieldCount);
        this.itemType = itemType;
    }

    /** Shows the item (null until it is set) in the layout's views. */
    protected abstract void bind(T item);

    @Override
    protected boolean setItem(Object item) {
        this.item = itemType.cast(item);
        return true;
    }

    @Override
    protected void applyBindings() {
        bind(item);
    }
}
