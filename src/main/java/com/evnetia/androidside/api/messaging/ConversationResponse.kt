/*
 * Wraps one ConversationData in the BaseResponse envelope; data defaults to null when omitted.
 */
package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse

@kotlinx.parcelize.Parcelize

data class ConversationResponse (val data:ConversationData? = null):BaseResponse(),
    Parcelable {
}
