package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of the paged lists: when the list is scrolled to its last item (to its first
 * one for a reversed list) and no page is loading and the end is not reached, it asks for the next
 * page.
 */
public abstract class PaginationListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final boolean reversed;

    public PaginationListener(LinearLayoutManager layoutManager, boolean reversed) {
        this.layoutManager = layoutManager;
        this.reversed = reversed;
    }

    public PaginationListener(LinearLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (isLoading() || isEndReached()) {
            return;
        }
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (firstVisible < 0 || totalCount == 0) {
            return;
        }
        if (reversed ? firstVisible == 0 : visibleCount + firstVisible >= totalCount) {
            loadNextPage();
        }
    }

    public abstract boolean isEndReached();

    public abstract boolean isLoading();

    public abstract void loadNextPage();
}
