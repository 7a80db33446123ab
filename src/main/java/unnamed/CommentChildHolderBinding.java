package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The data binding of comment_holder_comment_child (a reply row): its views stand at the same
 * indexes as a comment row's, and it binds them as CommentChildBinding2 does.
 */
public final class CommentChildHolderBinding extends CommentChildBinding2 {
    public CommentChildHolderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
