/*
 * Pairs an image id, read by Gson from the JSON key _id, with its optional resolution set, and
 * parcels both. The nested ImageResolutionModel is written inline into the same Parcel after a
 * presence flag, so one parcel holds the whole tree.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ImageModel(
        @field:SerializedName("_id") val id: String? = null,
        val resolutions: ImageResolutionModel? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageModel> {
        override fun createFromParcel(parcel: Parcel): ImageModel {
            return ImageModel(
                    parcel.readString(),
                    parcel.readInt().let {
                        // Flag 0 means resolutions was null; otherwise the nested fields follow
                        // directly and ImageResolutionModel's creator reads them.
                        when (it) {
                            0 -> null
                            else -> ImageResolutionModel.createFromParcel(parcel)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ImageModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            resolutions.let {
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
