package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds comment_holder_header: the row's text is fixed in the layout, so it only finds the view. */
public final class CommentHeaderBinding extends CommentHolderHeaderBinding {
    public CommentHeaderBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
