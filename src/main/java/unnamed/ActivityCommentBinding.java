/*
 * Declares the views and variable setters of the comment screen's data binding; a generated
 * subclass fills every view through the protected constructor and implements the three setters.
 * Both inflate methods and bind go through DataBindingUtil, which creates that subclass for the
 * activity_comment layout, so callers never construct the class themselves. The views are final,
 * tying one binding to the one view tree it was made from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.vanniktech.emoji.EmojiEditText;

/**
 * The data binding of activity_comment (the comment screen): the article's header, the two
 * sorted comment lists with their tabs, the comment being answered and the write box. Its
 * variables are the emoji row (executor), the login view model (stateViewModel) and the
 * CommentViewModel (viewModel); CommentChildBinding binds them.
 */
public abstract class ActivityCommentBinding extends BindingMapper {
    /**
     * The views below arrive as constructor arguments in this same order and are set once; a
     * caller reaching one through this object gets the view of this binding's own tree.
     */
    public final ConstraintLayout commentInputLayout;
    public final AppCompatButton actionButton;
    public final AppCompatImageButton writeCommentButton;
    public final ConstraintLayout childCommentLayout;
    public final AppCompatImageView articleImage;
    public final AppCompatImageView commentAvatar;
    public final AppCompatTextView commentText;
    public final AppCompatTextView commentSubtitle;
    public final AppCompatTextView commentUsername;
    public final ProgressBar sendProgress;
    public final TextView authorTitle;
    public final TextView secondAuthorTitle;
    public final TextView authorName;
    public final TextView secondAuthorName;
    public final EmojiEditText commentInput;
    public final AppCompatImageView categoryIcon;
    public final AppCompatImageView authorAvatar;
    public final AppCompatImageView secondAuthorAvatar;
    public final ProgressBar commentsProgress;
    public final RecyclerView recyclerDateComment;
    public final RecyclerView commentRecycler;
    public final RecyclerView articleRecycler;
    public final RecyclerView recyclerIntelligenceComment;
    public final Toolbar toolbar;
    public final AppCompatTextView articleDate;
    public final AppCompatTextView dateTab;
    public final AppCompatTextView intelligenceTab;
    public final AppCompatTextView articleTitle;
    public final View dateTabLine;
    public final View intelligenceTabLine;
    public final ImageButton backButton;
    public final LinearLayout errorLayout;
    public final Button retryButton;

    /**
     * Each protected field has the type of one setter's argument: ArticleListItem for setExecutor,
     * LoginViewModel for setStateViewModel, CommentViewModel for setViewModel. What a setter does
     * with its value is left to the subclass.
     */
    protected ArticleListItem mCommentViewModel;
    protected LoginViewModel mReplyViewModel;
    protected CommentViewModel mCommentChildViewModel;

    /**
     * Callable only from this package or a subclass; it hands each view to its field with no null
     * checks, so a view absent from the layout is stored as null.
     */
    protected ActivityCommentBinding(Object component, View root, ConstraintLayout commentInputLayout,
            AppCompatButton actionButton, AppCompatImageButton writeCommentButton,
            ConstraintLayout childCommentLayout, AppCompatImageView articleImage,
            AppCompatImageView commentAvatar, AppCompatTextView commentText,
            AppCompatTextView commentSubtitle, AppCompatTextView commentUsername,
            ProgressBar sendProgress, TextView authorTitle, TextView secondAuthorTitle,
            TextView authorName, TextView secondAuthorName, EmojiEditText commentInput,
            AppCompatImageView categoryIcon, AppCompatImageView authorAvatar,
            AppCompatImageView secondAuthorAvatar, ProgressBar commentsProgress,
            RecyclerView recyclerDateComment, RecyclerView commentRecycler,
            RecyclerView articleRecycler, RecyclerView recyclerIntelligenceComment, Toolbar toolbar,
            AppCompatTextView articleDate, AppCompatTextView dateTab,
            AppCompatTextView intelligenceTab, AppCompatTextView articleTitle, View dateTabLine,
            View intelligenceTabLine, ImageButton backButton, LinearLayout errorLayout,
            Button retryButton) {
        // BindingMapper gets the component and root first; its third argument is fixed here,
        // whereas ActivityLoginBinding and ActivityReelsBinding take theirs as a parameter.
        super(component, root, 7);
        this.commentInputLayout = commentInputLayout;
        this.actionButton = actionButton;
        this.writeCommentButton = writeCommentButton;
        this.childCommentLayout = childCommentLayout;
        this.articleImage = articleImage;
        this.commentAvatar = commentAvatar;
        this.commentText = commentText;
        this.commentSubtitle = commentSubtitle;
        this.commentUsername = commentUsername;
        this.sendProgress = sendProgress;
        this.authorTitle = authorTitle;
        this.secondAuthorTitle = secondAuthorTitle;
        this.authorName = authorName;
        this.secondAuthorName = secondAuthorName;
        this.commentInput = commentInput;
        this.categoryIcon = categoryIcon;
        this.authorAvatar = authorAvatar;
        this.secondAuthorAvatar = secondAuthorAvatar;
        this.commentsProgress = commentsProgress;
        this.recyclerDateComment = recyclerDateComment;
        this.commentRecycler = commentRecycler;
        this.articleRecycler = articleRecycler;
        this.recyclerIntelligenceComment = recyclerIntelligenceComment;
        this.toolbar = toolbar;
        this.articleDate = articleDate;
        this.dateTab = dateTab;
        this.intelligenceTab = intelligenceTab;
        this.articleTitle = articleTitle;
        this.dateTabLine = dateTabLine;
        this.intelligenceTabLine = intelligenceTabLine;
        this.backButton = backButton;
        this.errorLayout = errorLayout;
        this.retryButton = retryButton;
    }

    /**
     * The three setters are abstract; how each value reaches the views is decided by the subclass.
     */
    public abstract void setExecutor(ArticleListItem executor);

    public abstract void setStateViewModel(LoginViewModel stateViewModel);

    public abstract void setViewModel(CommentViewModel viewModel);

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned
     * binding's root in a window or parent itself.
     */
    public static ActivityCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is added to parent only when attachToParent is true and parent is non-null; a null
     * parent leaves it unattached either way, and a parent with false only lends layout parameters
     * to the root.
     */
    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_comment, parent, attachToParent);
    }

    /**
     * Binds an already inflated activity_comment tree; if that view already carries a binding,
     * DataBindingUtil gives back the same one rather than a new one.
     */
    public static ActivityCommentBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
