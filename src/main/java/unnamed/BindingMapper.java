package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's data bindings: ViewDataBinding with the helpers that the bindings, the layout
 * mapper (com.evnetia.androidside.DataBinderMapperImpl) and EmojiSheetFragment call from outside
 * its package, and what a binding without variables does.
 */
public abstract class BindingMapper extends ViewDataBinding {
    protected BindingMapper(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The views of a layout: index 0 is the root, index N the view tagged "binding_N", then viewsWithIds. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    // A binding without variables of its own (its views are only looked up) keeps these: nothing to
    // set, nothing pending, nothing to apply.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
