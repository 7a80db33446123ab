package unnamed;

import com.evnetia.androidside.api.profile.CommentResponse;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a first comment page into a fresh store for the sort that was active, moves that sort's
 * page counter and end flag on like loadMoreComments does, then runs onLoaded when given.
 */
public final class LoadCommentsMapper extends Lambda implements Function1 {
    final CommentViewModel viewModel;
    final Function0 onLoaded;
    /** The sort at request time, whose counter and flag the page moves on. */
    final boolean popular;

    public LoadCommentsMapper(CommentViewModel viewModel, Function0 onLoaded) {
        super(1);
        this.viewModel = viewModel;
        this.onLoaded = onLoaded;
        this.popular = viewModel.isPopularSort;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentResponse response = (CommentResponse) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        CommentViewModel viewModel = this.viewModel;
        CommentStateStore store = new CommentStateStore(viewModel.userProfileManager2.getUser());
        store.addComments(response.getData() != null ? response.getData() : Collections.emptyList(), true, true);
        boolean lastPage = true;
        if (response.getPagination() != null) {
            int nextPage = response.getPagination().getPage() + 1;
            if (popular) {
                viewModel.popularPage = nextPage;
            } else {
                viewModel.recentPage = nextPage;
            }
            lastPage = !response.getPagination().getHasNextPage();
        }
        if (popular) {
            viewModel.hasMorePopular = lastPage;
        } else {
            viewModel.hasMoreRecent = lastPage;
        }
        viewModel.firstLoad = false;
        if (this.onLoaded != null) {
            this.onLoaded.invoke();
        }
        return store;
    }
}
