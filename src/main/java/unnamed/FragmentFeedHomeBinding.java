/*
 * Data-binding class for fragment_feed_home: a widget list inside a pull-to-refresh layout and a
 * horizontally scrolling chip group. DataBindingUtil builds the concrete instance; the
 * one-argument inflate creates the views with no parent and no attachment, for a caller that
 * places the root itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;
import com.google.android.material.chip.ChipGroup;

/** Binding of fragment_feed_home: the widget list under pull to refresh and the chips bar. */
public abstract class FragmentFeedHomeBinding extends BindingMapper {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final HorizontalScrollView hvHomeChips;
    public final ChipGroup chipGroupHome;

    /**
     * Parameters run from chip group to refresh layout, the reverse of the field order, so a
     * subclass passing views by position must follow this parameter order and not the fields'.
     */
    protected FragmentFeedHomeBinding(Object bindingComponent, View root, ChipGroup chipGroupHome, HorizontalScrollView hvHomeChips, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.hvHomeChips = hvHomeChips;
        this.chipGroupHome = chipGroupHome;
    }

    public static FragmentFeedHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFeedHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feed_home, parent, attachToParent);
    }

    public static FragmentFeedHomeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
