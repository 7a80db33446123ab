package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentBottomViewState;

/**
 * The data binding of item_comment_bottom_description (the note under a list that some
 * inappropriate comments were hidden): one text view and the row (state);
 * CommentBottomDescriptionBinding binds it.
 */
public abstract class ItemCommentBottomDescriptionBinding extends BindingMapper {
    public final TextView tvDescription;

    protected CommentBottomViewState mState;

    protected ItemCommentBottomDescriptionBinding(Object component, View root, TextView tvDescription) {
        super(component, root, 0);
        this.tvDescription = tvDescription;
    }

    public abstract void setState(CommentBottomViewState state);

    public static ItemCommentBottomDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_bottom_description, parent, attachToParent);
    }

    public static ItemCommentBottomDescriptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
