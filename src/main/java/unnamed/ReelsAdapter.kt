package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.launch

/**
 * Adapter for the reels feed. Every row inflates the shared root layout and nests a content layout
 * chosen by the item's contentType.
 */
class ReelsAdapter(val reelsRepository:ReelsRepository) :
    ListAdapter<ReelItem, ReelsAdapter.ReelHolder>(
        ReelsDiffCallback()
    ) {

    /**
     * Views are keyed by adapter position so updatePlayback can resume the given position and
     * pause the rest. Rebinding a position overwrites its entry; a view bound to a new position
     * leaves its old one.
     */
    val webViews = HashMap<Int, WebView>()
    val playerViews = HashMap<Int, PlayerView>()
    val secondaryPlayerViews = HashMap<Int, PlayerView>()
    val youTubePlayerViews =  HashMap<Int, YouTubePlayerView>()

    /** The reels screen, set when it takes this adapter. */
    var activity: android.app.Activity? = null

    /** The reels screen's lifecycle, which the rows' observers follow. */
    val lifecycleOwner: LifecycleOwner? get() = activity as? LifecycleOwner

    fun getRootLayoutId(viewType : Int) : Int = R.layout.item_reels_root


    override fun onBindViewHolder(holder : ReelHolder, position : Int) {
        holder.item = getItem(position)

        val reel = getItem(position).createContentItem()

        // Only content that exposes a loading LiveData toggles the overlay. While it reports
        // loading, every overlay control is hidden. The observer of the holder's earlier item goes
        // first.
        holder.loadingObserver?.let { (liveData, observer) -> liveData.removeObserver(observer) }
        holder.loadingObserver = null
        if (reel is ReelContentWithLiveData)
            lifecycleOwner?.let { owner ->
                val observer = Observer<Boolean> {isLoading->

                    with (holder.binding) {
                        // holder.item is read when each value arrives, not at bind time, so
                        // visibility follows whatever item the holder shows by then.
                        holder.item?.let { reelItem ->
                            ivShare.visibility=
                                if (!isLoading && reelItem.isExpanded)
                                    View.VISIBLE
                                else View.GONE

                            vEmoji.visibility =
                                if (!isLoading && reelItem.article?.flags?.showReactions==true)
                                    View.VISIBLE
                            else View.GONE

                            tvTitle.visibility =
                                if (!isLoading) View.VISIBLE
                            else View.GONE

                            tvDesc.visibility =
                                if (!isLoading && reelItem.descriptionText.isNotEmpty())
                                    View.VISIBLE
                            else View.GONE

                            tvCategory.visibility =
                                if (!isLoading) View.VISIBLE
                            else View.GONE

                            // The product button needs a non-empty productTitle on the first
                            // entry. A missing or empty entry list hides it.
                            btnSeeProduct.visibility =
                                if (!isLoading && reelItem.article?.entries?.getOrNull(0)?.metadata?.productTitle?.isNotEmpty()==true)
                                    View.VISIBLE
                            else View.GONE

                            // Volume control only for view types 6 and 7
                            vVolume.visibility =
                                if (!isLoading && (reelItem.contentType==6 || reelItem.contentType==7)) View.VISIBLE
                            else View.GONE
                        }



                    }
                }
                reel.liveData.observe(owner, observer)
                holder.loadingObserver = reel.liveData to observer
            }

        // The reel goes into the root binding's variable 4 (its texts, buttons and badge).
        holder.binding.setVariable(4, getItem(position))
        holder.binding.lifecycleOwner = lifecycleOwner
        holder.binding.executePendingBindings()
        // The description opens in full on a tap and closes on the next (ReadMoreTextView's part;
        // a plain text view stands in for it), and the share button shows with it.
        holder.binding.tvDesc.maxLines = if (getItem(position).isExpanded) Int.MAX_VALUE else 2
        holder.binding.tvDesc.setOnClickListener {
            holder.item?.let { reelItem ->
                reelItem.isExpanded = !reelItem.isExpanded
                holder.binding.tvDesc.maxLines = if (reelItem.isExpanded) Int.MAX_VALUE else 2
                holder.binding.invalidateAll()
            }
        }

        with (holder.binding) {
            parentHolder?.let {
                // The content item goes into binding variable 4 (the reel, whose volume the video
                // follows, into 3). executePendingBindings applies it now rather than on the next
                // frame.
                it.setVariable(4, reel)
                it.setVariable(3, getItem(position))
                it.lifecycleOwner = lifecycleOwner
                it.executePendingBindings()

                // The nested view is recorded under this position for updatePlayback, and no longer
                // under the one it showed before. Layouts not matched here are never touched by
                // playback control.
                when(it) {
                    is ItemReelsWebBinding -> {
                        webViews.values.remove(it.webView)
                        webViews[position] = it.webView

                    }
                    is ItemReelsVideoBinding -> {
                        playerViews.values.remove(it.playerView)
                        playerViews[position] = it.playerView

                    }
                    is ItemReelsEmbedBinding -> {
                        secondaryPlayerViews.values.remove(it.playerView)
                        secondaryPlayerViews[position] = it.playerView

                    }
                    is ItemReelsYoutubeBinding -> {
                        youTubePlayerViews.values.remove(it.youtubePlayerView)
                        youTubePlayerViews[position] = it.youtubePlayerView

                    }
                }

            }

        }


    }

    override fun onCreateViewHolder(
        parent : ViewGroup,
        viewType : Int
    ) : ReelHolder {
        val binding =
            DataBindingUtil.inflate<ItemReelsRootBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_reels_root,
                parent,
                false,
                null
            )

        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from the item's contentType (see getItemViewType). Unlisted types fall
        // through to layout 0.
        val layout = when (viewType) {
            16 -> R.layout.item_reels_adview
            20 -> R.layout.item_reels_test
            3 -> R.layout.item_reels_image
            4 -> R.layout.item_reels_evnetia_embed
            5 -> R.layout.item_reels_html
            6 -> R.layout.item_reels_video
            7 -> R.layout.item_reels_youtube
            8 -> R.layout.item_reels_webm
            else -> 0
        }

        val bind =
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layout,
                parent,
                false,
                null
            )

        binding.bindItem(bind)

        // The nested content view is placed inside the root layout's container.
        binding.container.addView(bind.root)


        val holder = ReelHolder(binding)


        return holder
    }


    /**
     * key is an adapter position. That item is marked seen in the repository scope, and only that
     * position is left active. runCatching swallows failures such as an out-of-range position in
     * getItem.
     */
    fun updatePlayback(key : Int) {
        runCatching {
            getItem(key).article?.legacyId?.let { legacyId->
                reelsRepository.scope.launch {
                    reelsRepository.markSeen(legacyId.toLong())
                }
            }

            webViews.onEach {(position, view)->
                if (position == key) view.onResume()
                else view.onPause()
            }

            // All players are hidden and paused first, then the key's player is re-enabled. A key
            // without a player therefore leaves every player stopped.
            playerViews.onEach {(position, view)->
                view.visibility=View.GONE
                view.player?.playWhenReady = false
            }

            secondaryPlayerViews.onEach { (_, view)->
                view.visibility=View.GONE
                view.player?.playWhenReady = false
            }
            playerViews[key]?.let {
                it.visibility=View.VISIBLE
                it.player?.playWhenReady = true
            }
            secondaryPlayerViews[key]?.let {
                it.visibility=View.VISIBLE
                it.player?.playWhenReady = true
            }

            // getYouTubePlayerWhenReady defers play or pause until that player has finished
            // initialising.
            youTubePlayerViews.onEach { (position, view)->
                if (position==key)
                    view.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                        override fun onYouTubePlayer(youTubePlayer : YouTubePlayer) {
                            youTubePlayer.play()
                        }
                    })
                else
                    view.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                        override fun onYouTubePlayer(youTubePlayer : YouTubePlayer) {
                            youTubePlayer.pause()
                        }
                    })
            }

        }
    }

    override fun getItemViewType(position : Int) = getItem(position).contentType

    /** A page of the pager: its root binding and the reel it shows. */
    class ReelHolder(val binding: ItemReelsRootBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: ReelItem? = null
        /** The loading state that this row's overlay follows, with its observer. */
        var loadingObserver: Pair<LiveData<Boolean>, Observer<Boolean>>? = null
    }

    class ReelsDiffCallback : DiffUtil.ItemCallback<ReelItem>() {
        /**
         * Every pair counts as the same item, so DiffUtil never reports moves, inserts or removals
         * between matched positions. A different id at a position shows up as a content change.
         */
        override fun areItemsTheSame(oldItem : ReelItem, newItem : ReelItem) = true

        override fun areContentsTheSame(oldItem : ReelItem, newItem : ReelItem) =
            oldItem.id == newItem.id
    }
}
