package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

/**
 * The data binding of comment_holder_comment_parent (a comment row; reply rows bind the same
 * way): the author's avatar and name, the date, the text, the like button and count, the reply
 * button and the menu button. Its variables are the row (state) and the CommentViewModel
 * (listener) that its taps go to; CommentChildBinding2 binds them.
 */
public abstract class CommentHolderCommentParentBinding extends BindingMapper {
    public final AppCompatTextView answersText;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView commentText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView usernameText;
    public final AppCompatTextView likeCountText;
    public final AppCompatImageView likeImage;
    public final AppCompatTextView likeLabel;
    public final AppCompatImageView replyImage;

    protected CommentChildViewState viewState;
    protected CommentViewModel listener;

    protected CommentHolderCommentParentBinding(Object component, View root, AppCompatTextView answersText,
            AppCompatImageView avatarImage, AppCompatTextView commentText, AppCompatTextView subtitleText,
            AppCompatTextView usernameText, AppCompatTextView likeCountText, AppCompatImageView likeImage,
            AppCompatTextView likeLabel, AppCompatImageView replyImage) {
        super(component, root, 4);
        this.answersText = answersText;
        this.avatarImage = avatarImage;
        this.commentText = commentText;
        this.subtitleText = subtitleText;
        this.usernameText = usernameText;
        this.likeCountText = likeCountText;
        this.likeImage = likeImage;
        this.likeLabel = likeLabel;
        this.replyImage = replyImage;
    }

    public abstract void setState(CommentChildViewState state);

    public abstract void setListener(CommentViewModel listener);

    public static CommentHolderCommentParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.comment_holder_comment_parent, parent, attachToParent);
    }

    public static CommentHolderCommentParentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
