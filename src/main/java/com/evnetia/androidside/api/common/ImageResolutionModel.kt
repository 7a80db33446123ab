/*
 * Wraps the standard rendition of an image and parcels it by delegating to
 * ImageResolutionItemModel. It sits between ImageModel and ImageResolutionItemModel, so each level
 * writes its own presence flag before the nested fields.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class ImageResolutionModel(
        val standard: ImageResolutionItemModel? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageResolutionModel> {
        override fun createFromParcel(parcel: Parcel): ImageResolutionModel {
            return ImageResolutionModel(
                    parcel.readInt().let {
                        when (it) {
                            0 -> null
                            else -> ImageResolutionItemModel.createFromParcel(parcel)
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ImageResolutionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // When standard is null, only a 0 is written and createFromParcel leaves standard
            // null; otherwise a 1 comes before the item's six fields.
            standard.let {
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
