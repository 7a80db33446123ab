/*
 * Binds a mixed list of entry, article, ad, Taboola and comment rows into data-binding layouts.
 * getItemViewType picks an integer for each ListItem subtype, getLayoutRes turns that integer into
 * a layout, and onBindViewHolder adds per-type wiring after the base binding. As they are bound,
 * video, webm, YouTube, Taboola and ad views are recorded in maps keyed by adapter position. Lists
 * are diffed by itemId only.
 */
package unnamed

import android.view.View
import androidx.core.view.isGone
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleOnlyItem
import com.evnetia.androidside.ui.view.dashboard.home.article.EntriesArticleItem
import com.evnetia.androidside.ui.view.dashboard.home.article.TaboolaItem
import com.evnetia.androidside.ui.view.dashboard.home.comment.CommentChildViewState
import com.evnetia.androidside.util.widget.AdEvnetiaView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.taboola.android.TBLClassicUnit

/**
 * Type codes must stay in step between getItemViewType and getLayoutRes. For example,
 * ArticleListItem returns 17, which loads item_article_emoji, and onBindViewHolder then casts that
 * row's binding to ItemArticleEmojiBinding.
 */
class EntryAdapter :
    BindingListAdapter<ListItem>(EntryDiffCallback(), 3) {
    lateinit var commentViewModel: CommentViewModel

    var playerViewCallback: ((PlayerView?) -> Unit?)? = null
    /**
     * Each map holds the last view bound at a position, so binding another holder at the same
     * position replaces the entry.
     */
    private val videoPlayerViews = HashMap<Int, PlayerView>()
    private val webmPlayerViews = HashMap<Int, PlayerView>()
    private val taboolaUnits = HashMap<Int, TBLClassicUnit>()
    private val youtubePlayerViews = HashMap<Int, YouTubePlayerView>()
    private val adViews = HashMap<Int, AdEvnetiaView>()

    /**
     * Codes 9 to 13 are only reached through a CommentChildViewState's own viewType, since no
     * other branch of getItemViewType returns them; any unlisted code yields 0.
     */
    override fun getLayoutRes(viewType: Int) = when (viewType) {
        0 -> R.layout.item_article
        3 -> R.layout.item_entry_image
        9 -> R.layout.comment_holder_comment_parent
        10 -> R.layout.comment_holder_comment_child
        11 -> R.layout.comment_holder_header
        12 -> R.layout.comment_holder_all_comment
        13 -> R.layout.comment_holder_empty
        2 -> R.layout.item_entry_text
        4 -> R.layout.item_entry_evnetia_embed
        5 -> R.layout.item_entry_html
        6 -> R.layout.item_entry_video
        7 -> R.layout.item_entry_youtube
        8 -> R.layout.item_entry_webm
        14 -> R.layout.item_entry_taboola
        15 -> R.layout.item_entry_recommend
        16 -> R.layout.item_entry_adview
        17 -> R.layout.item_article_emoji
        18 -> R.layout.item_article_news
        19 -> R.layout.item_article_special
        else -> 0
    }

    // Submit a copy so the differ always receives a new list instance
    override fun submitList(list: MutableList<ListItem>?) {
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ListItem>, position: Int) {
        // The base binding runs first, so the per-type setup below works on a holder already
        // filled with the item.
        super.onBindViewHolder(holder, position)
        val b = holder.binding
        when {
            getItem(position) is CommentChildViewState -> {
                // The guard avoids the exception thrown when an unset lateinit is read; until
                // commentViewModel is assigned, child comment rows bind without it.
                if (::commentViewModel.isInitialized) {
                   b.setVariable(8, commentViewModel)
                    // Applies the new variable now rather than on the next frame, so the row is
                    // drawn with the view model already in place.
                    b.executePendingBindings()
                }
            }
            getItem(position) is ArticleListItem -> {
                // This cast throws if the layout for this position does not produce this binding
                // class, which is why type codes and layouts must agree.
                b as ItemArticleEmojiBinding
                (b.recyclerView.adapter as EmojiAdapter?)?.data = getItem(position) as ArticleListItem
            }
            getItem(position) is ReelContentWithLiveData -> {
                b as ItemEntryVideoBinding
                val player = b.playerView
                // The double-bang throws if the video layout has no im_full_screen view; the click
                // listener is replaced on every bind.
                player.findViewById<View>(R.id.im_full_screen)!!.setOnClickListener(
                    SwitchingClickListener(0, this, player)
                )
                videoPlayerViews.put(position, player)
            }
            getItem(position) is WebmContent -> {
                b as ItemEntryWebmBinding
                val player = b.playerView
                webmPlayerViews.put(position, player)
            }
            getItem(position) is TaboolaItem -> {
                b as ItemEntryTaboolaBinding
                val widget = b.taboolaWidget
                taboolaUnits.put(position, widget)
            }
            getItem(position) is YoutubeContent -> {
                b as ItemEntryYoutubeBinding
                val player = b.youtubePlayerView
                youtubePlayerViews.put(position, player)
            }
            getItem(position) is AdConfigModel -> {
                b as ItemEntryAdviewBinding
                val publisherAdViewBottom = b.publisherAdViewBottom
                adViews[position]= publisherAdViewBottom
            }
            getItem(position) is EntryImageViewState -> {
                val item = getItem(position) as EntryImageViewState
                b as ItemEntryImageBinding
                val textView = b.vSpoilerText
                // The spoiler flag is stored on the item itself, so a rebound row reads the same
                // flag and keeps the text hidden once it has been tapped away.
                textView.isGone = !item.isSpoilerVisible
                textView.setOnClickListener {
                    item.isSpoilerVisible = false
                    textView.isGone = !item.isSpoilerVisible
                }
            }
        }
    }


    /**
     * Rows match by itemId and their contents always count as unchanged, so an item that keeps its
     * id is not rebound after submitList even if its other fields differ.
     */
    class EntryDiffCallback : DiffUtil.ItemCallback<ListItem>() {
        override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            val itemId = oldItem.itemId
            return itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
            return true
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The first matching branch wins, and items of any other type fall back to 0, the
        // item_article layout.
        return when (val entry = getItem(position) as ListItem) {
            is ArticleContent -> 0
            is TextContent -> 2
            is EntryImageViewState -> 3
            is EntriesArticleItem -> 4
            is HtmlContent -> 5
            is ReelContentWithLiveData -> 6
            is YoutubeContent -> 7
            is WebmContent -> 8
            is TaboolaItem -> 14
            is CommentChildViewState -> entry.viewType
            is ArticleOnlyItem -> 15
            is AdConfigModel -> 16
            is ArticleListItem -> 17
            is ArticleNewsItem -> 18
            is ArticleSpecialItem -> 19
            else -> 0
        }
    }
}
