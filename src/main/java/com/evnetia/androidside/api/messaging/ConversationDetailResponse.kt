/*
 * Wraps one MessageData payload in the BaseResponse envelope; data stays null if absent.
 */
package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse

@kotlinx.parcelize.Parcelize
data class ConversationDetailResponse(
    val data:MessageData? = null,

):BaseResponse(), Parcelable {

}
