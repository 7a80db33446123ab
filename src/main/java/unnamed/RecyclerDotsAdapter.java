package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * Connects a RecyclerView and its adapter to the dots indicator. Passing anything other than a
 * RecyclerView makes the casts throw.
 */
public final class RecyclerDotsAdapter extends AttachableCallback {
    public final androidx.recyclerview.widget.B pager;

    public RecyclerDotsAdapter(androidx.recyclerview.widget.B pager) {
        this.pager = pager;
    }

    @Override
    public final BaseDotsIndicator.a createDotsObserver(Object attachable, Object adapter) {
        RecyclerView recyclerView = (RecyclerView) attachable;
        RecyclerView.e pagerAdapter = (RecyclerView.e) adapter;
        Intrinsics.f(recyclerView, "attachable");
        // Every call returns a new binding for the given adapter and view.
        return new DotsIndicatorBinding(pagerAdapter, this, recyclerView);
    }

    @Override
    public final Object getAttachedAdapter(Object attachable) {
        RecyclerView recyclerView = (RecyclerView) attachable;
        Intrinsics.f(recyclerView, "attachable");
        // Returns null when the RecyclerView has no adapter set.
        return recyclerView.getAdapter();
    }

    @Override
    public final void registerAdapterObserver(Object attachable, Object adapter, AttachableCallback.Listener listener) {
        RecyclerView recyclerView = (RecyclerView) attachable;
        RecyclerView.e pagerAdapter = (RecyclerView.e) adapter;
        Intrinsics.f(recyclerView, "attachable");
        // The listener is wrapped in AdapterObserverBridge and handed to the adapter.
        pagerAdapter.y(new AdapterObserverBridge(listener));
    }
}
