/*
 * Holds one left-menu entry and copies it to and from an Android Parcel. A Parcel stores no field
 * names, so writeToParcel and Creator.createFromParcel must handle the fields in the same order:
 * three strings, the icon, the category list, then two flags. CREATOR is the static field Android
 * looks up to rebuild instances.
 */
package com.evnetia.androidside.api.category

import android.os.Parcel
import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse

data class LeftMenuItem(
    var id: String? = null,
    var name: String? = null,
    var title: String? = null,
    var iconRes: Int? = null,
    var categories: List<String>? = null,
    var showArrow: Boolean = false,
    var showAll: Boolean = false
) : BaseResponse() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(title)
        // A nullable Int needs a presence marker: null writes only 0, while iconRes = 5 writes 1
        // and then 5.
        if (iconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconRes!!)
        }
        parcel.writeStringList(categories)
        parcel.writeInt(if (showArrow) 1 else 0)
        parcel.writeInt(if (showAll) 1 else 0)
    }

    class Creator : Parcelable.Creator<LeftMenuItem> {
        override fun createFromParcel(parcel: Parcel): LeftMenuItem {
            val obj = LeftMenuItem()
            obj.id = parcel.readString()
            obj.name = parcel.readString()
            obj.title = parcel.readString()
            // Reads the marker first, and only a nonzero marker reads the next int as the icon.
            obj.iconRes = if (parcel.readInt() == 0) null else parcel.readInt() as Int?
            obj.categories = parcel.createStringArrayList()
            // Any nonzero int reads back as true.
            obj.showArrow = parcel.readInt() != 0
            obj.showAll = parcel.readInt() != 0
            return obj
        }

        override fun newArray(size: Int): Array<LeftMenuItem?> {
            val arr = arrayOfNulls<LeftMenuItem>(size)
            return arr
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeftMenuItem> = Creator()
    }
}
