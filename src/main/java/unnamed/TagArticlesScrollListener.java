/*
 * Drives paging for TagArticlesActivity's article list. On each scroll it checks whether the last
 * item of the list is on screen. If no load is running, it appends a loading row, advances the
 * page and starts the next load. It reads and writes the activity's page, item list, loading flag
 * and layout manager. Further pages are requested only after the loading flag set here is cleared
 * again.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.ui.view.tag.TagArticlesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TagArticlesScrollListener extends RecyclerView.OnScrollListener {
    public final TagArticlesActivity activity;

    public TagArticlesScrollListener(TagArticlesActivity tagArticlesActivity) {
        this.activity = tagArticlesActivity;
    }

    // Loads the next page once the last visible item reaches the end of the list.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        TagArticlesActivity tagArticlesActivity = this.activity;
        LinearLayoutManager linearLayoutManager = tagArticlesActivity.getMLayoutManager();
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
            throw null;
        }
        // Turns the zero-based position into a count: with rows 0 to 14 visible this gives 15; an
        // empty list gives -1 + 1 = 0.
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition() + 1;
        // Nothing is paged until at least 15 rows have been reached.
        if (lastVisible >= 15) {
            int size = tagArticlesActivity.getItems().size();
            // Fires only when the last item is visible, e.g. 20 items with last visible index 19
            // gives 20 == 20.
            if (!tagArticlesActivity.isLoading() && size == lastVisible) {
                tagArticlesActivity.setPage(tagArticlesActivity.getPage() + 1);
                LinearLayoutManager linearLayoutManager2 = tagArticlesActivity.getMLayoutManager();
                if (linearLayoutManager2 != null) {
                    // The loading row is added before notifying, so the inserted position size - 1
                    // points at that new row.
                    tagArticlesActivity.getItems().add(LoadingItem.INSTANCE);
                    TagArticlesBinding viewBinding = tagArticlesActivity.getBinding();
                    Intrinsics.checkNotNull(viewBinding);
                    RecyclerView.Adapter adapter = viewBinding.recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeInserted(tagArticlesActivity.getItems().size() - 1, 1);
                    }
                    linearLayoutManager2.scrollToPosition(tagArticlesActivity.getItems().size());
                    tagArticlesActivity.loadArticles(false, false);
                    // While this flag stays set, the isLoading check above blocks every later
                    // scroll event from requesting another page.
                    tagArticlesActivity.setLoading(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutManager");
                throw null;
            }
        }
    }
}
