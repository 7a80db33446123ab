package unnamed

import com.evnetia.androidside.api.misc.AdConfigTarget

/** Rows of the tag feed: an article, an ad slot, or the loading row shown while a page loads. */
sealed class TagItem

/** An article of the tag feed; url is its redirect link, opened instead of the article screen. */
data class TagsArticleModel(
    val articleId: Long,
    val title: String,
    val image: String,
    val url: String?
) : TagItem()

/** An ad slot with its targeting. */
data class TagAdsModel(val adConfigTarget: AdConfigTarget?) : TagItem()

object LoadingItem : TagItem()
