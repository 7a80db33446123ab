/*
 * Renders a home dashboard list in which each Widget becomes one RecyclerView row, chosen by a
 * type name. getItemViewType turns a widget's type, or its id when type is null, into an integer
 * key from viewTypeNames. onCreateViewHolder maps that key back to a name, inflates the layout and
 * builds a nested holder wired to the constructor's callbacks. onBindViewHolder then fills the
 * holder from widget.data. Rows with their own RecyclerView get a child adapter on first bind and
 * reuse it later, so decorations and snap helpers are attached once. The reels banner row owns an
 * ExoPlayer that is released when lifecycleOwner is destroyed, and the ads row registers its view
 * with that same lifecycle.
 */
package com.evnetia.androidside.ui.view.dashboard.home.fresh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.AstrologyItem
import com.evnetia.androidside.api.common.ComponentWithId
import com.evnetia.androidside.api.common.CurrencyItem
import com.evnetia.androidside.api.common.HashTagItem
import com.evnetia.androidside.api.common.Widget
import com.evnetia.androidside.api.common.WidgetData
import com.evnetia.androidside.api.common.YazioItem
import com.evnetia.androidside.util.widget.AdEvnetiaView
import unnamed.AstrologyAdapter
import unnamed.ArticleMapper
import unnamed.BannerClickListener
import unnamed.CurrenciesAdapter
import unnamed.DimensionUtils
import unnamed.HashTagAdapter
import unnamed.ImageRequests
import unnamed.PagerDotsAttacher
import unnamed.ReelsControllerVisibilityListener
import unnamed.SliderCardAdapter
import unnamed.SliderItemClickHandler
import unnamed.SliderViewHolder
import unnamed.SpacingDecoration
import unnamed.WidgetClickListener
import unnamed.WidgetIdProvider
import unnamed.WidgetTapListener
import unnamed.YazioAdapter

/**
 * widgets is the only source of rows: item count, view types and bound data all read it by
 * position. The constructor callbacks are not called by the adapter itself; they are wrapped in
 * lambdas handed to the holders built in onCreateViewHolder.
 */
