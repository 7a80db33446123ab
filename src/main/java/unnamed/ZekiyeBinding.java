/*
 * Builds the activity_zekiye binding. BindingMapper.mapBindings gathers the root and the id-tagged
 * views into an array, and the constructor passes the typed views to ActivityZekiyeBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.evnetia.androidside.R;

/**
 * The data binding of activity_zekiye: it has no variables; its views are found by id.
 */
public final class ZekiyeBinding extends ActivityZekiyeBinding {
    /**
     * Slots follow argument order: toolbar 1, progress 2, zekiyeContainer 3.
     */
    public static final SparseIntArray sViewsWithIds = ViewIds.inSlotOrder(R.id.toolbar,
            R.id.progress, R.id.zekiyeContainer);

    public ZekiyeBinding(DataBindingComponent component, View root) {
        // 4 is the array size: slot 0 for the root plus the three id slots.
        this(component, root, BindingMapper.mapBindings(root, 4, sViewsWithIds));
    }

    private ZekiyeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The indices match the slots in sViewsWithIds; bindings[0] is the root LinearLayout,
        // whose tag is cleared before setRootTag tags the root.
        super(component, root, 0, (Toolbar) bindings[1], (ProgressBar) bindings[2], (FragmentContainerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
