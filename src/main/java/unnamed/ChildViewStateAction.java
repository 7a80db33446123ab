package unnamed;

import com.evnetia.androidside.api.common.SimpleResponse;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

import io.reactivex.rxjava3.functions.Function;

/**
 * The result of a block (kind 0) or unblock (kind 1) of a comment's author from the comment's
 * menu: marks the row's author blocked or not and gives the server's message, or "Başarılı".
 */
public final class ChildViewStateAction implements Function<SimpleResponse, String> {
    public final CommentChildViewState childViewState;
    public final int kind;

    public ChildViewStateAction(CommentChildViewState childViewState, int kind) {
        this.childViewState = childViewState;
        this.kind = kind;
    }

    @Override
    public String apply(SimpleResponse response) {
        childViewState.blocked.postValue(kind == 0);
        return (String) SimpleResponseMessageMapper.INSTANCE.apply(response);
    }
}
