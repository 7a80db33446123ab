package com.evnetia.androidside.ui.model.push

/**
 * The payload of a push (the app link's additionalData, Base64 JSON): the push's id, the category
 * it opens, or the user notification it tells of (its type and info).
 */
data class NotificationExtraData(
    val pushId: String? = null,
    val category: String? = null,
    val notificationType: String? = null,
    val info: UserNotificationInfo? = null
)
