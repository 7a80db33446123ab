package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

/**
 * The data binding of comment_holder_all_comment (the link under an article's first comments to all of them): one text view. Its variables are the row (state) and the
 * CommentViewModel that the list's rows share; AllCommentBinding binds them.
 */
public abstract class CommentHolderAllCommentBinding extends BindingMapper {
    public final TextView tvCommentHolder;

    protected CommentChildViewState mState;
    protected CommentViewModel mViewModel;

    protected CommentHolderAllCommentBinding(Object component, View root, TextView tvCommentHolder) {
        super(component, root, 0);
        this.tvCommentHolder = tvCommentHolder;
    }

    public abstract void setState(CommentChildViewState state);

    public abstract void setViewModel(CommentViewModel viewModel);

    public static CommentHolderAllCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.comment_holder_all_comment, parent, attachToParent);
    }

    public static CommentHolderAllCommentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
