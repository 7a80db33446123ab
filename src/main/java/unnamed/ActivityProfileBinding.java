/*
 * Wraps an inflated profile layout by finding each view by id once in the constructor, including
 * the nested blocked notice, which gets its own small binding class. The one factory inflates with
 * no parent, and the layout's root must be a LinearLayout; the views are final, so a new tree
 * needs a new inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnetia.androidside.R;

/**
 * Views of activity_profile: the user's header and counts, follow/unfollow/message and unblock
 * buttons, the blocked notice, and the favourites, comments and articles tabs with their lists.
 */
public final class ActivityProfileBinding {
    public final LinearLayout rootView;
    public final Toolbar toolBar4Profile;
    public final ImageView profilePhotoUser;
    public final ImageView ivOverFlow;
    public final ProgressBar progressBar;
    public final TextView username;
    public final TextView userAboutInfo;
    public final ImageView toProfileSetting;
    public final TextView followersCount;
    public final TextView followerCountInfo;
    public final TextView followingCount;
    public final TextView followingCountInfo;
    public final LinearLayout groupUserOperations;
    public final Button followButton;
    public final Button unFollowButton;
    public final Button sendMessage;
    public final Button removeBlockButton;
    public final UserBlockedBinding vUserBlocked;
    public final LinearLayout groupProfileContents;
    /**
     * The three tab labels and their three lists are separate fields; nothing here links a tab to
     * a list, so showing one list and hiding the others is up to the caller.
     */
    public final TextView tabFavorites;
    public final TextView tabComment;
    public final TextView tabArticles;
    public final RecyclerView userFavoriteRecyclerView;
    public final RecyclerView userCommentRecyclerView;
    public final RecyclerView userArticleRecyclerView;
    public final TextView noFavoriteContentText;
    public final TextView noCommentText;
    public final TextView noContentText;

    /** The blocked notice: its root and its title. */
    public static final class UserBlockedBinding {
        public final LinearLayout root;
        public final TextView tvUserBlockedTitle;

        /**
         * Package-private, so only code in this package builds it; it looks up the title inside
         * the notice's own subtree, and a null root makes that lookup throw NullPointerException.
         */
        UserBlockedBinding(LinearLayout root) {
            this.root = root;
            this.tvUserBlockedTitle = root.findViewById(R.id.tvUserBlockedTitle);
        }
    }

    /**
     * The root cast throws ClassCastException unless the layout's root is a LinearLayout; the
     * other lookups leave a field null when the id is absent.
     */
    private ActivityProfileBinding(View root) {
        this.rootView = (LinearLayout) root;
        this.toolBar4Profile = root.findViewById(R.id.toolBar4Profile);
        this.profilePhotoUser = root.findViewById(R.id.profilePhotoUser);
        this.ivOverFlow = root.findViewById(R.id.ivOverFlow);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.username = root.findViewById(R.id.username);
        this.userAboutInfo = root.findViewById(R.id.userAboutInfo);
        this.toProfileSetting = root.findViewById(R.id.toProfileSetting);
        this.followersCount = root.findViewById(R.id.followersCount);
        this.followerCountInfo = root.findViewById(R.id.followerCountInfo);
        this.followingCount = root.findViewById(R.id.followingCount);
        this.followingCountInfo = root.findViewById(R.id.followingCountInfo);
        this.groupUserOperations = root.findViewById(R.id.groupUserOperations);
        this.followButton = root.findViewById(R.id.followButton);
        this.unFollowButton = root.findViewById(R.id.unFollowButton);
        this.sendMessage = root.findViewById(R.id.sendMessage);
        this.removeBlockButton = root.findViewById(R.id.removeBlockButton);
        // The notice must exist in the layout: a missing vUserBlocked id passes null to
        // UserBlockedBinding, whose constructor then throws, and a notice whose root is not a
        // LinearLayout fails the inferred cast.
        this.vUserBlocked = new UserBlockedBinding(root.findViewById(R.id.vUserBlocked));
        this.groupProfileContents = root.findViewById(R.id.groupProfileContents);
        this.tabFavorites = root.findViewById(R.id.tabFavorites);
        this.tabComment = root.findViewById(R.id.tabComment);
        this.tabArticles = root.findViewById(R.id.tabArticles);
        this.userFavoriteRecyclerView = root.findViewById(R.id.userFavoriteRecyclerView);
        this.userCommentRecyclerView = root.findViewById(R.id.userCommentRecyclerView);
        this.userArticleRecyclerView = root.findViewById(R.id.userArticleRecyclerView);
        this.noFavoriteContentText = root.findViewById(R.id.noFavoriteContentText);
        this.noCommentText = root.findViewById(R.id.noCommentText);
        this.noContentText = root.findViewById(R.id.noContentText);
    }

    /**
     * With a null parent the inflater builds no LayoutParams for the root from its layout
     * attributes, and the caller attaches the returned root itself.
     */
    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return new ActivityProfileBinding(inflater.inflate(R.layout.activity_profile, null, false));
    }

    /**
     * Returns the LinearLayout cast in the constructor, so no further cast is needed.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}
