package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds comment_holder_empty: the row's text is fixed in the layout, so it only finds the view. */
public final class EmptyCommentBinding extends CommentHolderEmptyBinding {
    public EmptyCommentBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
