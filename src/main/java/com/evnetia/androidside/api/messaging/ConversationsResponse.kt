/*
 * Carries a page of conversations in the BasePaginationResponseNew envelope.
 */
package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.evnetia.androidside.api.BasePaginationResponseNew
import com.google.gson.annotations.SerializedName

/**
 * The property conversions is filled from JSON key "data".
 */
@kotlinx.parcelize.Parcelize

data class ConversationsResponse(

        @SerializedName("data")
        val conversions:List<ConversationData>? = null
):BasePaginationResponseNew(), Parcelable {

}
