package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The data binding of item_comment_bottom_description (the note under a list that some
 * inappropriate comments were hidden): one text view; CommentBottomDescriptionBinding finds it.
 */
public abstract class ItemCommentBottomDescriptionBinding extends BindingMapper {
    public final TextView tvDescription;

    protected ItemCommentBottomDescriptionBinding(Object component, View root, TextView tvDescription) {
        super(component, root, 0);
        this.tvDescription = tvDescription;
    }
}
