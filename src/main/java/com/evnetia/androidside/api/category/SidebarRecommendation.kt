/*
 * Wraps a nullable list of ArticleModel items and writes it into a Parcel by hand. The writer puts
 * a presence marker, then the item count, then each item's own parcel form. Creator reads the same
 * sequence back and rebuilds each item with the kotlinx.parcelize creator for ArticleModel.
 */
package com.evnetia.androidside.api.category

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.common.ArticleModel
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

data class SidebarRecommendation(
    @field:SerializedName("sidebar") val sidebar: List<ArticleModel>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes just 0, while an empty list writes 1 and then 0, so empty and null stay
        // different after a round trip.
        if (sidebar == null) {
            parcel.writeInt(0)
        } else {
            val list = sidebar
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<SidebarRecommendation> {
        override fun createFromParcel(parcel: Parcel): SidebarRecommendation {
            var list: ArrayList<ArticleModel>? = null
            if (parcel.readInt() != 0) {
                val readInt = parcel.readInt()
                val arrayList = ArrayList<ArticleModel>(readInt)
                var i = 0
                // Two items are written as 1, 2, item, item, so the loop reads exactly two item
                // payloads.
                while (i != readInt) {
                    arrayList.add(parcelableCreator<ArticleModel>().createFromParcel(parcel))
                    i++
                }
                list = arrayList
            }
            return SidebarRecommendation(list)
        }

        override fun newArray(size: Int): Array<SidebarRecommendation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SidebarRecommendation> = Creator()
    }
}
