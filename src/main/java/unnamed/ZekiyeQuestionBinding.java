package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evnetia.androidside.api.zekiye.ZekiyeQuestions;

/**
 * Binds one ZekiyeQuestions (variable id 4, the item) to its question text. Bit 1 means the item
 * changed, bit 2 is the first bind.
 */
public final class ZekiyeQuestionBinding extends ItemZekiyeQuestionBinding {
    public long dirtyFlags = -1L;

    public ZekiyeQuestionBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private ZekiyeQuestionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0]);
        this.tvQuestion.setTag(null);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (4 != variableId) {
            return false;
        }
        this.item = (ZekiyeQuestions) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ZekiyeQuestions question = this.item;
        String text = null;
        if ((3 & dirty) != 0 && question != null) {
            text = question.getText();
        }
        if ((3 & dirty) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, text);
        }
    }
}
