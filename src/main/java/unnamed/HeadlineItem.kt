package unnamed

/**
 * One slide of the home headlines slider, built from a headline article by
 * WidgetStateConverters.headlines.
 */
data class HeadlineItem(
    val authorImage: String,
    val articleId: Long,
    val article: String,
    val redirectUrl: String?,
    val sliderImage: String?,
    val sliderTitle: String?,
    val tagText: String? = null
)
