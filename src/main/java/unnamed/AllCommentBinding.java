package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds comment_holder_all_comment: the row's text is fixed in the layout, so it only finds the view. */
public final class AllCommentBinding extends CommentHolderAllCommentBinding {
    public AllCommentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
