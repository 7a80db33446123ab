package com.evnetia.androidside.api.messaging

import android.os.Parcelable

/**
 * send stays a raw date string and may be null.
 */
@kotlinx.parcelize.Parcelize

data class MessageDatesModel(val send: String? = null) : Parcelable {

}
