package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnetia.androidside.R;
import com.google.android.material.chip.ChipGroup;

/** Binding of fragment_feed_home: the widget list under pull to refresh and the chips bar. */
public final class FragmentFeedHomeBinding {
    public final FrameLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final HorizontalScrollView hvHomeChips;
    public final ChipGroup chipGroupHome;

    private FragmentFeedHomeBinding(FrameLayout root) {
        this.root = root;
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.hvHomeChips = root.findViewById(R.id.hvHomeChips);
        this.chipGroupHome = root.findViewById(R.id.chipGroupHome);
    }

    public static FragmentFeedHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFeedHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_feed_home, parent, attachToParent));
    }

    public static FragmentFeedHomeBinding bind(View view) {
        return new FragmentFeedHomeBinding((FrameLayout) view);
    }

    public FrameLayout getRoot() {
        return root;
    }
}
