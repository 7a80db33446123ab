/*
 * Parcelable pair of like and dislike counts for a comment. writeToParcel sends a marker int 1,
 * then likes, then dislikes. The Creator skips the marker and restores the two counts through the
 * setters in that same order.
 */
package com.evnetia.androidside.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CommentRating implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<CommentRating> CREATOR = new CommentRating.Creator();
    /**
     * Both counts default to 0 and accept any int, including negative values; nothing in this
     * class checks them.
     */
    private int dislikes;
    private int likes;

    public static final class Creator implements Parcelable.Creator<CommentRating> {
        public final CommentRating createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Pairs with the ints written in writeToParcel. Keep both sides matched.
            parcel.readInt();
            CommentRating rating = new CommentRating();
            // Likes are read before dislikes. Changing the order on only one side would swap the
            // counts: likes 5 and dislikes 2 would read back as likes 2 and dislikes 5.
            rating.setLikes(parcel.readInt());
            rating.setDislikes(parcel.readInt());
            return rating;
        }

        public final CommentRating[] newArray(int i) {
            return new CommentRating[i];
        }
    }

    public final int getDislikes() {
        return this.dislikes;
    }

    public final void setDislikes(int i) {
        this.dislikes = i;
    }

    public final int getLikes() {
        return this.likes;
    }

    public final void setLikes(int i) {
        this.likes = i;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
        parcel.writeInt(this.likes);
        parcel.writeInt(this.dislikes);
    }
}
