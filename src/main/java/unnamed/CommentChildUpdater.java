package unnamed;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

/**
 * Runs with the response and removes the child comment from both the popular and the recent
 * stores. It then clears the loading flag and the child state.
 */
public final class CommentChildUpdater extends ad0 implements fY {
    final CommentChildViewModel viewModel;
    final CommentChildViewState childView;

    public CommentChildUpdater(CommentChildViewModel commentChildViewModel, CommentChildViewState commentChildViewState) {
        super(1);
        this.viewModel = commentChildViewModel;
        this.childView = commentChildViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleResponse simpleResponse = (SimpleResponse) obj;
        I90.f(simpleResponse, "it");
        CommentChildViewModel viewModel = this.viewModel;

        Dq0<CommentStateStore> liveData = viewModel.popularComments;
        CommentChildViewState childView = this.childView;
        CommentStateStore stateStore = liveData.d();
        // A store that was never loaded is null and is skipped. Otherwise the same instance is
        // changed in place and handed back to the live data.
        if (stateStore != null) {
            stateStore.removeComment(childView.getCommentId());
            liveData.k(stateStore);
        }

        Dq0<CommentStateStore> liveData2 = viewModel.recentComments;
        CommentChildViewState childViewState = this.childView;
        CommentStateStore stateStore2 = liveData2.d();
        if (stateStore2 != null) {
            stateStore2.removeComment(childViewState.getCommentId());
            liveData2.k(stateStore2);
        }

        viewModel.isLoading.j(Boolean.FALSE);

        viewModel.childViewState.j(null);

        return Ra1.a;
    }
}
