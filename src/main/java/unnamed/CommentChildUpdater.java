/*
 * Handles a SimpleResponse by dropping the child comment, found by childView's comment id, from
 * both the popular and the recent comment stores of the view model, then clearing the loading flag
 * and the selected child view state. Each store is changed in place and posted again so observers
 * see the new contents, and a store with no value yet is skipped.
 */
package unnamed;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentChildUpdater extends Lambda implements Function1 {
    final CommentViewModel viewModel;
    final CommentChildViewState childView;

    public CommentChildUpdater(CommentViewModel commentChildViewModel, CommentChildViewState commentChildViewState) {
        super(1);
        this.viewModel = commentChildViewModel;
        this.childView = commentChildViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleResponse simpleResponse = (SimpleResponse) obj;
        // Kotlin's parameter check throws a NullPointerException if the response is null, before
        // any store is touched.
        Intrinsics.checkNotNullParameter(simpleResponse, "it");
        CommentViewModel viewModel = this.viewModel;

        MutableLiveData<CommentStateStore> liveData = viewModel.popularComments;
        CommentChildViewState childView = this.childView;
        CommentStateStore stateStore = liveData.getValue();
        if (stateStore != null) {
            stateStore.removeComment(childView.getCommentId());
            liveData.postValue(stateStore);
        }

        MutableLiveData<CommentStateStore> liveData2 = viewModel.recentComments;
        CommentChildViewState childViewState = this.childView;
        CommentStateStore stateStore2 = liveData2.getValue();
        if (stateStore2 != null) {
            stateStore2.removeComment(childViewState.getCommentId());
            liveData2.postValue(stateStore2);
        }

        // postValue lets this run off the main thread, and observers receive each update later on
        // the main thread.
        viewModel.isLoading.postValue(Boolean.FALSE);

        viewModel.childViewState.postValue(null);

        return Unit.INSTANCE;
    }
}
