/*
 * Connects a dots page indicator to a RecyclerView. The adapter is read from the view, adapter
 * data changes reach the indicator's listener, and a DotsIndicatorBinding wraps the adapter, this
 * attacher and the view to serve as the indicator's pager. The PagerSnapHelper passed in is kept
 * in the public pager field.
 */
package unnamed;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.attacher.DotsIndicatorAttacher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerDotsAdapter extends DotsIndicatorAttacher<RecyclerView, RecyclerView.Adapter<?>> {
    public final PagerSnapHelper pager;

    public RecyclerDotsAdapter(PagerSnapHelper pager) {
        this.pager = pager;
    }

    @Override
    public final BaseDotsIndicator.Pager buildPager(RecyclerView recyclerView, RecyclerView.Adapter<?> pagerAdapter) {
        Intrinsics.checkNotNullParameter(recyclerView, "attachable");
        return new DotsIndicatorBinding(pagerAdapter, this, recyclerView);
    }

    @Override
    public final RecyclerView.Adapter<?> getAdapterFromAttachable(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "attachable");
        // RecyclerView.getAdapter returns null when no adapter has been set, and that null is
        // passed on as is.
        return recyclerView.getAdapter();
    }

    @Override
    public final void registerAdapterDataChangedObserver(RecyclerView recyclerView, RecyclerView.Adapter<?> pagerAdapter, Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter(recyclerView, "attachable");
        // The listener is wrapped in an AdapterObserverBridge and registered on pagerAdapter, not
        // on the RecyclerView.
        pagerAdapter.registerAdapterDataObserver(new AdapterObserverBridge(listener));
    }
}
