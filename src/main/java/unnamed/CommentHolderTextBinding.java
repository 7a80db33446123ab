package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * What the comment list's fixed rows (comment_holder_header, comment_holder_all_comment,
 * comment_holder_empty) share: the row is one text view whose text is fixed in the layout. The
 * rows' variables (the row's state and the CommentViewModel) change nothing on it, so the binding
 * only finds the view.
 */
public abstract class CommentHolderTextBinding extends BindingMapper {
    public final TextView tvCommentHolder;

    protected CommentHolderTextBinding(Object component, View root) {
        super(component, root, 0);
        this.tvCommentHolder = (TextView) mapBindings(root, 1, null)[0];
        this.tvCommentHolder.setTag(null);
        setRootTag(root);
    }
}
