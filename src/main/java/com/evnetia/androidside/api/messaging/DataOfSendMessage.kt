/*
 * Holds one message's sender, text, read flag and dates, all nullable.
 */
package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The property success is filled from JSON key "sender".
 */
@kotlinx.parcelize.Parcelize

data class DataOfSendMessage(

    @SerializedName("sender")
    val success:String? = null,
    val text:String? = null,
    val read:Boolean? = null,
    val dates:MessageDatesModel? = null

):Parcelable {

}
