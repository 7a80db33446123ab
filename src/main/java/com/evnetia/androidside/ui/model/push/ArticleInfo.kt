package com.evnetia.androidside.ui.model.push

import android.os.Parcel
import android.os.Parcelable

/**
 * The article a notification is about. Both fields may be null.
 */
data class ArticleInfo(
    val legacyId: Long? = null,
    val title: String? = null
) : Parcelable {

    /**
     * The title cut to TITLE_LIMIT characters with "..." appended; shorter titles and null come
     * back unchanged.
     */
    fun titleShortened(): String? {
        if (title == null || title.length <= TITLE_LIMIT) {
            return title
        }
        return title.substring(0, TITLE_LIMIT).trimEnd() + "..."
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 int before legacyId records whether it follows, so null survives the round trip.
        if (legacyId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(legacyId)
        }
        out.writeString(title)
    }

    class Creator : Parcelable.Creator<ArticleInfo> {
        override fun createFromParcel(parcel: Parcel): ArticleInfo {
            return ArticleInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArticleInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        private const val TITLE_LIMIT = 40

        @JvmField
        val CREATOR: Parcelable.Creator<ArticleInfo> = Creator()
    }
}
