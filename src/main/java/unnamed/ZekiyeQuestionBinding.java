/*
 * Keeps one dirty flag under the binding's monitor: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it and copies the item's text, or null without an item, into
 * tvQuestion; setVariable accepts only id 4.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.zekiye.ZekiyeQuestions;

/**
 * Binds one ZekiyeQuestions (variable id 4, the item) to its question text. A new item and the
 * first bind leave the binding dirty; executeBindings then sets the text.
 */
public final class ZekiyeQuestionBinding extends ItemZekiyeQuestionBinding {
    private boolean dirty;

    public ZekiyeQuestionBinding(DataBindingComponent component, View root) {
        // One bound view is mapped into the array, then cast to the question TextView by the
        // private constructor.
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ZekiyeQuestionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0]);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind run even before an item is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirty = true;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirty;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.item = (ZekiyeQuestions) variable;
        notifyPropertyChanged(4);
        invalidateAll();
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before item is read, so a setVariable landing after this point marks the
            // binding dirty again for another pass.
            this.dirty = false;
        }
        ZekiyeQuestions question = this.item;
        TextViewBindingAdapter.setText(this.tvQuestion, question != null ? question.getText() : null);
    }
}
