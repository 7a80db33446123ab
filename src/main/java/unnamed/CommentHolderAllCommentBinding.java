package unnamed;

import android.view.View;

/**
 * The data binding of comment_holder_all_comment (the link under an article's first comments to
 * all of them): one text view (CommentHolderTextBinding); AllCommentBinding finds it.
 */
public abstract class CommentHolderAllCommentBinding extends CommentHolderTextBinding {
    protected CommentHolderAllCommentBinding(Object component, View root) {
        super(component, root);
    }
}
