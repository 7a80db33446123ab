package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * The data binding of fragment_zekiye_chat: it has no variables (ZekiyeChatFragment drives the
 * views itself); its views are found by id.
 */
public final class ZekiyeChatBinding extends FragmentZekiyeChatBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rvChat, 1);
        sparseIntArray.put(R.id.rvQuestions, 2);
        sparseIntArray.put(R.id.llQuestion, 3);
        sparseIntArray.put(R.id.llRemainingTime, 4);
        sparseIntArray.put(R.id.tvRemainingTime, 5);
        sparseIntArray.put(R.id.llRemainingCount, 6);
        sparseIntArray.put(R.id.tvRemainingCount, 7);
        sparseIntArray.put(R.id.llFinished, 8);
        sparseIntArray.put(R.id.btnLogin, 9);
        sparseIntArray.put(R.id.btnPremium, 10);
        sparseIntArray.put(R.id.etMessage, 11);
        sparseIntArray.put(R.id.btnSend, 12);
    }

    public ZekiyeChatBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 13, sViewsWithIds));
    }

    private ZekiyeChatBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3], (View) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (EditText) bindings[11], (View) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
