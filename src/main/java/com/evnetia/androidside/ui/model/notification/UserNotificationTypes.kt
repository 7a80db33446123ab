package com.evnetia.androidside.ui.model.notification

/** The notification types the service sends, by their type string. */
enum class UserNotificationTypes(val type: String) {
    USER_FOLLOW("user_follow"),
    COMMENT_CREATE("comment_create"),
    COMMENT_LIKE("comment_like"),
    COMMENT_REPLY("comment_reply"),
    ARTICLE_CREATE("article_create"),
    ARTICLE_LIKE("article_like"),
    ARTICLE_APPROVE("article_approve"),
    NEW_MESSAGE("new_message")
}
