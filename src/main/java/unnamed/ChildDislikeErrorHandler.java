/*
 * Failure callback for one child comment row: given the Throwable, it sets that row's likeLoading
 * back to false and leaves the liked value as it was.
 */
package unnamed;

import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

/**
 * Clears the in-progress like flag when the like request fails.
 */
public final class ChildDislikeErrorHandler extends ad0 implements fY {
    final CommentChildViewState childView;

    public ChildDislikeErrorHandler(CommentChildViewState commentChildViewState) {
        super(1);
        this.childView = commentChildViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        I90.f(error, "it");
        childView.likeLoading.k(Boolean.FALSE);
        return Ra1.a;
    }
}
