package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.EntriesModel
import com.evnetia.androidside.api.common.ImageKt

/**
 * One page of the reels pager: an article shown by its first entry that the pager can show, or
 * (isAd) an ad slot with no article. Tells the pager its content type, holds the sound state and
 * the reaction badge that the emoji sheet updates, and reports when it is selected or its volume
 * button is tapped.
 */
class ReelItem(
    val app: Application,
    @JvmField val isAd: Boolean,
    @JvmField val article: ArticleModel?,
    private val onSelected: (ReelItem) -> Unit,
    private val onVolumeToggle: () -> Unit
) {
    /** Whether the reel starts playing when it is shown. */
    @JvmField var autoPlay: Boolean = false

    /** Sound on (true) or off for this reel's player. */
    @JvmField val volumeOn = MutableLiveData<Boolean>(true)

    /** The first reaction's png icon (a default badge without one) and the sum of the reactions' counts. */
    @JvmField val badgeIconUrl = MutableLiveData<String>(article?.reactions?.getOrNull(0)?.icons?.png ?: "https://static.media-site.example/icons/badge/png/laugh.png")
    @JvmField val reactionCount = MutableLiveData<Int>(article?.reactions?.sumOf { it.count } ?: 0)

    /** The volume button's icon: ic_volume_reels while muted, ic_volume_reels_off with sound on. */
    @JvmField val volumeIcon = MutableLiveData<Int>(0)

    /** The description is shown in full (and the share button with it). */
    var isExpanded: Boolean = false

    val id: String? get() = article?.id

    val descriptionText: String get() = article?.description.orEmpty()

    /** The first entry's metadata marks it sponsored. */
    val isSponsored: Boolean get() = article?.entries?.getOrNull(0)?.metadata?.sponsored ?: false

    /** The first entry's content, in the forms the article screen shows entries in. */
    private val content: Any? by lazy {
        article?.entries?.asSequence()?.mapNotNull { contentOf(it) }?.firstOrNull()
    }

    /** The pager's view type for this reel (its layout). */
    val contentType: Int
        get() = if (isAd) 16 else when (val c = content) {
            is ItemState -> 3
            is EntriesModel -> 4
            is HtmlContent -> 5
            is ReelContentWithLiveData -> 6
            is ReelVideoItem -> 7
            is WebmContent -> 8
            else -> 20
        }

    /** What the reel plays or shows; null when the article has no entry the pager can show. */
    fun mediaItem(): Any? = content

    /** The item bound into the reel's content layout: the content, or this reel for an ad slot. */
    fun createContentItem(): Any? = if (isAd) this else content

    fun updateVolume(volumeOn: Boolean) {
        this.volumeOn.value = volumeOn
        volumeIcon.value = if (volumeOn) R.drawable.ic_volume_reels_off else R.drawable.ic_volume_reels
    }

    fun select() = onSelected(this)

    fun toggleVolume() = onVolumeToggle()

    private fun contentOf(entry: EntriesModel): Any? = when (entry.mode) {
        "embed", "html" -> HtmlContent(entry)
        "image" -> if (ImageKt.getStandardImage(entry.image) != null && ImageKt.isGif(entry.image) && ImageKt.isGifPathOk(entry.image)) WebmContent(entry) else ItemState(entry, EmptyStringHandler.INSTANCE)
        "oio-embed" -> entry
        "video" -> when {
            entry.videoData?.source == "youtube" -> ReelVideoItem(entry)
            !entry.videoData?.url.isNullOrEmpty() -> ReelContentWithLiveData(entry, false)
            !entry.videoData?.html.isNullOrEmpty() -> HtmlContent(entry)
            else -> null
        }
        else -> null
    }
}
