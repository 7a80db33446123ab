package unnamed;

import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.common.CommentReply;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState;

import java.util.ArrayList;
import java.util.List;

/**
 * One comment list (popular or recent): the server's comments and the rows built from them, each
 * comment followed by the replies it came with. Reply rows carry their thread's id as parentId.
 */
public final class CommentStateStore {
    // A row's depth is its view type: 9 a comment, 10 a reply (the comment_holder_comment_parent
    // and _child layouts of the lists).
    public static final int DEPTH_COMMENT = 9;
    public static final int DEPTH_REPLY = 10;

    public final ArrayList<CommentModel> comments = new ArrayList<>();
    public final ArrayList<CommentChildViewState> childStates = new ArrayList<>();
    public UserModel currentUser;

    public CommentStateStore(UserModel currentUser) {
        this.currentUser = currentUser;
    }

    /**
     * Adds the comments not yet held and a row for each given comment (and, with withReplies, for
     * its replies). clear drops the comment rows first (the other rows, e.g. the article page's
     * comment header, stay); the list may be this store's own comments.
     */
    public final void addComments(List<CommentModel> list, boolean clear, boolean withReplies) {
        if (clear) {
            childStates.removeIf(state -> state.getViewType() == DEPTH_COMMENT || state.getViewType() == DEPTH_REPLY);
        }
        if (list == null) {
            return;
        }
        for (CommentModel comment : new ArrayList<>(list)) {
            if (!comments.contains(comment)) {
                comments.add(comment);
            }
            childStates.add(row(comment, DEPTH_COMMENT, ""));
            CommentReply replies = comment.getReplies();
            if (withReplies && replies != null && replies.getData() != null) {
                for (CommentModel reply : replies.getData()) {
                    childStates.add(row(reply, DEPTH_REPLY, comment.getId()));
                }
            }
        }
    }

    private CommentChildViewState row(CommentModel comment, int depth, String parentId) {
        CommentChildViewState state = new CommentChildViewState(comment, depth);
        state.parentId = parentId;
        state.setUserLoggedIn(currentUser != null);
        state.isOwnComment = currentUser != null && currentUser.getId().equals(state.getUserId());
        return state;
    }

    /** The first row of the comment with this id, or null. */
    public final CommentChildViewState findComment(String commentId) {
        for (CommentChildViewState state : childStates) {
            if (state.getCommentId().equals(commentId)) {
                return state;
            }
        }
        return null;
    }

    /** Marks the rows of this comment liked or not; the count is shifted once, by the row that was tapped. */
    public final void updateLike(String commentId, boolean liked) {
        for (CommentChildViewState state : childStates) {
            if (state.getCommentId().equals(commentId)) {
                state.liked.setValue(liked);
            }
        }
    }

    /** Drops the comment, its rows and the rows of its replies. */
    public final void removeComment(String commentId) {
        comments.removeIf(c -> commentId.equals(c.getId()));
        childStates.removeIf(s -> commentId.equals(s.getCommentId()) || commentId.equals(s.parentId));
        for (CommentModel comment : comments) {
            CommentReply replies = comment.getReplies();
            if (replies != null && replies.getData() != null) {
                List<CommentModel> kept = new ArrayList<>(replies.getData());
                if (kept.removeIf(r -> commentId.equals(r.getId()))) {
                    replies.setData(kept);
                }
            }
        }
    }
}
