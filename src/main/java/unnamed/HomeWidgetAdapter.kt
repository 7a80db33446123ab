/*
 * Renders a home feed of mixed widgets in a RecyclerView, one row per Widget. Each widget's type,
 * or its id when the type is null, is looked up in viewTypes to pick a view type id.
 * onCreateViewHolder maps that id back to a name, inflates the matching layout and builds a holder
 * whose click lambdas are adapted from the constructor's listeners. onBindViewHolder fills the
 * holder from the widget's data: it builds a nested adapter or player on a holder's first bind and
 * only resubmits data on later binds. The LifecycleOwner is shared by ad and banner holders, whose
 * observers stay registered on it for the owner's life.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.evnetia.androidside.R
import com.evnetia.androidside.ads.AdsBaseView
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.AstrologyItem
import com.evnetia.androidside.api.common.ComponentWithId
import com.evnetia.androidside.api.common.CurrencyItem
import com.evnetia.androidside.api.common.HashTagItem
import com.evnetia.androidside.api.common.IFrameItem
import com.evnetia.androidside.api.common.Widget
import com.evnetia.androidside.api.common.WidgetData
import com.evnetia.androidside.api.common.YazioItem
import com.evnetia.androidside.ui.GenericWebViewActivity
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel
import com.evnetia.androidside.util.widget.AdEvnetiaView
import dagger.Lazy

/**
 * Each row's content comes from widgets, and each click leaves through one of the listener
 * lambdas. widgets is a var the adapter never notifies about itself, so whoever replaces it must
 * also trigger a refresh. lifecycleOwner is handed to ad and banner holders for their observers.
 * homeDataSourceProvider is passed unresolved to every iframe holder.
 */
