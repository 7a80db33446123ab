/*
 * Parcelable model of one comment: its text, author, dates, ratings, replies, the article it
 * belongs to and the comment it answers, plus three flags. Instances are either built empty by the
 * parcel Creator or filled through the Gson mapping of the JSON key "_id" onto id. Setters change
 * article, ratings, replies and the flags afterwards. writeToParcel and createFromParcel move the
 * eleven fields in one fixed order after a leading marker int. Nested models such as replyToData
 * travel through their own Parcelable code.
 */
package com.evnetia.androidside.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetia.androidside.api.profile.UserModel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CommentModel implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<CommentModel> CREATOR = new CommentModel.Creator();
    private ArticleModel article;
    /**
     * This is the comment this one answers, and it is itself a CommentModel, so parceling recurses
     * into its own writeToParcel. Null is allowed and is written as a null Parcelable.
     */
    private CommentModel replyToData;
    /**
     * Defaults to true on construction; the parcel path overwrites it with the value that was
     * sent.
     */
    private boolean isAnswerEnable = true;
    /**
     * A nullable Boolean that defaults to FALSE. It is parceled with writeValue and readValue so
     * that null survives the round trip, unlike the primitive flags, which go over as 0/1 ints.
     */
    private Boolean isInappropriate = Boolean.FALSE;
    /**
     * Defaults to false until setNewComment or the parcel path sets it.
     */
    private boolean isNewComment;
    /**
     * Filled from the JSON key "_id". It stays "" when no value is assigned. Not final: a final
     * field with a constant is inlined into getId, which then never saw the parsed id.
     */
    @SerializedName("_id")
    private String id = "";
    private DateModel dates;
    private CommentRating ratings;
    private CommentReply replies;
    private String text;
    private UserModel user;

    public static final class Creator implements Parcelable.Creator<CommentModel> {
        public final CommentModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the fields in the order that writeToParcel writes them. Change both methods
            // together.
            parcel.readInt();
            CommentModel comment = new CommentModel();
            comment.article = parcel.readParcelable(ArticleModel.class.getClassLoader());
            comment.replyToData = parcel.readParcelable(CommentModel.class.getClassLoader());
            // Primitive booleans go over as ints. Any non-zero value reads as true, which matches
            // the 1 written for true.
            comment.isAnswerEnable = parcel.readInt() != 0;
            comment.isInappropriate = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            comment.isNewComment = parcel.readInt() != 0;
            // Replaces the "" default with the parceled string, which is null if the sender's id
            // was null.
            comment.id = parcel.readString();
            comment.dates = parcel.readParcelable(DateModel.class.getClassLoader());
            comment.ratings = parcel.readParcelable(CommentRating.class.getClassLoader());
            comment.replies = parcel.readParcelable(CommentReply.class.getClassLoader());
            comment.text = parcel.readString();
            comment.user = parcel.readParcelable(UserModel.class.getClassLoader());
            return comment;
        }

        public final CommentModel[] newArray(int i) {
            return new CommentModel[i];
        }
    }

    public final ArticleModel getArticle() {
        return this.article;
    }

    public final void setArticle(ArticleModel articleModel) {
        this.article = articleModel;
    }

    public final DateModel getDates() {
        return this.dates;
    }

    public final String getId() {
        return this.id;
    }

    public final CommentRating getRatings() {
        return this.ratings;
    }

    public final void setRatings(CommentRating commentRating) {
        this.ratings = commentRating;
    }

    public final CommentReply getReplies() {
        return this.replies;
    }

    public final void setReplies(CommentReply commentReply) {
        this.replies = commentReply;
    }

    public final CommentModel getReplyToData() {
        return this.replyToData;
    }

    public final String getText() {
        return this.text;
    }

    public final UserModel getUser() {
        return this.user;
    }

    public final boolean isAnswerEnable() {
        return this.isAnswerEnable;
    }

    public final void setAnswerEnable(boolean z) {
        this.isAnswerEnable = z;
    }

    public final Boolean isInappropriate() {
        return this.isInappropriate;
    }

    public final void setInappropriate(Boolean bool) {
        this.isInappropriate = bool;
    }

    public final boolean isNewComment() {
        return this.isNewComment;
    }

    public final void setNewComment(boolean z) {
        this.isNewComment = z;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This marker int is read and discarded by the Creator before it reads the fields.
        parcel.writeInt(1);
        parcel.writeParcelable(this.article, i);
        parcel.writeParcelable(this.replyToData, i);
        // Writes 1 for true and 0 for false; the Creator turns any non-zero int back into true.
        parcel.writeInt(this.isAnswerEnable ? 1 : 0);
        parcel.writeValue(this.isInappropriate);
        parcel.writeInt(this.isNewComment ? 1 : 0);
        parcel.writeString(this.id);
        parcel.writeParcelable(this.dates, i);
        parcel.writeParcelable(this.ratings, i);
        parcel.writeParcelable(this.replies, i);
        parcel.writeString(this.text);
        parcel.writeParcelable(this.user, i);
    }
}
