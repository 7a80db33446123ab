/*
 * Connects a PaginationListener on the recommendations list to the fragment's recommendation view
 * model. End and loading state are read from the view model, and the next page is requested
 * through loadRecommendations. Each call goes through getRecommendationViewModel, so the view
 * model is created at first use if it does not exist yet.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SpecialPaginationListener extends PaginationListener {

    public final SpecialFragment fragment;

    public SpecialPaginationListener(LinearLayoutManager layoutManager, SpecialFragment fragment) {
        super(layoutManager, false);
        this.fragment = fragment;
    }

    @Override
    public final boolean isEndReached() {
        return fragment.getRecommendationViewModel().endReached;
    }

    @Override
    public final boolean isLoading() {
        return fragment.getRecommendationViewModel().isLoading();
    }

    @Override
    public final void loadNextPage() {
        fragment.getRecommendationViewModel().loadRecommendations();
    }
}