class HomeWidgetAdapter(
    val glideRequests: RequestManager,
    var widgets: List<Widget>,
    val lifecycleOwner: LifecycleOwner,
    val articleClickListener: (ArticleUIModel, Int, String, Boolean, List<ArticleModel>) -> Unit,
    val hrefListener: (String?, String?, ComponentWithId?) -> Unit,
    val profileClickListener: (String) -> Unit,
    val bannerClickListener: () -> Unit,
    val homeDataSourceProvider: Lazy<HomeDataSource>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), WidgetAdapterContract {

    /**
     * Compares against the first widget's id. An empty list gives null, which never equals the
     * non-null id, so the result is false.
     */
    override fun isFirstWidgetId(id: String): Boolean {
        val firstWidget = widgets.getOrNull(0)
        return (firstWidget?.id ?: widgets.getOrNull(0)?.id) == id
    }

    /**
     * Yields an empty string both when there are no widgets and when the first widget has no id.
     */
    override fun getFirstWidgetId() = widgets.getOrNull(0)?.id.orEmpty()

    override fun getItemCount(): Int {
        return widgets.size
    }

    /**
     * Because every name in viewTypes is distinct, at most one entry can match. For example, a
     * widget with a null type and id "slider" maps to 1003. An unknown name maps to 0, which
     * onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val currentWidget = widgets[position]
        val currentWidgetType = currentWidget.type ?: currentWidget.id
        // Last entry whose name matches the widget type wins; 0 when nothing matches
        return viewTypes.entries.fold(0) { viewType, entry ->
            if (entry.value == currentWidgetType) {
                entry.key
            } else {
                viewType
            }
        }
    }

    /**
     * The click lambda takes a route and a component, and the adapter forwards both to
     * hrefListener with a null title.
     */
    class AstrologyViewHolder(
        view: View,
        val astrologyClickListener: (String?, ComponentWithId?) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val titleView = view.findViewById<TextView>(R.id.tv_title)!!
        val astrologyRecyclerView = view.findViewById<RecyclerView>(R.id.rv_astrology)!!
    }

    /**
     * Holds a WebView for an embedded page. currentUrl is the page this holder loaded itself, and
     * handleUri uses it to tell that load apart from navigations started inside the page.
     */
    class IFrameViewHolder(
        view: View,
        val homeDataSource: Lazy<HomeDataSource>
    ) : RecyclerView.ViewHolder(view) {
        val webView = view.findViewById<WebView>(R.id.wv)!!
        val progressView = view.findViewById<View>(R.id.v_progress)!!
        var currentUrl: String? = null

        companion object {
            const val initialHeight = 0
        }

        /**
         * Returning true tells the WebView not to load the URI itself. A null URI, or the holder's
         * own currentUrl, returns false so the WebView loads it normally. Any other URI goes to
         * AppLinkHandler with the data source, three nulls and a fallback lambda. If that call
         * returns false, or the fallback is invoked, the URI opens in GenericWebViewActivity
         * instead, so such navigations never stay inside the embedded view.
         */
        fun handleUri(uri: Uri?): Boolean {
            if (uri != null && uri.toString() != currentUrl) {
                if (!AppLinkHandler().handleUri(
                        webView.context,
                        uri,
                        homeDataSource,
                        null,
                        null,
                        null
                    ) {
                        openInWebView(uri)
                    }
                ) {
                    openInWebView(uri)
                }
                return true
            }
            return false
        }

        /**
         * Starts the activity from the WebView's own context, passing the fixed title and the full
         * URI string as extras.
         */
        private fun openInWebView(uri: Uri) {
            webView.context.startActivity(
                Intent(webView.context, GenericWebViewActivity::class.java).apply {
                    putExtra("extra_title", "Newsfeed")
                    putExtra("extra_url", uri.toString())
                }
            )
        }
    }

    class CurrencyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val currencyRecyclerView = view.findViewById<RecyclerView>(R.id.rv_currencies)!!
    }

    /**
     * The see-all click and the item clicks take separate listeners. The adapter wires the first
     * to hrefListener using the widget id and the second to profileClickListener.
     */
    class YazioViewHolder(
        view: View,
        val glideRequests: RequestManager,
        val yazioClickListener: (String) -> Unit,
        val profileListener: (String) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        val yazioRecyclerView = view.findViewById<RecyclerView>(R.id.rv_yazio)!!
        val seeAllView = view.findViewById<View>(R.id.tv_yazio_see_all)!!
    }

    /**
     * Runs its setup once per created holder, not once per bind.
     */
    class AdsViewHolder(view: View, lifecycleOwner: LifecycleOwner) :
        RecyclerView.ViewHolder(view) {
        val logoView = view.findViewById<ImageView>(R.id.imLogo)!!

        /**
         * Registering the ad view as an observer lets it follow the owner's lifecycle, and
         * reloadOnResume is set before registration. The observer stays registered for the owner's
         * lifetime, even after this holder is recycled.
         */
        init {
            val iaView: AdsBaseView = view.findViewById<AdEvnetiaView>(R.id.v_ads)!!
            iaView.animateViewIn(logoView)
            iaView.reloadOnResume = true
            lifecycleOwner.lifecycle.addObserver(iaView)
        }
    }

    class HashTagViewHolder(
        view: View,
        val hashTagClickListener: (String?, String?) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val hashTagRecyclerView = view.findViewById<RecyclerView>(R.id.rv_hashtags)!!
    }

    /**
     * The whole item view is clickable and reports through bannerClick. The description text comes
     * from an HTML string resource parsed in legacy mode.
     */
    class BannerReelsViewHolder(
        view: View,
        lifecycleOwner: LifecycleOwner,
        bannerClick: () -> Unit
    ) : RecyclerView.ViewHolder(view) {
        val playerView = view.findViewById<PlayerView>(R.id.playerView)!!

        /**
         * The player is built on bind, not here. This observer only releases whatever player is
         * attached when the owner is destroyed.
         */
        init {
            view.findViewById<TextView>(R.id.tv_reels_desc)!!.text = HtmlCompat.fromHtml(
                view.context.getString(R.string.banner_reels_wording_1), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // The lifecycle callbacks other than onDestroy are left empty.
            lifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {

                    }

                    override fun onStart(owner: LifecycleOwner) {
                    }

                    override fun onResume(owner: LifecycleOwner) {

                    }

                    override fun onPause(owner: LifecycleOwner) {

                    }

                    override fun onStop(owner: LifecycleOwner) {
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                        playerView.player?.release()
                    }
                }
            )

            view.setOnClickListener {
                bannerClick()
            }
        }
    }

    /**
     * Keys are the values getItemViewType returns, and values are the widget type or id strings
     * they stand for. The same map is read in both directions: by value when choosing a view type,
     * and by key when creating the holder.
     */
    companion object {
        // View type ids and the widget types they render
        val viewTypes = hashMapOf(
            1001 to "hashtag",
            1002 to "astrology",
            1003 to "slider",
            1004 to "vitrin",
            1005 to "yazio",
            1006 to "currency",
            1007 to "ads_top",
            1008 to "ads_currency",
            1009 to "banner_reels",
            1010 to "iframe"
        )
    }

    /**
     * Every layout is inflated with attachToRoot false because the RecyclerView attaches holder
     * views itself. The listener adapters fill in fixed arguments. Slider clicks always report
     * position 0, the string "General" and false. Yazio see-all passes the widget id as the first
     * hrefListener argument. Hashtags pass a route and name, and astrology passes a route and
     * component. No branch here returns for the name "vitrin", so that type falls through to else
     * and throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewTypes[viewType]) {
            "slider" -> {
                val rootView =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_slider_root, parent, false)
                return SliderViewHolder(
                    rootView,
                    glideRequests,
                    { article, articles -> articleClickListener(article, 0, "General", false, articles) },
                    { url, title -> hrefListener(url, title, null) }
                )
            }
            "iframe" -> {
                val rootView =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_webview, parent, false)
                return IFrameViewHolder(rootView, homeDataSourceProvider)
            }
            "yazio" -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_yazio_root, parent, false)
                return YazioViewHolder(
                    rootView, glideRequests, { id -> hrefListener(id, null, null) }, profileClickListener
                )
            }
            "currency" -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_currency_root, parent, false)
                return CurrencyViewHolder(rootView)
            }
            "ads_top" -> {
                val rootView =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_ads_top, parent, false)
                return AdsViewHolder(rootView, lifecycleOwner)
            }
            "ads_currency" -> {
                val rootView =
                    LayoutInflater.from(parent.context).inflate(R.layout.home_ads_currency, parent, false)
                return AdsViewHolder(rootView, lifecycleOwner)
            }
            "hashtag" -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_hashtag_root, parent, false)
                return HashTagViewHolder(
                    rootView, { route, name -> hrefListener(route, name, null) }
                )
            }
            "astrology" -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_astrology_root, parent, false)
                return AstrologyViewHolder(
                    rootView, { route, component -> hrefListener(route, null, component) }
                )
            }
            "banner_reels" -> {
                val rootView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_reels_banner, parent, false)
                return BannerReelsViewHolder(
                    rootView, lifecycleOwner, bannerClickListener
                )
            }
            else -> {
                throw IllegalStateException("Type not supported ${viewTypes[viewType]}")
            }
        }
    }

    /**
     * All data casts below are unchecked. A widget whose data has another WidgetData shape than
     * its branch expects throws ClassCastException when it is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val widgetItem = widgets[position]
        when (holder) {
            is SliderViewHolder -> {
                holder.titleView.text = widgetItem.title

                holder.headerView.setOnClickListener(SwitchingClickListener(1, holder, widgetItem))

                // A value of 0 passed to setCompoundDrawablesWithIntrinsicBounds clears the start
                // drawable, so unknown ids show no icon even on a recycled holder.
                val drawable = when (widgetItem.id) {
                    "gaming" -> R.drawable.ic_home_slider_gaming_32dp
                    "videos" -> R.drawable.ic_home_slider_video_32dp
                    "sport" -> R.drawable.ic_home_slider_spor_32dp
                    "yemek" -> R.drawable.ic_home_slider_yemek_24dp
                    else -> 0
                }
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

                with(holder.sliderRecyclerView) {
                    // The snap helper, the adapter and the dots indicator are set up only once per
                    // holder. Attaching another PagerSnapHelper to the same RecyclerView would
                    // fail, so this work cannot repeat on later binds.
                    if (adapter == null) {
                        val sliderAdapter = SliderCardAdapter(
                            holder.glideRequests, holder.articleClickListener
                        )
                        val helper = PagerSnapHelper()
                        helper.attachToRecyclerView(this)
                        adapter = sliderAdapter
                        RecyclerDotsAdapter(helper).setup(holder.dotsIndicator, this)
                    }
                    (adapter as SliderCardAdapter).run {
                        with(widgetItem.data as WidgetData.ListBased<ArticleModel>) {
                            // This is an identity check, not an equality check. Rebinding with the
                            // same list instance skips remapping and resubmitting. A recycled
                            // holder given another slider's list, or a refreshed list instance, is
                            // remapped and stores the new slidersId.
                            if (articles !== items) {
                                slidersId = widgetItem.id
                                articles = items
                                submitList(items.map {
                                    ArticleMapper.toUiModel(it)
                                })
                            }
                        }
                    }
                }
            }

            is IFrameViewHolder -> {
                // Null data, or data with no item, returns early and leaves the holder's previous
                // page as it was.
                val data = (widgetItem.data as WidgetData.Single<IFrameItem>?)?.item ?: return
                // currentUrl must be set before loadUrl so that handleUri treats this load as the
                // holder's own and returns false for it.
                holder.currentUrl = data.url
                holder.webView.layoutParams =
                    holder.webView.layoutParams.apply {
                        // The height comes from the mobile dimensions in dp, converted to pixels.
                        // For example, 250 dp on a density-2.0 screen gives 500 px.
                        height = DisplayUnits.dpToPx(data.dimensions.mobile.heightAsDp())
                    }
                holder.webView.settings.javaScriptEnabled = true
                holder.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                holder.webView.settings.domStorageEnabled = false
                // A new client is installed on every bind. It captures this holder so that
                // navigation handling and the progress indicator act on the current row.
                holder.webView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // A missing request or URL returns false, which lets the WebView proceed
                        // with the load.
                        request?.url?.let { uri -> return holder.handleUri(uri) }
                        return false
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        holder.progressView.visibility = View.VISIBLE
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        holder.progressView.visibility = View.GONE
                    }
                }
                holder.webView.loadUrl(data.url)

            }

            is AstrologyViewHolder -> {
                // A null result here is submitted as-is, both on first bind and on rebind.
                val astrology =
                    (widgetItem.data as WidgetData.ListBased<AstrologyItem>?)?.items
                holder.titleView.text = widgetItem.title
                with(holder.astrologyRecyclerView) {
                    if (adapter == null) {
                        adapter = AstrologyAdapter(
                            glideRequests,
                            AstrologyItemClickListener(holder)
                        ).apply {
                            submitList(astrology)
                        }
                    } else {
                        (adapter as AstrologyAdapter).submitList(astrology)
                    }
                }
            }

            is YazioViewHolder -> {
                // The listener is replaced on every bind so that it reads the id of the widget
                // currently bound. A widget without an id makes the click do nothing.
                holder.seeAllView.setOnClickListener {
                    widgetItem.id?.let {
                        holder.yazioClickListener(it)
                    }
                }
                with(holder.yazioRecyclerView) {
                    // Spacing is added only on first bind; later binds submit the new items.
                    if (adapter == null) {
                        // If the first bind has null data, no adapter is created. The next bind
                        // then takes this branch again and retries, instead of reaching the
                        // resubmit path.
                        val yazio =
                            widgetItem.data as WidgetData.ListBased<YazioItem>?
                        if (yazio != null) {
                            addItemDecoration(SpacingItemDecoration(DisplayUnits.dpToPx(12)))
                            adapter = YazioAdapter(
                                holder.glideRequests,
                                { holder.profileListener(it.id) }
                            ).apply {
                                submitList(yazio.items)
                            }
                        }
                    } else {
                        (adapter as YazioAdapter).submitList(
                            (widgetItem.data as WidgetData.ListBased<YazioItem>?)?.items
                        )
                    }
                }

            }

            is CurrencyViewHolder -> {
                with(holder.currencyRecyclerView) {
                    // Items are passed through toList() before they reach the adapter. A null list
                    // is forwarded as null.
                    val currencies =
                        (widgetItem.data as WidgetData.ListBased<CurrencyItem>?)?.items?.toList()
                    if (adapter == null) {

                        adapter = CurrencyAdapter().apply {
                            submitList(currencies)
                        }
                        // The 8 dp spacing is added only together with the adapter, so rebinding
                        // never stacks extra decorations.
                        addItemDecoration(SpacingItemDecoration(DisplayUnits.dpToPx(8)))
                    } else {
                        (adapter as CurrencyAdapter).submitList(
                            currencies
                        )
                    }
                }
            }

            is HashTagViewHolder -> {
                with(holder.hashTagRecyclerView) {
                    val hashTags =
                        (widgetItem.data as WidgetData.ListBased<HashTagItem>?)?.items
                    if (adapter == null) {
                        // Clicks go straight to the holder's lambda, which the adapter forwards to
                        // hrefListener with a null component.
                        adapter = HashTagAdapter(holder.hashTagClickListener).apply {
                            submitList(hashTags)
                        }
                    } else {
                        (adapter as HashTagAdapter).submitList(hashTags)
                    }
                }

            }

            is BannerReelsViewHolder -> {
                val playerView = holder.playerView
                // One player per holder, created on first bind and released by the lifecycle
                // observer on destroy.
                if (playerView.player == null) {
                    // Looping, controller-less player for the bundled banner video
                    val player = ExoPlayer.Builder(playerView.context).build()
                    // The raw resource URI is read by DefaultDataSource, which handles the raw
                    // resource scheme for ProgressiveMediaSource.
                    val mediaItem = MediaItem.fromUri(
                        RawResourceDataSource.buildRawResourceUri(R.raw.reels_banner_video)
                    )
                    player.setMediaSource(
                        ProgressiveMediaSource.Factory(DefaultDataSource.Factory(playerView.context))
                            .createMediaSource(mediaItem)
                    )
                    player.playWhenReady = true
                    player.repeatMode = Player.REPEAT_MODE_ALL
                    // The controller is kept hidden in two ways: useController is false, and this
                    // listener hides it again if it ever becomes visible.
                    playerView.setControllerVisibilityListener(
                        PlayerView.ControllerVisibilityListener { visibility ->
                            if (visibility == View.VISIBLE) {
                                holder.playerView.hideController()
                            }
                        }
                    )
                    playerView.player = player
                    playerView.useController = false
                    playerView.hideController()
                    // With playWhenReady already true, playback starts as soon as preparation
                    // finishes.
                    player.prepare()
                } else {
                    // A rebind reuses the existing player instead of building another. It sets the
                    // same bundled video again and prepares it, so the earlier playWhenReady and
                    // repeat mode still apply.
                    val mediaItem = MediaItem.fromUri(
                        RawResourceDataSource.buildRawResourceUri(R.raw.reels_banner_video)
                    )
                    playerView.player?.let { player ->
                        player.setMediaItem(mediaItem)
                        player.prepare()
                    }
                }
            }
        }
    }

    override fun toString(): String {
        // Only the first widget's id and type are described, whatever the list size.
        return "Id : ${widgets[0].id} , Type : ${widgets[0].type} "
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is AdsViewHolder -> {
                // Clearing the logo animation keeps a recycled ad holder from carrying a running
                // animation into its next position.
                holder.logoView.clearAnimation()
            }
        }
    }
}
