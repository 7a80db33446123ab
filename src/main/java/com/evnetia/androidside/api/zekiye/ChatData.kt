/*
 * Holds one page of chat messages and its pagination as a Parcelable. Both fields are nullable and
 * default to null.
 */
package com.evnetia.androidside.api.zekiye

import android.os.Parcelable
import com.evnetia.androidside.api.PaginationModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatData(
        val list: List<ChatMessage>? = null,
        val pagination: PaginationModel? = null
) : Parcelable
