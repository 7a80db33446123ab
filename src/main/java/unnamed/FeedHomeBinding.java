/*
 * Holds fragment_feed_home's views for the home feed: a chip bar inside a horizontal scroll view,
 * and a list inside a swipe-refresh layout. The views are found by id through a fixed slot table.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;
import com.google.android.material.chip.ChipGroup;

/** Data binding of fragment_feed_home: no variables; the chips bar, the list and its refresh layout come by id. */
public final class FeedHomeBinding extends FragmentFeedHomeBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * ids start at 1 and five slots are asked for.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.hvHomeChips, 3);
        sViewsWithIds.put(R.id.chipGroupHome, 4);
    }

    public FeedHomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingMapper.mapBindings(root, 5, sViewsWithIds));
    }

    private FeedHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChipGroup) bindings[4], (HorizontalScrollView) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
