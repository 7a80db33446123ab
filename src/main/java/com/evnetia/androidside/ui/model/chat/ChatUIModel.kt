/*
 * Holds one chat message for display; every field except the image is non-null.
 */
package com.evnetia.androidside.ui.model.chat

data class ChatUIModel(
    var id: String,
    var type: String,
    var text:String,
    var time:String,
    val image: String?,
)
