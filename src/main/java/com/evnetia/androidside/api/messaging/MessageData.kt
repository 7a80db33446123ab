package com.evnetia.androidside.api.messaging

import android.os.Parcelable

/**
 * The conversation's page of messages, newest first; may be null.
 */
@kotlinx.parcelize.Parcelize

data class MessageData(val messages: List<MessageModel>? = null) : Parcelable {

}
