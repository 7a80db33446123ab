/*
 * Builds the fragment_zekiye_chat binding. mapBindings fills an array with the root at index 0 and
 * the twelve id-tagged views at their slots. The constructor then casts each view and hands them
 * to FragmentZekiyeChatBinding in slot order.
 */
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
    /**
     * The twelve ids take slots 1 to 12 in this order, rvChat at 1 and btnSend at 12.
     */
    public static final SparseIntArray sViewsWithIds = ViewIds.inSlotOrder(R.id.rvChat,
            R.id.rvQuestions, R.id.llQuestion, R.id.llRemainingTime, R.id.tvRemainingTime,
            R.id.llRemainingCount, R.id.tvRemainingCount, R.id.llFinished, R.id.btnLogin,
            R.id.btnPremium, R.id.etMessage, R.id.btnSend);

    public ZekiyeChatBinding(DataBindingComponent component, View root) {
        // 13 is the array size: the root plus twelve id slots.
        this(component, root, BindingMapper.mapBindings(root, 13, sViewsWithIds));
    }

    private ZekiyeChatBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each index matches its slot: 1 and 2 are the two RecyclerViews, 5 and 7 the
        // remaining-time and remaining-count TextViews, 11 the message EditText. The other views
        // pass as plain View.
        super(component, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (View) bindings[3], (View) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (EditText) bindings[11], (View) bindings[12]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
