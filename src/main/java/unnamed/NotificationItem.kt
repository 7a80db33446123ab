package unnamed

/** One notification type in the preferences list: its key, its description and whether it is on. */
data class NotificationItem(
    val key: String,
    val content: String,
    val alertInfo: String?,
    var enabled: Boolean
)
