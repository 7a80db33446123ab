/*
 * Holds one reaction type with a required id, a mutable count and optional icons. It parcels them
 * in the order id, count, icons flag, then the IconModel strings.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class ReactionModel(
        val id: String,
        var count: Int = 0,
        val icons: IconModel? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReactionModel> {
        override fun createFromParcel(parcel: Parcel): ReactionModel {
            return ReactionModel(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt().let {
                        when (it) {
                            0 -> null
                            else -> IconModel.createFromParcel(parcel)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ReactionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            // count is a non-null Int, so it is written as a single int with no presence flag,
            // unlike the nullable fields.
            writeInt(count)

            icons.let {
                when (it) {

                    null -> writeInt(0)

                    else -> {
                        writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
        }
    }
}
