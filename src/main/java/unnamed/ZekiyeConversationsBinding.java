/*
 * Builds the fragment_zekiye_conversations binding the same way: mapBindings gathers the root and
 * two id-tagged views, and the constructor passes the RecyclerView and ProgressBar to
 * FragmentZekiyeConversationsBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * The data binding of fragment_zekiye_conversations: it has no variables; its views are found by
 * id.
 */
public final class ZekiyeConversationsBinding extends FragmentZekiyeConversationsBinding {
    public static final SparseIntArray sViewsWithIds = ViewIds.inSlotOrder(R.id.rvConversations,
            R.id.progress);

    public ZekiyeConversationsBinding(DataBindingComponent component, View root) {
        // 3 slots: the root at 0, rvConversations at 1 and progress at 2, matching the order given
        // to inSlotOrder.
        this(component, root, BindingMapper.mapBindings(root, 3, sViewsWithIds));
    }

    private ZekiyeConversationsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The root at index 0 is a FrameLayout whose tag is cleared, and setRootTag then tags the
        // root view.
        super(component, root, 0, (RecyclerView) bindings[1], (ProgressBar) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
