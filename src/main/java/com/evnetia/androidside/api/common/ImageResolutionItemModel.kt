/*
 * Describes one rendition of an image, with url, webmUrl, thumbnail and format strings plus
 * optional pixel dimensions, and parcels it. The strings go first, then width and height, each as
 * a presence flag int followed by the value only when it is present.
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable

data class ImageResolutionItemModel(
        val url: String? = null,
        val webmUrl: String? = null,
        val thumbnail: String? = null,
        val format: String? = null,
        val width: Int? = null,
        val height: Int? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageResolutionItemModel> {
        override fun createFromParcel(parcel: Parcel): ImageResolutionItemModel {
            return ImageResolutionItemModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // Reading the flag uses up a slot, so a present width costs two ints and
                        // an absent one costs one; this keeps a real value of 0 distinct from
                        // null.
                        when (it) {
                            0 -> null
                            else -> {
                                parcel.readInt()
                            }
                        }
                    },
                    parcel.readInt().let {
                        when (it) {
                            0 -> null
                            else -> {
                                parcel.readInt()
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ImageResolutionItemModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(url)
            writeString(webmUrl)
            writeString(thumbnail)
            writeString(format)

            // Example: width 640 and height null write 1, 640, 0; writing only the raw value could
            // not tell null apart from any real int.
            width.let {
                when (it) {

                    null -> writeInt(0)

                    else -> {
                        writeInt(1)
                        writeInt(it)
                    }
                }
            }

            height.let {
                when (it) {

                    null -> writeInt(0)

                    else -> {
                        writeInt(1)
                        writeInt(it)
                    }
                }
            }
        }
    }
}
