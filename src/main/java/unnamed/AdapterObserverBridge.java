/*
 * Collapses each adapter change callback into one call of listener with no arguments, from a full
 * refresh to a ranged insert, remove or move. Positions, counts and payloads are dropped, so the
 * listener has to read the adapter's current state itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls the listener on every change of the adapter's data (RecyclerDotsAdapter's observer). */
public final class AdapterObserverBridge extends RecyclerView.AdapterDataObserver {
    public final Function0<Unit> listener;

    public AdapterObserverBridge(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged() {
        listener.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        listener.invoke();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        listener.invoke();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        listener.invoke();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        listener.invoke();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        listener.invoke();
    }
}
