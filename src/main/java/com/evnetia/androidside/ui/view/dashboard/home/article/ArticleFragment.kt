package com.evnetia.androidside.ui.view.dashboard.home.article

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.evnetia.androidside.R
import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.misc.AdConfigTarget
import com.evnetia.androidside.api.profile.UserProfileManager
import unnamed.AppEventMessages
import unnamed.ArticleContent
import unnamed.ArticleInsertAction
import unnamed.ArticleListCollector
import unnamed.ArticleListItem
import unnamed.ArticleLoadHandler
import unnamed.ArticleNewsItem
import unnamed.ArticleSpecialItem
import unnamed.FragmentArticleBinding
import unnamed.ArticleStateHandler
import unnamed.BaseInjectFragment
import unnamed.ChattyClient
import unnamed.CommentViewModel
import unnamed.EntryAdapter
import unnamed.ErrorRedirectAction
import unnamed.FlowObserver
import unnamed.ArticleScreenViewModel
import unnamed.ListItem
import unnamed.LoadingIndicator
import unnamed.OneApi
import unnamed.SidebarViewModel
import unnamed.ThemeManager

/**
 * One page of the article pager: loads the article of legacyId and shows it, as a list of its
 * entries (with ads, comments and recommendations in between) or, when the article says
 * showInWebview, in a web view. ArticleStateHandler does the showing once the article arrives.
 */
class ArticleFragment : BaseInjectFragment(0) {

    lateinit var userProfileManager: UserProfileManager
    lateinit var appEventMessages: AppEventMessages
    lateinit var chattyClient: ChattyClient
    lateinit var one: OneApi
    lateinit var themeManager: ThemeManager

    /** The article's sidebar, recommendations, read state and emoji, per page. */
    val articleViewModel: SidebarViewModel by viewModels()

    /** The screen's config state, shared with ArticleActivity. */
    val commentViewModel = activityViewModels<ArticleScreenViewModel>()

    /** The article's comments, shown under it. */
    val reactionViewModel: CommentViewModel by viewModels()

    var binding: FragmentArticleBinding? = null

    val entriesAdapter = EntryAdapter()

    /** The rows built so far, submitted to entriesAdapter as they grow. */
    @JvmField
    val pendingItems = ArrayList<ListItem>()

    /** Whether the article holds a video entry: its ad slot under the article differs, and it gets no Taboola row. */
    @JvmField
    var hasVideo = false

    /** The sidebar recommendations (ArticleListCollector fills them), shown above the reactions. */
    @JvmField
    val recommendationsState = ArticleSpecialItem()
    @JvmField
    val headerItem: ListItem = recommendationsState

    /** The category's popular articles, shown under the comments. */
    @JvmField
    val footerItem = ArticleNewsItem()

    /** The reactions row, made when the comments arrive (ArticleLoadHandler). */
    @JvmField
    var articleListItem: ArticleListItem? = null


    /** Legacy ids of articles already reported as read from this page. */
    val pendingIds = ArrayList<Long>()

    @JvmField
    var legacyId: Long = 0L
    var index: Int = 0
    var referrerUrl: String? = null
    @JvmField
    var adConfigTarget: AdConfigTarget? = null
    var hasSponsoredTarget = false
    var readStartTime = 0L
    var renderTime = 0L
    val sourceName = "ArticleFragment"

    companion object {
        @JvmStatic
        fun newInstance(legacyId: Long, index: Int, referrerUrl: String?): ArticleFragment {
            return ArticleFragment().apply {
                arguments = Bundle().apply {
                    putLong("ARTICLE_LEGACY_ID", legacyId)
                    putInt("ARTICLE_INDEX", index)
                    putString("REFERRER_URL", referrerUrl)
                }
            }
        }

        /**
         * Links inside the article's web view go out as a view intent (the app's own addresses
         * reach its link handling through it); the web view never loads them itself.
         */
        @JvmStatic
        fun handleUrl(fragment: ArticleFragment, view: WebView, url: String?): Boolean {
            if (url != null) {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        legacyId = requireArguments().getLong("ARTICLE_LEGACY_ID")
        index = requireArguments().getInt("ARTICLE_INDEX")
        referrerUrl = requireArguments().getString("REFERRER_URL")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readStartTime = System.currentTimeMillis()
        FlowObserver.observe(viewLifecycleOwner, articleViewModel.sidebarState, ArticleStateHandler(this))
        FlowObserver.observe(viewLifecycleOwner, articleViewModel.entriesError) { error: Throwable ->
            // A failed load says why; the server may redirect to a category, else back.
            val errorModel = ApiHelperExtensionsKt.asResponseError(error)
            AlertDialog.Builder(requireContext())
                .setMessage(errorModel.message)
                .setPositiveButton(android.R.string.ok) { _, _ -> ErrorRedirectAction(errorModel, this).invoke() }
                .setCancelable(false)
                .show()
        }
        // A video entry's full-screen button plays the video on the full-screen player, from where
        // the entry was.
        entriesAdapter.playerViewCallback = { playerView ->
            val player = playerView?.player
            val url = player?.currentMediaItem?.localConfiguration?.uri?.toString()
            if (url != null) {
                player.pause()
                startActivity(
                    Intent(requireContext(), ActivityVideoPlayer::class.java)
                        .putExtra("url", url)
                        .putExtra("position", player.currentPosition)
                )
            }
        }
        entriesAdapter.commentViewModel = reactionViewModel
        // The comment rows under the article open its comment screen by its legacy id.
        reactionViewModel.savedStateHandle["arg_legacy_id"] = legacyId
        // The rows that come after the article: a recommended article, then the reactions and
        // comments, then the sidebar and popular blocks as their lists arrive.
        FlowObserver.observe(viewLifecycleOwner, articleViewModel.popularArticles, ArticleInsertAction(this))
        FlowObserver.observe(viewLifecycleOwner, articleViewModel.randomArticles, ArticleInsertAction(this))
        FlowObserver.observe(viewLifecycleOwner, reactionViewModel.getCurrentLiveData(), ArticleLoadHandler(this))
        FlowObserver.observe(viewLifecycleOwner, articleViewModel.sidebarArticles, ArticleListCollector(this))
        FlowObserver.observe(viewLifecycleOwner, articleViewModel.popularArticles) { articles: List<ArticleModel> ->
            footerItem.items.value = articles.mapIndexed { position, article -> ArticleItem(article, position + 1) }
        }
        val context = requireContext()
        articleViewModel.executeMapped(
            articleViewModel.articleDataSource.getArticle(legacyId),
            articleViewModel.entriesError,
            articleViewModel.sidebarState,
            LoadingIndicator.VISIBLE
        ) { response -> ArticleContent(context, response.data) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun currentArticle(): ArticleModel? = articleViewModel.currentArticle
}
