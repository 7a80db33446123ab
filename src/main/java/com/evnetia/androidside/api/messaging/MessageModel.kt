package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, read from JSON key "_id"; sender is the sending user's id.
 */
@kotlinx.parcelize.Parcelize

data class MessageModel(

    @SerializedName("_id")
    val id: String,
    val sender: String? = null,
    val text: String? = null,
    val read: Boolean? = null,
    val dates: MessageDatesModel? = null

) : Parcelable {

}
