package unnamed;

import android.view.View;

/**
 * The data binding of comment_holder_header (the title above an article's comments): one text view
 * (CommentHolderTextBinding); CommentHeaderBinding finds it.
 */
public abstract class CommentHolderHeaderBinding extends CommentHolderTextBinding {
    protected CommentHolderHeaderBinding(Object component, View root) {
        super(component, root);
    }
}
