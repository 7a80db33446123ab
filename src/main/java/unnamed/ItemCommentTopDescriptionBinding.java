package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The data binding of item_comment_top_description (the comment intelligence filter's row above
 * a list): its description text. CommentTopDescriptionBinding binds its variables, the row (state)
 * and the CommentViewModel whose filter a tap switches.
 */
public abstract class ItemCommentTopDescriptionBinding extends VariableBinding {
    public final TextView tvDescription;

    protected ItemCommentTopDescriptionBinding(Object component, View root, int localFieldCount, TextView tvDescription) {
        super(component, root, localFieldCount);
        this.tvDescription = tvDescription;
    }
}