class HomeCompositeAdapter(
    private val glideRequests: ImageRequests,
    private var widgets: List<Widget>,
    private val lifecycleOwner: LifecycleOwner,
    private val articleClickListener: (ArticleUIModel, Int, String, Boolean, List<ArticleModel>?) -> Unit,
    private val hrefListener: (String?, String?, ComponentWithId?) -> Unit,
    private val profileListener: (String) -> Unit,
    private val bannerClickListener: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetIdProvider {
    /**
     * Reports the first widget's id as the current one, falling back to an empty string when the
     * list is empty or that id is null.
     */
    override fun currentWidgetId(): String = widgets.getOrNull(0)?.id ?: ""

    override fun isCurrentWidget(id: String): Boolean {
        // True only when id equals the first widget's id; with no widgets, or a first widget
        // without an id, id is compared with null and the result is false.
        return id == (widgets.getOrNull(0)?.id ?: widgets.getOrNull(0)?.id)
    }

    override fun getItemCount() = widgets.size

    /**
     * Values in viewTypeNames are distinct, so at most one entry can match and the HashMap's
     * iteration order does not change the result. Key 0 is not in the map, so a widget that
     * matches no name makes onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        val widget = widgets[position]

        // A widget without a type is matched by its id, e.g. type null and id "currency" gives the
        // key mapped to "currency".
        val widgetType = widget.type ?: widget.id

        // Unknown widget types map to 0
        return viewTypeNames.entries.lastOrNull { (_, value) -> value == widgetType }?.key ?: 0
    }

    @UnstableApi
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val widget = widgets[position]

        when (holder) {
            is YazioViewHolder -> {

                // Set on every bind, so a recycled holder's see-all view always reports the widget
                // now at this position.
                holder.seeAllView.setOnClickListener (
                     WidgetClickListener(holder, widget, 2)
                )

                // The child adapter and its spacing are created only once per holder; later binds
                // of a recycled Yazio holder keep the list submitted the first time.
                if (holder.yazioRecyclerView.adapter == null) {
                    // With no data the bind stops here and the row stays without an adapter, so a
                    // later bind tries the setup again.
                    val data = (widget.data as WidgetData.ListBased<YazioItem>?) ?: return

                    holder.yazioRecyclerView.run {
                        addItemDecoration(SpacingDecoration(DimensionUtils.dp(12), false))

                        adapter = YazioAdapter(holder.glideRequests, YazioRowClickHandler(holder)).apply {
                            submitList(data.items)
                        }
                    }
                }

            }
            is CurrenciesViewHolder -> {
                // toList copies the items, so a new list instance is submitted on each bind.
                val data = widget.data as WidgetData.ListBased<CurrencyItem>?
                val currencyItems = data?.items?.toList()

                // The decoration is added only while the adapter is created, because adding it on
                // every rebind would stack the spacing.
                if (holder.currenciesRecyclerView.adapter == null) {
                    holder.currenciesRecyclerView.adapter = CurrenciesAdapter().apply {
                        submitList(currencyItems)
                    }

                    holder.currenciesRecyclerView.addItemDecoration(
                        SpacingDecoration(DimensionUtils.dp(8), false)
                    )
                } else {
                    (holder.currenciesRecyclerView.adapter as CurrenciesAdapter).submitList(
                        currencyItems
                    )
                }
            }
            is AstrologyViewHolder -> {
                val requests = glideRequests
                val data = widget.data as WidgetData.ListBased<AstrologyItem>?
                val astrologyItems = data?.items

                holder.titleView.text = widget.title
                // The first bind creates the adapter with a click handler tied to this holder;
                // later binds push the new items into that same adapter.
                if (holder.astrologyRecyclerView.adapter == null) {
                    holder.astrologyRecyclerView.adapter = AstrologyAdapter(requests, AstrologyRowClickHandler(holder)).apply {
                        submitList(astrologyItems)
                    }
                } else {
                    (holder.astrologyRecyclerView.adapter as AstrologyAdapter).submitList(astrologyItems)
                }
            }
            is HashTagViewHolder -> {
                val data = widget.data as WidgetData.ListBased<HashTagItem>?
                val hashTagItems = data?.items

                if (holder.hashTagRecyclerView.adapter == null) {
                    // The click callback comes from the holder, built in onCreateViewHolder to
                    // call hrefListener with no component.
                    holder.hashTagRecyclerView.adapter = HashTagAdapter(holder.hashTagClickListener).apply {
                        submitList(hashTagItems)
                    }
                }
                else {
                    (holder.hashTagRecyclerView.adapter as HashTagAdapter).submitList(hashTagItems)
                }
            }
            is SliderViewHolder -> {
                holder.titleView.text = widget.title
                holder.seeAllView.setOnClickListener (
                    WidgetTapListener(holder, widget, 6)
                )
                // Only the four listed ids get a leading icon; any other id yields 0, which
                // setCompoundDrawablesWithIntrinsicBounds treats as no drawable, clearing an icon
                // left by a recycled row.
                val drawable = when(widget.id) {
                    "yemek" -> R.drawable.ic_home_slider_yemek_24dp
                    "gaming" -> R.drawable.ic_home_slider_gaming_32dp
                    "sport" -> R.drawable.ic_home_slider_spor_32dp
                    "videos" -> R.drawable.ic_home_slider_video_32dp
                    else -> 0
                }
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable,0,0,0)

                // Slider setup runs once per holder, because a snap helper can be attached to a
                // RecyclerView only once and the dots indicator is tied to that helper.
                if(holder.sliderRecyclerView.adapter == null) {

                    val sliderAdapter = SliderCardAdapter(
                        holder.glideRequests,
                        SliderItemClickHandler(holder)
                    )

                    // layoutManager holds a PagerSnapHelper, so the slider settles on one card per
                    // fling; the same helper is handed to PagerDotsAttacher to drive the dots.
                    val layoutManager =
                        androidx.recyclerview.widget.PagerSnapHelper().also { snap ->
                            snap.attachToRecyclerView(holder.sliderRecyclerView)
                        }

                    holder.sliderRecyclerView.adapter = sliderAdapter
                    PagerDotsAttacher(layoutManager).attach(holder.dotsIndicator, holder.sliderRecyclerView)
                }

                // Runs on every bind, including the first, against the adapter set up above.
                with(holder.sliderRecyclerView.adapter as SliderCardAdapter) {
                    val newArticles = (widget.data as WidgetData.ListBased<ArticleModel>)
                        .items
                    val newWidgetId = widget.id

                    // Only resubmit when a different article list arrives
                    if(articles !== newArticles) {
                        // widgetId and articles are stored on the adapter before submitting, so it
                        // holds the source models beside the mapped UI models.
                        widgetId = newWidgetId

                        articles = newArticles

                        submitList(newArticles.map { article -> ArticleMapper.toUiModel(article) })
                    }
                }
            }
            is ReelsBannerHolder -> {
                // A player is built only when the view has none; PlayerView keeps its player
                // across rebinds, so each holder owns a single ExoPlayer.
                if(holder.playerView.player == null) {
                    holder.playerView.apply {
                        val player = ExoPlayer.Builder(context)
                            .build()

                        // The clip comes from the app's raw resources through a progressive media
                        // source.
                        val rawUri = RawResourceDataSource.buildRawResourceUri(R.raw.reels_banner_video)
                        val mediaItem = MediaItem.fromUri(rawUri)

                        val dataSourceFactory = DefaultDataSource.Factory(context)
                        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(mediaItem)
                        player.setMediaSource(mediaSource)

                        // playWhenReady starts playback once prepare has buffered enough, and
                        // REPEAT_MODE_ALL loops the clip endlessly.
                        player.playWhenReady = true
                        player.repeatMode = Player.REPEAT_MODE_ALL

                        setControllerVisibilityListener(ReelsControllerVisibilityListener(holder, 0))

                        setPlayer(player)

                        useController = false

                        hideController()

                        // prepare comes last, so loading begins only after the source, playback
                        // options and view are all set.
                        player.prepare()
                    }
                } else {
                    // On later binds the same clip is set again and prepared; setMediaItem
                    // replaces the current item and resets its position, so the banner plays from
                    // the start.
                    val rawUri = RawResourceDataSource.buildRawResourceUri(R.raw.reels_banner_video)
                    val mediaItem = MediaItem.fromUri(rawUri)
                    holder.playerView.player?.run {
                        setMediaItem(mediaItem)
                        prepare()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A key missing from viewTypeNames gives null and reaches the final throw; a name with no
        // branch below throws in the else.
        return viewTypeNames[viewType]?.run {
            when (this) {
                "hashtag" -> inflater.inflate(R.layout.home_hashtag_root, parent, false).let {
                    HashTagViewHolder(it) { name, href ->
                        hrefListener(name, href, null)
                    }
                }
                "astrology" -> inflater.inflate(R.layout.home_astrology_root, parent, false).let {
                    AstrologyViewHolder(it) { name, module ->
                        hrefListener(name, null, module)
                    }
                }
                "slider" -> inflater.inflate(R.layout.home_slider_root, parent, false).let {
                    // Article taps are forwarded with the fixed arguments 0, "General" and false,
                    // plus the slider's full article list.
                    SliderViewHolder(
                        it,
                        glideRequests,
                        { article, articles ->
                            articleClickListener(article, 0, "General", false, articles)
                        },
                        { name, href ->
                            hrefListener(name, href, null)
                        }
                    )
                }
                "yazio" -> inflater.inflate(R.layout.home_yazio_root, parent, false).let {
                    // The Yazio href is passed as hrefListener's first argument with no second
                    // value or component; the trailing lambda sends a maskId to profileListener.
                    YazioViewHolder(it, glideRequests, {
                            href -> hrefListener(href, null, null)
                    }) {
                            maskId -> profileListener(maskId)
                    }
                }
                "currency" -> inflater.inflate(R.layout.home_currency_root, parent, false).let {
                    CurrenciesViewHolder(it)
                }
                "ads_top" -> inflater.inflate(R.layout.home_ads_top, parent, false).let {
                    // Ads and reels holders get lifecycleOwner so they can register lifecycle
                    // observers when they are created.
                    AdsViewHolder(it, lifecycleOwner)
                }
                "banner_reels" -> inflater.inflate(R.layout.home_reels_banner, parent, false).let {
                    ReelsBannerHolder(it, lifecycleOwner, bannerClickListener)
                }
                else -> throw IllegalStateException("Type not supported $this")
            }
        } ?: throw IllegalStateException("Type not supported null")
    }

    /**
     * Each holder adds its own observer to lifecycleOwner when constructed, so its player is
     * released with the owner, not when the row is recycled.
     */
    class ReelsBannerHolder(
        view: View,
        lifecycleOwner: LifecycleOwner,
        bannerClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {

        companion object {
            const val DEFAULT_OFFSET = 0
        }

        /**
         * The initializer also sets the description from an HTML string parsed in compact mode and
         * registers the lifecycle observer, then yields the PlayerView itself.
         */
        val playerView: PlayerView = view.findViewById<PlayerView>(R.id.playerView).apply {
            view.findViewById<TextView>(R.id.tv_reels_desc).run {
                text = HtmlCompat.fromHtml(view.context.getString(R.string.banner_reels_wording_1),HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            // Only onDestroy does any work; the other overrides just call super.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)

                    // Releases the player when the owner is destroyed; player is null if this holder
                    // was never bound.
                    player?.release()
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }
            })
        }

        init {
            // A click anywhere on the row reaches bannerClick through BannerClickListener.
            view.setOnClickListener(BannerClickListener(bannerClick, 7))
        }
    }

    /**
     * Clears any running animation on an ads row's logo when the row leaves the window; other
     * holder types need nothing here.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        when(holder) {
            is AdsViewHolder -> {
                holder.logoImage.clearAnimation()
            }
            else -> {}
        }
    }

    /**
     * Describes only the first widget, printing null for both values when the list is empty.
     */
    override fun toString(): String = "Id : ${widgets.getOrNull(0)?.id} , Type : ${widgets.getOrNull(0)?.type} "

    /**
     * Keeps its image requests and callbacks as public fields, so code given the holder, such as
     * the child adapter and row click handler, can reach them.
     */
    class YazioViewHolder(
        view: View,
        val glideRequests: ImageRequests,
        val itemClickListener: (String) -> Unit,
        val profileListener: (String) -> Unit,
    ): RecyclerView.ViewHolder(view) {

        companion object {
            const val DEFAULT_OFFSET = 0
        }

        val yazioRecyclerView: RecyclerView = view.findViewById(R.id.rv_yazio)
        val seeAllView: View = view.findViewById(R.id.tv_yazio_see_all)
    }

    class CurrenciesViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val currenciesRecyclerView: RecyclerView = view.findViewById(R.id.rv_currencies)
    }

    /**
     * itemClickListener takes a name and a component, matching how onCreateViewHolder forwards
     * them to hrefListener.
     */
    class AstrologyViewHolder(view: View, val itemClickListener: (String, ComponentWithId) -> Unit): RecyclerView.ViewHolder(view) {
        val astrologyRecyclerView: RecyclerView = view.findViewById(R.id.rv_astrology)
        val titleView: TextView = view.findViewById(R.id.tv_title)
    }

    class HashTagViewHolder(
        view: View,
        val hashTagClickListener: (String, String) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        val hashTagRecyclerView: RecyclerView = view.findViewById(R.id.rv_hashtags)
    }

    /**
     * Binds the logo to the AdEvnetiaView and registers that view with lifecycleOwner, so it
     * receives the owner's lifecycle events.
     */
    class AdsViewHolder(view: View, lifecycleOwner: LifecycleOwner) : RecyclerView.ViewHolder(view) {
        val logoImage = view.findViewById<ImageView>(R.id.imLogo)

        init {
            with(view.findViewById<AdEvnetiaView>(R.id.v_ads)) {
                bindLogo(logoImage)

                lifecycleOwner.lifecycle.addObserver(this)
            }
        }
    }

    private companion object {
        /**
         * Keys are the view type ints returned by getItemViewType; the names are matched against a
         * widget's type or id and chosen again in onCreateViewHolder.
         */
        val viewTypeNames = hashMapOf(
                0x3E9 to "hashtag",
                0x3EA to "astrology",
                0x3EB to "slider",
                0x3EC to "vitrin",
                0x3ED to "yazio",
                0x3EE to "currency",
                0x3EF to "ads_top",
                0x3F0 to "banner_reels"
            )
    }
}
