package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds item_comment_bottom_description: the note's text is fixed in the layout, so it only finds
 * the view.
 */
public final class CommentBottomDescriptionBinding extends ItemCommentBottomDescriptionBinding {
    public CommentBottomDescriptionBinding(DataBindingComponent component, View root) {
        this(component, root, BindingMapper.mapBindings(root, 1, null));
    }

    private CommentBottomDescriptionBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[0]);
        this.tvDescription.setTag(null);
        setRootTag(root);
    }
}
