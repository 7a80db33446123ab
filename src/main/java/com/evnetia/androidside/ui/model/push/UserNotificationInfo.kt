/*
 * Carries a push notification's optional user, article, comment, new comment and conversation id
 * through Android Parcels. writeToParcel and Creator must stay in lockstep: each nested object is
 * preceded by an int flag (0 absent, 1 present), and every field is read back in the order it was
 * written.
 */
package com.evnetia.androidside.ui.model.push

import android.os.Parcel
import android.os.Parcelable

data class UserNotificationInfo(
    val user: String? = null,
    val article: ArticleInfo? = null,
    val comment: CommentInfo? = null,
    val newComment: CommentInfo? = null,
    val conversationId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user)
        // A lone 0 marks null, so the reader skips ArticleInfo parsing and moves straight to the
        // next flag.
        if (article == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            article.writeToParcel(out, flags)
        }

        if (comment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            comment.writeToParcel(out, flags)
        }

        if (newComment == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            newComment.writeToParcel(out, flags)
        }

        out.writeString(conversationId)
    }

    class Creator : Parcelable.Creator<UserNotificationInfo> {
        override fun createFromParcel(parcel: Parcel): UserNotificationInfo {
            // Kotlin evaluates these arguments left to right, which keeps the reads aligned with
            // writeToParcel.
            return UserNotificationInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArticleInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CommentInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CommentInfo.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserNotificationInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserNotificationInfo> = Creator()
    }
}
