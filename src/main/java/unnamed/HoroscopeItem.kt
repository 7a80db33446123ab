package unnamed

/** One sign of the horoscopes list: its name and icon, and the ids of its daily article and tag. */
data class HoroscopeItem(
    val name: String,
    val icon: String?,
    val articleId: String,
    val tag: String?
)
