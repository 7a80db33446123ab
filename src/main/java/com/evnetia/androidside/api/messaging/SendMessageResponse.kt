package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.evnetia.androidside.api.BaseResponse

/**
 * Wraps the sent message in data, which may be null, plus BaseResponse.
 */
@kotlinx.parcelize.Parcelize

data class SendMessageResponse(val data: DataOfSendMessage? = null) : BaseResponse(),
    Parcelable {
}
