/*
 * Holds the view state of one comment row: the wrapped CommentModel, its nesting depth and
 * LiveData for the liked, disliked, pinned, highlighted, blocked and loading flags, the likes
 * label and menu visibility. The constructor derives the blocked flag and the "(n)" likes label
 * from the comment. setLiked changes the comment's like count in place and rebuilds the label.
 * Only the comment and the depth are parcelled, so on restore every other field gets its
 * constructor default and blocked and the label are derived again.
 */
package com.evnetia.androidside.ui.view.dashboard.home.comment;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.common.CommentModel;
import com.evnetia.androidside.api.common.DateModel;
import com.evnetia.androidside.api.profile.UserModelKt;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import unnamed.DateFormatter;
import unnamed.ListItem;

public final class CommentChildViewState extends ListItem implements Parcelable {
    public static final Parcelable.Creator<CommentChildViewState> CREATOR = new ParcelCreator();
    public final CommentModel comment;
    public final MutableLiveData<Boolean> liked;
    public final MutableLiveData<Boolean> disliked;
    public final MutableLiveData<Boolean> pinned;
    public final MutableLiveData<Boolean> highlighted;
    public final int depth;
    public final MutableLiveData<Boolean> blocked;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<String> likesLabel;
    public boolean expanded;
    /**
     * Starts at -1 in the constructor; nothing in this class assigns it afterwards.
     */
    public int position;
    public String label;
    // Id of the comment this row answers; empty for a top-level comment. Set by the list state
    // that builds the reply rows.
    public String parentId = "";
    // Whether a user is logged in, and whether that user wrote this comment; the comment's menu
    // offers delete on one's own comments and report and block on the others.
    public boolean userLoggedIn;
    // The row's menu button (report, delete, block) shows while a user is logged in.
    public final MutableLiveData<Boolean> replyVisible = new MutableLiveData<>(false);
    public boolean isOwnComment;

    public CommentChildViewState(CommentModel comment, int depth) {
        this.comment = comment;
        this.depth = depth;
        this.label = "";
        this.position = -1;
        // True only when the user's blocked value equals true; a null comment, user or value gives
        // false.
        this.blocked = new MutableLiveData<>(comment != null && comment.getUser() != null && Intrinsics.areEqual(comment.getUser().getBlocked(), true));
        // 12 likes gives "(12)"; a missing comment or ratings gives "(0)".
        this.likesLabel = new MutableLiveData<>("(" + (comment == null || comment.getRatings() == null ? "0" : String.valueOf(comment.getRatings().getLikes())) + ")");
        this.liked = new MutableLiveData<>(false);
        this.pinned = new MutableLiveData<>(false);
        this.highlighted = new MutableLiveData<>(false);
        this.loading = new MutableLiveData<>(false);
        this.disliked = new MutableLiveData<>(false);
    }

    @Override
    public final String getKey() {
        return this.getId();
    }

    @Override
    public final int getViewType() {
        // The depth doubles as the view type, so each depth value is its own view type.
        return this.depth;
    }

    public final String getId() {
        String id = this.comment != null ? this.comment.getId() : null;
        // A missing comment or id gives "", so several such rows would share the key "".
        return id != null ? id : "";
    }

    public final String getCommentId() {
        return this.getId();
    }

    public final void setUserLoggedIn(boolean loggedIn) {
        this.userLoggedIn = loggedIn;
        // Keeps the plain flag and the observable menu visibility in step.
        this.replyVisible.setValue(loggedIn);
    }

    public final void setLikeInProgress(boolean inProgress) {
        this.loading.setValue(inProgress);
    }

    public final String getAvatarUrl() {
        String imageUrl = this.comment == null || this.comment.getUser() == null ? null : UserModelKt.getStandardImage(this.comment.getUser());
        return imageUrl != null ? imageUrl : "";
    }

    public final String getFormattedDate() {
        DateModel dates = this.comment != null ? this.comment.getDates() : null;
        // DateFormatter receives null when the comment or its dates are missing.
        return DateFormatter.format(dates != null ? dates.getCreated() : null);
    }

    public final String getUserId() {
        String userId = this.comment == null || this.comment.getUser() == null ? null : this.comment.getUser().getId();
        // Returns null when there is no comment or no user.
        return userId;
    }

    public final void setLiked(boolean liked) {
        this.liked.setValue(liked);
        if (this.comment != null && this.comment.getRatings() != null) {
            // Changes the shared CommentModel's count by one: 12 likes with liked true becomes 13,
            // and with liked false becomes 11.
            this.comment.getRatings().setLikes((liked ? this.comment.getRatings().getLikes() + 1 : this.comment.getRatings().getLikes() - 1));
        }

        MutableLiveData<String> likes = this.likesLabel;
        // Read after the change so that the label shows the new count.
        String likeCount = this.comment == null || this.comment.getRatings() == null ? "0" : String.valueOf(this.comment.getRatings().getLikes());
        // In the constructor's form, "(13)" (it was set bare, "13", after the first tap).
        likes.setValue("(" + likeCount + ")");
    }

    public final void setDisliked(boolean disliked) {
        this.disliked.setValue(disliked);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A 0/1 presence flag comes before the comment's own data, then the depth;
        // createFromParcel reads them in the same order.
        if (this.comment == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.comment.writeToParcel(out, flags);
        }

        out.writeInt(this.depth);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the flag and the comment are read before
            // the depth int.
            return new CommentChildViewState((CommentModel) (parcel.readInt() == 0 ? null : CommentModel.CREATOR.createFromParcel(parcel)), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new CommentChildViewState[size];
        }
    }
}
