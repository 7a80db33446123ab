/*
 * Holds a list of comment models so the list can travel between Android components in a Parcel.
 * writeToParcel writes a leading int 1 and then the list. The nested Creator skips that int, reads
 * the list back and puts it into a new instance through setData.
 */
package com.evnetia.androidside.api.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleComment implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<ArticleComment> CREATOR = new ArticleComment.Creator();
    /**
     * Stays null until setData runs. It is written with Parcel.writeList, so each element goes
     * through the Parcel's generic value encoding.
     */
    private List<CommentModel> data;

    public static final class Creator implements Parcelable.Creator<ArticleComment> {
        public final ArticleComment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the int and the comment list that writeToParcel writes. Change both methods
            // together so that reads and writes stay in step.
            parcel.readInt();
            ArticleComment comment = new ArticleComment();
            // The list is read with this class's class loader.
            comment.setData(parcel.readArrayList(ArticleComment.class.getClassLoader()));
            return comment;
        }

        public final ArticleComment[] newArray(int i) {
            return new ArticleComment[i];
        }
    }

    public final List<CommentModel> getData() {
        return this.data;
    }

    public final void setData(List<CommentModel> list) {
        this.data = list;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This is a constant marker that createFromParcel reads and then discards.
        parcel.writeInt(1);
        parcel.writeList(this.data);
    }
}
