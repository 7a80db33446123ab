/*
 * A Parcelable chat quota. messages is mutable, both maximum counts default to 0, and the message
 * length cap defaults to 255.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatLimit(
        var messages: Int = 0,
        val messagesMax: Int = 0,
        val messageLengthMax: Int = 255
) : Parcelable
