package com.evnetia.androidside.ui.model.chat

/**
 * Only id is required; username, name and image may be null.
 */
data class UserSearchChatUIModel(var id: String, var username: String?, var name: String?, var image: String?)
