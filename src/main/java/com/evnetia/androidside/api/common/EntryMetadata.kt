/*
 * Holds per-entry display metadata that Gson fills in, with productTitle and productUrl taken from
 * the JSON keys product_title and product_url, and passes it between Android components as a
 * Parcelable. writeToParcel and createFromParcel use one fixed slot order: title_url, goto,
 * image_clickreveal, sponsored, productTitle, productUrl. A nullable Boolean takes either one int
 * (0 for null) or two ints (1, then 1 or 0 for the value).
 */
package com.evnetia.androidside.api.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EntryMetadata(
        val title_url: String? = null,
        val goto: String? = null,
        val image_clickreveal: Boolean? = null,
        val sponsored: Boolean? = null,
        @field:SerializedName("product_title") val productTitle: String? = null,
        @field:SerializedName("product_url") val productUrl: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<EntryMetadata> {
        override fun createFromParcel(parcel: Parcel): EntryMetadata {
            return EntryMetadata(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let {
                        // A leading 0 means the Boolean was null and no second int follows; any
                        // other flag reads one more int, where nonzero means true.
                        when (it) {
                            0 -> null
                            else -> {
                                parcel.readInt() != 0
                            }
                        }
                    },
                    parcel.readInt().let {
                        when (it) {
                            0 -> null
                            else -> {
                                parcel.readInt() != 0
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EntryMetadata?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title_url)
            writeString(goto)

            // Example: image_clickreveal = false writes 1 then 0, true writes 1 then 1, and null
            // writes only 0; the reader relies on this to stay aligned with later slots.
            image_clickreveal.let {
                when (it) {

                    null -> writeInt(0)

                    else -> {
                        writeInt(1)
                        writeInt(if (it) 1 else 0)
                    }
                }
            }

            sponsored.let {
                when (it) {

                    null -> writeInt(0)

                    else -> {
                        writeInt(1)
                        writeInt(if (it) 1 else 0)
                    }
                }
            }

            writeString(productTitle)
            writeString(productUrl)
        }
    }
}
