package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

/**
 * The views of activity_comment (the comment screen) and what its data binding did: the list of
 * the current sort is shown and its tab marked, the spinner follows the view model's loading, and
 * the write box names the comment being answered and is emptied once it is sent. The bound values are observed once both the
 * view model and the lifecycle owner are set.
 */
public final class ActivityCommentBinding {
    public final View root;
    public final Toolbar toolbar;
    public final ImageButton backButton;
    public final TextView dateTab;
    public final TextView intelligenceTab;
    public final RecyclerView recyclerDateComment;
    public final RecyclerView recyclerIntelligenceComment;
    public final ProgressBar progressBar;
    public final View errorLayout;
    public final Button retryButton;
    public final EditText commentInput;
    public final Button writeCommentButton;

    private CommentViewModel viewModel;
    private LoginViewModel stateViewModel;
    private ArticleListItem executor;
    private LifecycleOwner lifecycleOwner;

    private ActivityCommentBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.backButton);
        dateTab = root.findViewById(R.id.dateTab);
        intelligenceTab = root.findViewById(R.id.intelligenceTab);
        recyclerDateComment = root.findViewById(R.id.recyclerDateComment);
        recyclerIntelligenceComment = root.findViewById(R.id.recyclerIntelligenceComment);
        progressBar = root.findViewById(R.id.progressBar);
        errorLayout = root.findViewById(R.id.errorLayout);
        retryButton = root.findViewById(R.id.retryButton);
        commentInput = root.findViewById(R.id.commentInput);
        writeCommentButton = root.findViewById(R.id.writeCommentButton);
    }

    public static ActivityCommentBinding bind(View view) {
        return new ActivityCommentBinding(view);
    }

    public static ActivityCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.activity_comment, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }

    public void setViewModel(CommentViewModel viewModel) {
        this.viewModel = viewModel;
        observe();
    }

    public CommentViewModel getViewModel() {
        return viewModel;
    }

    public void setStateViewModel(LoginViewModel stateViewModel) {
        this.stateViewModel = stateViewModel;
    }

    public LoginViewModel getStateViewModel() {
        return stateViewModel;
    }

    public void setExecutor(ArticleListItem executor) {
        this.executor = executor;
    }

    public ArticleListItem getExecutor() {
        return executor;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        observe();
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    private void observe() {
        if (viewModel == null || lifecycleOwner == null) {
            return;
        }
        final CommentViewModel model = viewModel;
        model.loadingLiveData.observe(lifecycleOwner, loading ->
                progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        model.isLoading.observe(lifecycleOwner, changed -> showSort(model.isPopularSort));
        model.popularComments.observe(lifecycleOwner, store -> showSort(model.isPopularSort));
        model.recentComments.observe(lifecycleOwner, store -> showSort(model.isPopularSort));
        model.childViewState.observe(lifecycleOwner, this::showReplyTarget);
    }

    private void showSort(boolean popular) {
        recyclerIntelligenceComment.setVisibility(popular ? View.VISIBLE : View.GONE);
        recyclerDateComment.setVisibility(popular ? View.GONE : View.VISIBLE);
        int selected = ContextCompat.getColor(root.getContext(), R.color.comment_tab_selected);
        int unselected = ContextCompat.getColor(root.getContext(), R.color.comment_tab_unselected);
        intelligenceTab.setTextColor(popular ? selected : unselected);
        dateTab.setTextColor(popular ? unselected : selected);
    }

    private void showReplyTarget(CommentChildViewState target) {
        if (target == null) {
            // The view model clears the target once a comment or reply is sent.
            commentInput.setText("");
        }
        if (target == null || target.comment == null || target.comment.getUser() == null) {
            commentInput.setHint(R.string.comment_write_hint);
            return;
        }
        commentInput.setHint(root.getContext().getString(R.string.comment_reply_hint,
                target.comment.getUser().getUsername()));
        commentInput.requestFocus();
    }
}
