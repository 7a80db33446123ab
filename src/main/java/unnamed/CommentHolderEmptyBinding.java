package unnamed;

import android.view.View;

/**
 * The data binding of comment_holder_empty (the row of an article without comments): one text view
 * (CommentHolderTextBinding); EmptyCommentBinding finds it.
 */
public abstract class CommentHolderEmptyBinding extends CommentHolderTextBinding {
    protected CommentHolderEmptyBinding(Object component, View root) {
        super(component, root);
    }
}
