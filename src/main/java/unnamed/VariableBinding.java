package unnamed;

import android.view.View;

/**
 * A binding whose variables are applied together: setting one (setItem for the item, variable 4;
 * others through variableSet), a watched field's change (fieldChanged) or invalidateAll leaves a
 * pass pending, and executeBindings applies them all (applyBindings). A new binding starts with
 * its first pass pending.
 */
public abstract class VariableBinding extends BindingMapper {
    private boolean pending = true;

    protected VariableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Keeps variable 4, the row's item; false (the default) where the binding has none. */
    protected boolean setItem(Object item) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 != variableId || !setItem(variable)) {
            return false;
        }
        variableSet(4);
        return true;
    }

    /** A variable was set: notifies its id and rebinds. */
    protected final void variableSet(int variableId) {
        synchronized (this) {
            this.pending = true;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    /** A watched field changed (from onFieldChange): the framework rebinds. */
    protected final boolean fieldChanged() {
        synchronized (this) {
            this.pending = true;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pending = true;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pending;
        }
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.pending = false;
        }
        applyBindings();
    }

    /** Applies the variables to the views. */
    protected abstract void applyBindings();
}
