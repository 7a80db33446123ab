/*
 * Holds one conversation, parsed by Gson and passed as a Parcelable.
 */
package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.evnetia.androidside.api.common.DateModel
import com.google.gson.annotations.SerializedName

/**
 * The id is read from JSON key "_id"; the other fields default to null.
 */
@kotlinx.parcelize.Parcelize
data class ConversationData(
    @SerializedName("_id")
    val id:String,
    val participants:List<ConversationParticipant>? = null,
    val messages: List<MessageModel>? = null,
    val dates: DateModel? = null
):Parcelable {

}
