/*
 * Shows the home feed as one RecyclerView whose ConcatAdapter holds one child adapter per widget
 * of a HomeResponse, plus a bar of chips that jump to widget sections. Each homeData emission
 * either builds the adapters, chips and scroll listener (first load) or updates the already
 * attached adapters in place, found by class and first widget id. Scrolling pushes the first
 * visible position into one subject that highlights the matching chip, and the scroll direction
 * into another that slides the chip bar in or out. Widget paging, live currency rates and errors
 * run through the view model's LiveData and are applied here. Subscriptions made while the view
 * exists live in viewDisposables and are cleared in onDestroyView, together with the binding.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.common.base.Optional
import com.evnetia.androidside.R
import com.evnetia.androidside.api.HomeDataSource
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.category.CategoryModel
import com.evnetia.androidside.api.misc.ConfigResponse
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.AstrologyItem
import com.evnetia.androidside.api.common.ComponentWithId
import com.evnetia.androidside.api.common.CurrencyItem
import com.evnetia.androidside.api.common.HomeResponse
import com.evnetia.androidside.api.common.Widget
import com.evnetia.androidside.api.common.WidgetData
import com.evnetia.androidside.api.common.WidgetStateConverters
import com.evnetia.androidside.ui.view.dashboard.category.feed.CategoryFeedActivity
import com.evnetia.androidside.ui.view.dashboard.home.HomeViewModel
import com.evnetia.androidside.ui.view.dashboard.home.PaginationErrorMapper
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel
import com.evnetia.androidside.ui.view.dashboard.home.fresh.SnapTopLinearLayoutManager
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity
import com.evnetia.androidside.ui.view.tag.TagArticlesActivity
import com.evnetia.androidside.ui.view.dashboard.home.HomeViewModel.AdapterPaginationException
import dagger.Lazy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class HomeFeedFragment : BaseInjectFragment(5), ScrollableFragment {

    companion object {
        /**
         * Three minutes in milliseconds; onResume reloads the home data only when the last
         * successful load is older than this.
         */
        private val REFRESH_INTERVAL_MS = TimeUnit.MINUTES.toMillis(3)
        /**
         * Seed of scrollPositionSubject; the highlight pipeline's `>= 0` filter lets it through
         * but drops -1, which findFirstVisibleItemPosition returns when no row is visible.
         */
        const val INITIAL_INDEX = 0

        /** Legacy ids of the articles that are not redirects, in list order. */
        fun articleIds(articles: List<ArticleModel>?): List<Long> {
            return if (articles != null) {
                // `legacyId!!` throws if a non-redirect article has no legacy id; for articles [A,
                // redirect B, C] the result is [A.legacyId, C.legacyId].
                articles.filter { it.isNotRedirect }.map { it.legacyId!! }
            } else {
                emptyList()
            }
        }
    }

    val viewModel: HomeViewModel by viewModels()
    /**
     * elapsedRealtime of the last homeData emission; null until the first load and again after
     * onDestroyView, so onResume does no refresh check while it is null.
     */
    private var lastFetchTime: Long? = null

    /**
     * Held through dagger's Lazy, so the HomeDataSource is only obtained at the first get() call,
     * in linkClickHandler.
     */
    lateinit var homeDataSource: Lazy<HomeDataSource>

    lateinit var chattyClient: ChattyClient

    /**
     * Non-null only between onCreateView and onDestroyView; most callers dereference it with `!!`,
     * so they must run inside that window.
     */
    var binding: FragmentFeedHomeBinding? = null
    /**
     * Carries whether the last vertical scroll moved up (true) or down; handleLoading turns each
     * change into a show or hide of the chip bar.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * First visible adapter position, fed by the scroll listener and read by the chip highlight
     * pipeline.
     */
    private val scrollPositionSubject = BehaviorSubject.createDefault(INITIAL_INDEX)
    /**
     * Cleared, not disposed, in onDestroyView so the same container can collect the subscriptions
     * of the next view.
     */
    private val viewDisposables = CompositeDisposable()

    /** Maps a position of the concat adapter to the child adapter and the position inside it. */
    private fun findAdapterForPosition(position: Int): Pair<RecyclerView.Adapter<*>, Int>? {
        val adapter = binding!!.recyclerView.adapter
        if (adapter != null) {
            val adapters = (adapter as ConcatAdapter).adapters
            var offset = 0
            for (child in adapters) {
                // Walks the children while accumulating their item counts; with counts 3, 5 and 2,
                // position 6 skips the first child (3 <= 6), lands in the second at local position
                // 3, and any position from 10 up finds no child and yields null.
                if (child.itemCount + offset <= position) {
                    offset += child.itemCount
                    continue
                }
                val localPosition = position - offset
                return Pair(child, if (localPosition >= 0) localPosition else 0)
            }
        }
        return null
    }

    /** The "headlines" key matches an adapter of the given class alone. */
    private inline fun <reified T : RecyclerView.Adapter<*>> List<RecyclerView.Adapter<*>>?.findWidgetAdapter(
        key: String
    ): T? {
        // Matches on the exact class, not subclasses; the key "headlines" takes the first adapter
        // of that class whatever its ids, any other key also needs
        // WidgetAdapterContract.isFirstWidgetId(key), and a null list gives null.
        return this?.firstOrNull {
            it.javaClass == T::class.java &&
                (key == "headlines" || (it is WidgetAdapterContract && it.isFirstWidgetId(key)))
        } as T?
    }

    private val chipCheckListener: ChipGroup.OnCheckedStateChangeListener =
        ChipGroup.OnCheckedStateChangeListener { group, checkedIds ->
            // A checked chip scrolls the list to the first row of its widget's adapter.
            val chip = checkedIds.firstOrNull()?.let { group.findViewById<View>(it) } ?: return@OnCheckedStateChangeListener
            val adapters = (binding?.recyclerView?.adapter as ConcatAdapter?)?.adapters ?: return@OnCheckedStateChangeListener
            // Only the first checked chip counts; position sums the item counts of the children
            // before the one whose first widget id equals the chip's tag, so counts 4, 1, 6 with a
            // match on the third scroll to 5, and with no match nothing scrolls.
            var position = 0
            for (child in adapters) {
                if (child is WidgetAdapterContract && child.getFirstWidgetId() == chip.tag) {
                    binding!!.recyclerView.smoothScrollToPosition(position)
                    return@OnCheckedStateChangeListener
                }
                position += child.itemCount
            }
        }

    /**
     * A non-null item only acts when its type is "category"; the let body returns Unit, so the run
     * branch below executes only when item is null.
     */
    private val linkClickHandler: (String?, String?, ComponentWithId?) -> Unit = { url, title, item ->
        item?.let {
            if (it.type == "category") {
                val category = CategoryModel(it.id, title = title ?: "", route = url ?: "")
                requireContext().startActivity(CategoryFeedActivity.Launcher.createIntent(requireContext(), category))
            }
        } ?: run {
            url?.let {
                // Tag links end in a 10-character suffix that is cut off: "/spor-haberleri" drops
                // the leading slash, yields the tag "spor" and passes "/spor-haberleri" back as
                // the path.
                if (it.endsWith("-haberleri")) {
                    var path = it
                    if (path.startsWith("/")) {
                        path = path.substring(1)
                    }
                    val tagConstant = path.substring(0, path.length - 10)
                    val context = requireActivity()
                    val intent = TagArticlesActivity.newIntent(
                        context,
                        tagConstant,
                        title,
                        "/$path"
                    )
                    context.startActivity(intent)
                } else if (Patterns.WEB_URL.matcher(it).matches()) {
                    LinkOpener.open(requireContext(), it)
                } else {
                    val context = requireContext()
                    // The parsed Uri and the fragment go to UriCategoryRouter, which runs with the
                    // config once getConfig succeeds.
                    val uri = Uri.parse(it)
                    // Other links open the category whose route is their path, once the config is at hand.
                    homeDataSource.get().getConfig()
                        .applySchedulers()
                        .doOnSuccess(UriCategoryRouter<ConfigResponse>(uri, this@HomeFeedFragment, context))
                        .subscribe()
                }
            }
        }
    }


    private val widgetPaginationHandler: (Widget, Int, RecyclerView.Adapter<*>) -> Unit =
        { widget, page, adapter ->
            // Show loading state
            if (adapter is WidgetArticleAdapter) {
                // Flags the adapter as loading and redraws its last row before the request, so the
                // row can show the pending state.
                adapter.loadingMore = true
                adapter.notifyItemChanged(adapter.itemCount - 1)
            }
            val model = viewModel
            val id = widget.id
            val request = model.homeService.widgetPagination(widgetId = id, page = page)
                .map { Result.success(Pair(it, adapter)) }
                .onErrorReturn(PaginationErrorMapper(adapter))
            model.executeWithResult(request, model.errorLiveData, model.paginationResult, LoadingIndicator.SILENT)
        }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, hence the InflateParams suppression; the root is attached by
        // the fragment machinery.
        binding = FragmentFeedHomeBinding.inflate(inflater)

        // Highlights the chip of the widget that is shown below the top of the list
        scrollPositionSubject.filter { it >= 0 }.distinctUntilChanged().debounce(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { position: Int ->
                val adapter = findAdapterForPosition(position + 1)?.first
                if (adapter == null) Optional.absent<RecyclerView.Adapter<*>>() else Optional.of(adapter)
            }
            .filter { it.isPresent }
            .map { it.get() }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter ->
                runCatching {
                    if (adapter is WidgetAdapterContract) {
                        val widgetId = adapter.getFirstWidgetId()
                        val chipGroup = binding!!.chipGroupHome
                        val childCount = chipGroup.childCount
                        for (i in 0 until childCount) {
                            val child = chipGroup.getChildAt(i)
                            if (child.tag == widgetId) {
                                // The check listener is detached so that check() does not trigger
                                // chipCheckListener and smooth-scroll the list against the user's
                                // scroll; it is reattached in a post, after the check has been
                                // handled.
                                binding!!.chipGroupHome.setOnCheckedStateChangeListener(null)
                                binding!!.chipGroupHome.check(child.id)
                                val scrollView = binding!!.hvHomeChips
                                val left = child.left
                                val halfWidth = scrollView.width / 2
                                // Centers the chip in the horizontal scroller: with a scroller
                                // width of 400 (half 200), a chip at left 500 with width 100 gives
                                // 50 + 300 = 350, putting its center 550 at mid-view; chips left
                                // of 200 scroll to 0.
                                val scrollX = if (left < halfWidth) 0 else child.width / 2 + (left - halfWidth)
                                scrollView.post { scrollView.smoothScrollTo(scrollX, 0) }
                                binding!!.hvHomeChips.post {
                                    binding?.chipGroupHome?.setOnCheckedStateChangeListener(chipCheckListener)
                                }
                            }
                        }
                    } else {
                        // Sections whose adapter is not a WidgetAdapterContract leave no chip
                        // checked.
                        binding!!.chipGroupHome.clearCheck()
                    }
                }.exceptionOrNull()?.let { Analytics.logError(it) }
            }
            .also { viewDisposables.add(it) }

        // distinctUntilChanged animates only when the direction flips, and the 100 ms debounce on
        // the computation scheduler absorbs quick reversals before the result is moved to the main
        // thread.
        loadingSubject.distinctUntilChanged().debounce(100, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(handleLoading())
            .also { viewDisposables.add(it) }

        binding!!.chipGroupHome.setOnCheckedStateChangeListener(chipCheckListener)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Resetting lastFetchTime stops onResume from comparing against a load made for the
        // destroyed view; onViewCreated loads again anyway.
        viewDisposables.clear()
        lastFetchTime = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        chattyClient.connect("https://news.example/").disposeWith(viewModel)

        // With the last fetch at 100000 ms and now 290000 ms, 190000 exceeds 180000 and the home
        // data reloads; right after creation lastFetchTime is still null and onViewCreated's own
        // load covers it.
        lastFetchTime?.let { lastTime ->
            if (SystemClock.elapsedRealtime() - lastTime > REFRESH_INTERVAL_MS) {
                viewModel.loadHome()
            }
        }

        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = viewModel
        // Live exchange rates from the chat socket update the currency widget.
        model.configSource.config
            .flatMapObservable { model.exchangeRates(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model.currencies.value = it }, { Timber.tag("HomeFeedView").e(it) })
            .also { viewDisposables.add(it) }


        // Pull-to-refresh stays off until the first homeData emission enables it.
        binding!!.swipeRefresh.isEnabled = false
        binding!!.swipeRefresh.setOnRefreshListener(TaggedCallback(this, 4))
        binding!!.recyclerView.apply {
            TransitionManager.beginDelayedTransition(parent as ViewGroup, Fade(Fade.IN))
            visibility = View.VISIBLE
            // Decides per row whether it gets 16 dp spacing: headline slider rows and unknown
            // adapters always get it, HomeWidgetAdapter rows only for the "currency" view type,
            // and WidgetArticleAdapter rows lose it on the header row and the trailing rows.
            addItemDecoration(
                SpacingItemDecoration(DisplayUnits.dpToPx(16)) { position: Int ->
                    val currentAdapter = adapter
                    if (currentAdapter != null) {
                        currentAdapter as ConcatAdapter
                        val found = findAdapterForPosition(position)
                        if (found != null) {
                            val child = found.first
                            var hasSpacing = true
                            if (child !is HeadlineSliderAdapter) {
                                if (child is HomeWidgetAdapter) {
                                    val viewType = child.getItemViewType(found.second)
                                    hasSpacing = HomeWidgetAdapter.viewTypes[viewType] == "currency"
                                } else if (child is WidgetArticleAdapter) {
                                    val itemPosition = found.second
                                    val showMore = child.widget?.showMore ?: false
                                    // With a widget, showMore and hasMore true and a non-empty
                                    // title, footerCount is 1 and trailingCount 2, so in 8 rows
                                    // positions 0, 6 and 7 get no spacing; an empty title adds a
                                    // trailing row even without more pages.
                                    val footerCount = if (showMore && child.hasMore) 1 else 0
                                    // Without articles trailingCount is 0 and the header test is
                                    // skipped, so every row of that adapter keeps its spacing.
                                    val trailingCount = if (child.articles.isEmpty()) {
                                        0
                                    } else {
                                        val showMoreAgain = child.widget?.showMore ?: false
                                        footerCount + if ((showMoreAgain && child.hasMore) || child.widget?.title.isNullOrEmpty()) 1 else 0
                                    }
                                    val header = if (child.widget == null) 0 else 1
                                    if ((itemPosition < header && !child.articles.isEmpty()) ||
                                        itemPosition >= child.itemCount - trailingCount
                                    ) {
                                        hasSpacing = false
                                    }
                                }
                            }
                            return@SpacingItemDecoration hasSpacing
                        }
                    }
                    true
                }
            )
            requireContext()
            // The layout manager is cast to LinearLayoutManager by the scroll listener and
            // scrollToTop, so it must stay a LinearLayoutManager subtype.
            this.layoutManager = SnapTopLinearLayoutManager(DisplayUnits.dpToPx(48))
            (binding!!.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
        }
        // Looks up the adapter whose first widget id is "currencies" and rebuilds its items,
        // replacing each entry with the incoming item when the currency codes match; with [USD,
        // EUR] and a new EUR only EUR changes, and a code not yet listed is not added.
        observe(viewModel.currencies) { item: CurrencyItem ->
            val adapters = (binding!!.recyclerView.adapter as ConcatAdapter?)?.adapters
            val currencyAdapter = adapters.findWidgetAdapter<HomeWidgetAdapter>("currencies")
            if (currencyAdapter != null) {
                val widget = currencyAdapter.widgets.getOrNull(0)
                if (widget != null) {
                    val widgetData = widget.data as WidgetData.ListBased<CurrencyItem>?
                    if (widgetData != null) {
                        val items = arrayListOf<CurrencyItem>()
                        widgetData.items.forEach {
                            if (it.currency == item.currency)
                                items.add(item)
                            else
                                items.add(it)
                        }
                        // The list is swapped in place on the widget data and only row 0 is
                        // redrawn; with change animations off this does not flash.
                        widgetData.items = items
                        currencyAdapter.notifyItemChanged(0)
                    }
                }
            }
        }
        // Mirrors the view model's loading flag on the refresh spinner; null counts as not
        // loading.
        observe(viewModel.loadingLiveData) { loading ->
            binding!!.swipeRefresh.isRefreshing = loading == true
        }
        observe(
            viewModel.paginationResult
        ) { result ->
            if (result == null) return@observe
            if (result.isSuccess) {
                val data = result.getOrThrow()
                val adapter = data.second
                if (adapter is WidgetArticleAdapter) {
                    adapter.appendPage(data.first)
                    // Decorations are invalidated because the header and trailing rows used for
                    // spacing shift when a page is appended or hasMore changes.
                    binding!!.recyclerView.invalidateItemDecorations()
                }
            } else {
                val throwable = result.exceptionOrNull()
                // Only errors carrying their adapter can be undone; the adapter leaves the loading
                // state and its last row is redrawn.
                if (throwable != null && throwable is AdapterPaginationException) {
                    (throwable.adapter as WidgetArticleAdapter?)?.apply {
                        loadingMore = false
                        notifyItemChanged(itemCount - 1)
                    }
                }
            }
        }
        // Each emission stamps lastFetchTime and walks the widgets in response order; existing
        // adapters are updated in place, and the widgets list only becomes the ConcatAdapter's
        // children while the list has no adapter yet.
        observe(viewModel.homeData) { data: HomeResponse ->
            binding!!.swipeRefresh.isEnabled = true
            binding!!.swipeRefresh.isRefreshing = false
            val widgets = arrayListOf<RecyclerView.Adapter<*>>()
            lastFetchTime = SystemClock.elapsedRealtime()

            // Chips
            val chips = arrayListOf<Pair<String, String>>()

            for (widget in data.data.widgetMap.widgets) {
                // A widget without a type is dispatched by its id instead.
                val type = widget.type ?: widget.id
                when (type) {
                    "headline" -> {
                        // A headline widget feeds two adapters: the slider with the slider
                        // articles, and a WidgetArticleAdapter with a null widget for the articles
                        // outside the slider.
                        val headlinesAdapter = (binding!!.recyclerView.adapter as ConcatAdapter?)?.adapters
                            .findWidgetAdapter<HeadlineSliderAdapter>("headlines")
                        val id = widget.id
                        val articlesAdapter = (binding!!.recyclerView.adapter as ConcatAdapter?)?.adapters
                            .findWidgetAdapter<WidgetArticleAdapter>(id)
                        val state = WidgetStateConverters.headlines(widget)
                        if (headlinesAdapter == null) {
                            val requestManager = Glide.with(this)
                            widgets.add(
                                HeadlineSliderAdapter(
                                    requestManager,
                                    state.sliderUiModels,
                                    state.articlesSlider,
                                    { slide, articles -> onHeadlineClick(slide, articles) }
                                )
                            )
                        } else {
                            headlinesAdapter.update(state.sliderUiModels, state.articlesSlider)
                        }
                        if (articlesAdapter == null) {
                            val requestManager = Glide.with(this)
                            widgets.add(
                                WidgetArticleAdapter(
                                    requestManager,
                                    null,
                                    true,
                                    state.outOfSliderArticles,
                                    2,
                                    false,
                                    { model, source, _, articles -> onArticleClick(model, source, articles) },
                                    { url, title -> linkClickHandler(url, title, null) },
                                    widgetPaginationHandler
                                )
                            )
                        } else {
                            articlesAdapter.updateWidget(null, state.outOfSliderArticles)
                        }
                    }

                    "vitrin", "cards_10", "dio", "cards_6" -> {
                        // Chip Logic
                        val title = widget.title
                        // Only a non-empty title produces a chip, keyed by the widget id that chip
                        // clicks later match against.
                        if (title != null && title.length > 0) {
                            chips.add(Pair(title, widget.id))
                        }
                        val wid = widget.id
                        val existing = (binding!!.recyclerView.adapter as ConcatAdapter?)?.adapters
                            .findWidgetAdapter<WidgetArticleAdapter>(wid)
                        val items = (widget.data as WidgetData.ListBased<ArticleModel>).items
                        if (existing == null) {
                            val requestManager = Glide.with(this)
                            // Only "dio" is created as a snap widget; "vitrin" and "dio" get
                            // layout 0, "cards_6" gets 2 and "cards_10" falls through to 3.
                            val isSnapWidget = type == "dio"
                            val layoutType = when (type) {
                                "vitrin" -> 0
                                "dio" -> 0
                                "cards_6" -> 2
                                else -> 3
                            }
                            widgets.add(
                                WidgetArticleAdapter(
                                    requestManager,
                                    widget,
                                    isSnapWidget,
                                    items,
                                    layoutType,
                                    true,
                                    { model, source, _, articles -> onArticleClick(model, source, articles) },
                                    { url, title -> linkClickHandler(url, title, null) },
                                    widgetPaginationHandler
                                )
                            )
                        } else {
                            existing.updateWidget(widget, items)
                        }
                    }

                    "astrology", "iframe", "ads_top", "slider", "ads_currency",
                    "yazio", "currency", "hashtag", "banner_reels" -> {
                        val title = widget.title
                        // A null title never gives a chip; an empty title gives a fixed label only
                        // for "hashtag" and "yazio", and other types with an empty title get none.
                        if (title != null) {
                            if (title.length == 0) {
                                if (type == "hashtag") {
                                    chips.add(Pair("HashTag", widget.id))
                                } else if (type == "yazio") {
                                    chips.add(Pair("Yazio", widget.id))
                                }
                            } else {
                                chips.add(Pair(title, widget.id))
                            }
                        }
                        val id = widget.id
                        val existing = (binding!!.recyclerView.adapter as ConcatAdapter?)?.adapters
                            .findWidgetAdapter<HomeWidgetAdapter>(id)
                        if (existing == null) {
                            val requestManager = Glide.with(this)
                            val widgetAdapter = HomeWidgetAdapter(
                                requestManager,
                                listOf(widget),
                                this,
                                { model, _, source, _, articles -> onArticleClick(model, source, articles) },
                                linkClickHandler,
                                { id -> startActivity(ProfileActivity.newIntent(requireContext(), id)) },
                                OpenReelsAction(this),
                                homeDataSource
                            )
                            // A new currency adapter is inserted right after the headline slider
                            // when one was created in this pass, otherwise appended.
                            if (type == "currency") {
                                // Currencies go right below the headlines
                                val headlines = widgets.findWidgetAdapter<HeadlineSliderAdapter>("headlines")
                                if (headlines != null) {
                                    widgets.add(widgets.indexOf(headlines) + 1, widgetAdapter)
                                } else {
                                    widgets.add(widgetAdapter)
                                }
                            } else if (type == "ads_currency") {
                                // An "ads_currency" adapter goes right after the adapter whose
                                // first widget id is "currencies" and is added only if that
                                // adapter was already created earlier in this pass.
                                val index = widgets.indexOfFirst {
                                    it is HomeWidgetAdapter && it.isFirstWidgetId("currencies")
                                }
                                if (index >= 0) {
                                    widgets.add(index + 1, widgetAdapter)
                                }
                            } else {
                                widgets.add(widgetAdapter)
                            }
                            // Astrology icons are preloaded into Glide with every disk cache
                            // strategy so the widget can show them without a fetch later.
                            if (widget.id == "astrology") {
                                val astrologyData = widget.data as WidgetData.ListBased<AstrologyItem>
                                for (astrologyItem in astrologyData.items) {
                                    val png = astrologyItem.icons?.png
                                    if (png != null) {
                                        val context = requireContext()
                                        Glide.with(context).load(png).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                                    }
                                }
                            }
                        } else {
                            // The adapter always shows exactly one widget, so the whole list is
                            // swapped and redrawn.
                            existing.widgets = listOf(widget)
                            existing.notifyDataSetChanged()
                        }
                    }
                }
            }

            // First load: chips, the scroll listener and the ConcatAdapter are set up once here;
            // later loads only invalidate decorations because their adapters were changed in
            // place.
            if (binding!!.recyclerView.adapter == null) {

                binding!!.chipGroupHome.apply {

                    chips.forEach { chip ->
                        addView(
                            Chip(requireContext()).apply {
                                text = chip.first
                                setTextAppearance(R.style.ChipTextAppearance)
                                chipBackgroundColor =
                                    ContextCompat.getColorStateList(requireContext(), R.color.chip_color)
                                isCheckable = true
                                chipEndPadding = DisplayUnits.dpToPx(12).toFloat()
                                chipStartPadding = DisplayUnits.dpToPx(12).toFloat()
                                isCloseIconVisible = false
                                isCheckedIconVisible =
                                    false
                                // Each chip gets a generated view id for check() and the widget id
                                // as its tag, which both chipCheckListener and the highlight
                                // pipeline compare against.
                                id = View.generateViewId()
                                tag = chip.second
                                chipStrokeWidth = DisplayUnits.dpToPx(1).toFloat()
                                chipStrokeColor = ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.chip_stroke_color
                                )
                            }
                        )
                    }
                }

                binding!!.recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Feeds the chip highlight and shows the chips while scrolling up.
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            // Every scroll event feeds the highlight pipeline; debouncing there
                            // keeps this cheap.
                            scrollPositionSubject.onNext(layoutManager.findFirstVisibleItemPosition())
                            // Horizontal-only events (dy 0) leave the chip bar as it is; a
                            // negative dy means the list moved up.
                            if (dy != 0) loadingSubject.onNext(dy < 0)
                        }
                    }
                )

                // With isolated view types off, children share one view type space, so equal type
                // numbers from different adapters are treated as the same kind of ViewHolder.
                binding!!.recyclerView.adapter = ConcatAdapter(
                    ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
                    widgets
                )
            } else {
                binding!!.recyclerView.invalidateItemDecorations()
            }
            // Tells the parent fragment manager that the home content has been bound; the bundle
            // is empty.
            parentFragmentManager.setFragmentResult(
                "HomeContentLoaded",
                Bundle()
            )
            Timber.tag("HomeFeedView").d("End Fetching /home")
        }
        observe(
            viewModel.errorLiveData
        ) { it: Throwable ->
            val errorModel = ApiHelperExtensionsKt.asResponseError(it)
            Snackbar.make(binding!!.root, errorModel.message!!, Snackbar.LENGTH_LONG).apply {
                ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.BLUE)
                setAction(
                    getString(R.string.dialog_button_ok)
                ) { _ ->
                }
                show()
            }
        }
        observe(
            viewModel.errors
        ) { it: Throwable ->
            binding!!.swipeRefresh.isRefreshing = false
            val errorModel = ApiHelperExtensionsKt.asResponseError(it)
            Snackbar.make(binding!!.root, errorModel.message!!, Snackbar.LENGTH_LONG).apply {
                ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(Color.RED)
                setAction(
                    getString(R.string.try_again)
                ) { _ ->
                    viewModel.loadHome()
                }
                show()
            }
        }
        Timber.tag("HomeFeedView").d("Start Fetching /home")
        // Initial load; its result arrives through the homeData observer set up above.
        viewModel.loadHome()
    }

    /** Opens a tapped slide: its redirect link, or the article among the slider's articles. */
    fun onHeadlineClick(slide: HeadlineItem, articles: List<ArticleModel>) {
        val redirectUrl = slide.redirectUrl
        // A non-empty redirect URL wins; otherwise the article opens with the ids of all
        // non-redirect slider articles so the reader can page through them.
        if (!redirectUrl.isNullOrEmpty()) {
            LinkOpener.open(requireContext(), redirectUrl)
        } else {
            val intent = ArticleActivity.createIntent(requireActivity(), articleIds(articles), slide.articleId)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Opens a clicked article: "General" opens the article or its redirect link,
     * "BadgeIcon" opens the articles of the article's tag.
     */
    fun onArticleClick(model: ArticleUIModel, source: String, articles: List<ArticleModel>?) {
        if (source == "General") {
            // Taps that arrive while the view is not resumed are ignored.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                val redirectUrl = model.redirectUrl
                if (!redirectUrl.isNullOrEmpty()) {
                    LinkOpener.open(requireContext(), redirectUrl)
                } else {
                    val intent = ArticleActivity.createIntent(
                        requireActivity(),
                        articleIds(articles),
                        model.legacyId
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // FLAG_ACTIVITY_CLEAR_TOP is assigned, not added, so it replaces any flags the
                    // created intent carried.
                    startActivity(intent)
                }
            }
        } else if (source == "BadgeIcon") {
            // A badge tap opens the tag list with empty strings when the badge id or cover text is
            // missing, and no path.
            val intent = TagArticlesActivity.newIntent(
                requireContext(),
                model.badgeId ?: "",
                model.coverPhotoText ?: "",
                null
            )
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * Shows or hides the chips bar with a slide animation.
     */
    private fun handleLoading(): Consumer<Boolean> = Consumer {
        val isScrollingUp = it
        binding!!.hvHomeChips.let { chips ->
            if (isScrollingUp) {
                // Showing cancels a hide still running on the view, places the bar one height
                // above its spot and slides it down to 0 over 300 ms.
                chips.animate().cancel()
                chips.visibility = if (isScrollingUp) View.VISIBLE else View.INVISIBLE
                chips.translationY = -chips.height.toFloat()
                val animator = ObjectAnimator.ofFloat(chips, "translationY", 0f)
                animator.duration = 300L
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.start()
            } else {
                // Hiding slides the bar up by its own height and only sets it INVISIBLE when the
                // animation ends, so it stays drawn while moving.
                binding!!.hvHomeChips.animate()
                    .translationY(-chips.height.toFloat())
                    .setDuration(300L)
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            chips.visibility = if (isScrollingUp) View.VISIBLE else View.INVISIBLE
                        }
                    })
                    .start()
            }
        }
    }

    override fun scrollToTop(): Boolean {
        val recyclerView = binding!!.recyclerView
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() > 0) {
            binding!!.recyclerView.postDelayed(
                {
                    recyclerView.scrollToPosition(0)
                }, 10L
            )
            return true
        }
        return false
    }
}
