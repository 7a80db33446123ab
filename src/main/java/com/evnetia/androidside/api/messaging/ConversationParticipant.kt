/*
 * Pairs a conversation member's User with their read time, kept as an unparsed String.
 */
package com.evnetia.androidside.api.messaging

import android.os.Parcelable
import com.evnetia.androidside.api.search.User

@kotlinx.parcelize.Parcelize

data class ConversationParticipant(val user:User? = null,
                                   val readTime:String? = null):Parcelable {

}
