/*
 * Holds eight on/off notification flags and parcels each as a separate int, in declaration order;
 * the Creator reads eight ints back in that same order, so adding, removing or reordering a flag
 * means changing both methods together.
 */
package com.evnetia.androidside.api.profile

import android.os.Parcel
import android.os.Parcelable

data class Preferences(
    val comment_reply: Boolean,
    val comment_create: Boolean,
    val comment_like: Boolean,
    val article_like: Boolean,
    val user_follow: Boolean,
    val article_create: Boolean,
    val article_approve: Boolean,
    val new_message: Boolean
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (comment_reply) 1 else 0)
        out.writeInt(if (comment_create) 1 else 0)
        out.writeInt(if (comment_like) 1 else 0)
        out.writeInt(if (article_like) 1 else 0)
        out.writeInt(if (user_follow) 1 else 0)
        out.writeInt(if (article_create) 1 else 0)
        out.writeInt(if (article_approve) 1 else 0)
        out.writeInt(if (new_message) 1 else 0)
    }

    class Creator : Parcelable.Creator<Preferences> {
        override fun createFromParcel(parcel: Parcel): Preferences {
            // Any nonzero int reads as true; for example, ints 1, 0, 0, 0, 0, 0, 0, 1 give only
            // comment_reply and new_message set.
            return Preferences(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Preferences?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Preferences> = Creator()
    }
}
