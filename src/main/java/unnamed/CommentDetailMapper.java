package unnamed;

import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.profile.CommentDetailResponse;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns one comment's detail (the comment with its replies) into the store that the comment
 * screen shows while a single thread is open, and ends the detail loading.
 */
public final class CommentDetailMapper extends Lambda implements Function1 {
    final CommentViewModel viewModel;

    public CommentDetailMapper(CommentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        CommentDetailResponse response = (CommentDetailResponse) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        CommentStateStore store = new CommentStateStore(this.viewModel.userProfileManager2.getUser());
        CommentModel comment = response.getData();
        store.addComments(comment != null ? Collections.singletonList(comment) : Collections.emptyList(), true, true);
        this.viewModel.isDetailLoading.postValue(Boolean.FALSE);
        return store;
    }
}
