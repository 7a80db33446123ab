package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse

/**
 * data is the number of conversations with an unread message.
 */
@kotlinx.parcelize.Parcelize

data class MessagesUnreadResponse(val data: Int? = null) : BaseResponse(), Parcelable {
}
