package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentTopViewState;

/**
 * The data binding of item_comment_top_description (the comment intelligence filter's row above
 * a list): its description text. Its variables are the row (state) and the CommentViewModel whose
 * filter a tap switches; CommentTopDescriptionBinding binds them.
 */
public abstract class ItemCommentTopDescriptionBinding extends BindingMapper {
    public final TextView tvDescription;

    protected CommentTopViewState mState;
    protected CommentViewModel mViewModel;

    protected ItemCommentTopDescriptionBinding(Object component, View root, int localFieldCount, TextView tvDescription) {
        super(component, root, localFieldCount);
        this.tvDescription = tvDescription;
    }

    public abstract void setState(CommentTopViewState state);

    public abstract void setViewModel(CommentViewModel viewModel);

    public static ItemCommentTopDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_comment_top_description, parent, attachToParent);
    }

    public static ItemCommentTopDescriptionBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
