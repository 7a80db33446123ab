package com.evnetia.androidside.ui.model.notification

/**
 * API Request Model: readAll true marks every notification seen; otherwise ids names the ones to
 * mark. Either may be null.
 */
data class NotificationSeenRequest(val readAll: Boolean? = null, val ids: List<String>? = null)
