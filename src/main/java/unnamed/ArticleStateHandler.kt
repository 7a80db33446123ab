/*
 * Reacts to each new ArticleContent state for one ArticleFragment page. It derives ad targeting
 * from sponsor tags that match the current article's tags, then updates the hosting
 * ArticleActivity's menu article, top ad and favorite state, and starts the recommendation,
 * sidebar and analytics requests. The page is then shown in one of two ways: in a WebView loaded
 * by the fragment's legacy id, or as a RecyclerView list with ad slots spliced in. Sponsor
 * matching runs first because hasSponsoredTarget, set in the non-premium branch, decides both
 * whether ads are inserted and which follow-up load runs.
 */
package unnamed

import android.webkit.WebChromeClient
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.api.misc.AdConfigTarget
import com.evnetia.androidside.chatty.Pages
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment
import com.evnetia.androidside.util.PreCachingLayoutManager
import kotlin.jvm.internal.Ref.ObjectRef
import timber.log.Timber

class ArticleStateHandler(val `this$0`: ArticleFragment) : Function1<ArticleContent, Unit> {
    override fun invoke(state: ArticleContent) {
        val fragment = this.`this$0`
        val article = state.article
        if (article != null) {
            // Opens the chat page mapped from the article's route, and keeps the returned handle
            // in the view model's disposables.
            fragment.articleViewModel.disposables.add(fragment.chattyClient.open(Pages.INSTANCE.pageForRoute(article.route)))
        }
        val adConfigState = fragment.commentViewModel.value.adConfigState.value
        if (adConfigState != null) {
            // Sponsor tags that also appear among the current article's tags
            val matchingTags = adConfigState.second.filter { tag ->
                fragment.articleViewModel.currentArticle?.tags?.any { it == tag.name } == true
            }
            // With no matching tag the fragment keeps whatever adConfigTarget it already had; if
            // tag ids "a" and "b" match, the target becomes ("etiket", "a,b").
            if (matchingTags.isNotEmpty()) {
                val joinedTags = matchingTags.joinToString(",") { it.tagId }
                fragment.adConfigTarget = AdConfigTarget("etiket", joinedTags)
            }
        }
        fragment.commentViewModel.value.homeState.value = state
        val activity = fragment.activity as ArticleActivity
        // Precondition: the state must carry an article here, otherwise this throws even though
        // the chat call above tolerated null.
        val articleModel = state.article!!
        val adConfigTarget = fragment.adConfigTarget
        // Only the shown page's article is the menu's; the pages built ahead keep their own.
        if (fragment.index == activity.currentIndex) activity.article = articleModel
        if (adConfigTarget != null) {
            activity.binding.publisherAdViewTop.customTarget = adConfigTarget
        }
        // The ad reloads on every state, using the previous custom target when none was derived
        // above.
        activity.binding.publisherAdViewTop.reloadAd()
        activity.invalidateOptionsMenu()

        if (!articleModel.isPremiumUser()) {
            val sponsorState = fragment.commentViewModel.value.adConfigState.value
            // Only the first matching sponsor tag is used, giving a pair of its targeting key and
            // its tag id.
            val sponsorTarget = if (sponsorState != null) {
                val matchingTags = sponsorState.second.filter { tag ->
                    fragment.articleViewModel.currentArticle?.tags?.any { it == tag.name } == true
                }
                if (matchingTags.isNotEmpty()) {
                    Pair(matchingTags[0].adConfig.targetings.key, matchingTags[0].tagId)
                } else {
                    null
                }
            } else {
                null
            }
            if (sponsorTarget != null) {
                // This flag is read later to skip list ad insertion and to choose comment loading
                // over popular articles.
                fragment.hasSponsoredTarget = true
                fragment.articleViewModel.loadSidebarRecommendations(articleModel.legacyId, sponsorTarget.first, sponsorTarget.second)
                // Loads a random article for the sponsored tag or category
                val viewModel = fragment.articleViewModel
                val type = sponsorTarget.first
                val sponsoredId = sponsorTarget.second
                val tagId = ObjectRef<String?>()
                val categoryId = ObjectRef<String?>()
                // A key other than these two leaves both ids null, so the random-article request
                // gets neither filter.
                if (type == "etiket") {
                    tagId.element = sponsoredId
                } else if (type == "category") {
                    categoryId.element = sponsoredId
                }
                val request = viewModel.articleDataSource.getRandomArticle(tagId.element, categoryId.element, 1, 10)
                viewModel.executeMapped(request, viewModel.randomArticleError, viewModel.randomArticles, LoadingIndicator.SILENT, ArticlesExceptCurrent(viewModel))
            } else {
                fragment.articleViewModel.loadSidebarRecommendations(articleModel.legacyId, null, null)
                val viewModel = fragment.articleViewModel
                // Without a sponsor, recommendations use the first breadcrumb's category name,
                // which is null when the breadcrumb list is missing or empty.
                val categoryName = articleModel.breadcrumb?.getOrNull(0)?.name
                viewModel.one.loadCategory(categoryName, 1, RecommendationFilterCallback(viewModel))
            }
        }

        Analytics.logEvent(articleModel.getECommerceData(fragment.index), "view_item")
        // The first page (index 0) logs no screen_view; the other pages log a bundle keyed by the
        // title, or by "articleTitle" when the title is null.
        if (fragment.index != 0) {
            val title = articleModel.title ?: "articleTitle"
            Analytics.logEvent(bundleOf(Pair(title, "ArticleDetailActivityViewImpl")), "screen_view")
        }
        val articleActivity = fragment.requireActivity() as ArticleActivity
        articleActivity.article?.id?.let { articleActivity.favoritesViewModel.updateFavoriteState(it) }

        if (articleModel.showInWebview == true) {
            val message = "Article Test - LegacyId -> " + fragment.legacyId
            // It went to the crash report log; Crashlytics is not part of this build, so it is
            // only logged.
            Timber.i(message)
            fragment.binding?.root?.post(ArticleDeferredTask(fragment, 0))
            // 0 is View.VISIBLE and 8 is View.GONE, so the WebView takes the list's place.
            fragment.binding?.webView?.visibility = 0
            fragment.binding?.recyclerView?.visibility = 8
            fragment.binding?.webView?.settings?.javaScriptEnabled = true
            fragment.binding?.webView?.settings?.loadWithOverviewMode = true
            fragment.binding?.webView?.settings?.useWideViewPort = true
            fragment.binding?.webView?.settings?.domStorageEnabled = true
            fragment.binding?.webView?.setOnScrollChangeListener(ArticleWebScrollListener(fragment))
            fragment.binding?.webView?.webViewClient = ArticleWebViewClient(fragment)
            fragment.binding?.webView?.webChromeClient = WebChromeClient()
            // Token headers are sent only when the access token is non-empty and the refresh token
            // is neither null nor empty.
            if (fragment.userProfileManager.accessToken().length > 0 && !fragment.userProfileManager.refreshToken().isNullOrEmpty()) {
                val headers = HashMap<String, String>()
                headers["o-a-auth-token"] = fragment.userProfileManager.accessToken()
                headers["o-a-refresh-token"] = fragment.userProfileManager.refreshToken().orEmpty()
                fragment.binding?.webView?.loadUrl("https://articles.example/mobile/" + fragment.legacyId + "/view", headers)
            } else {
                fragment.binding?.webView?.loadUrl("https://articles.example/mobile/" + fragment.legacyId + "/view")
            }
        } else {
            fragment.binding?.recyclerView?.setItemViewCacheSize(40)
            var reelCount = 0
            // Counts reel items to choose the layout manager: more than one reel gets a plain
            // LinearLayoutManager, and zero or one reel gets PreCachingLayoutManager, while
            // hasVideo is true with even a single reel.
            for (item in state.buildEntryItems()) {
                if (item is ReelContentWithLiveData) {
                    reelCount++
                }
            }
            fragment.hasVideo = reelCount > 0
            if (reelCount > 1) {
                fragment.binding?.recyclerView?.layoutManager = LinearLayoutManager(fragment.requireContext())
            } else {
                fragment.binding?.recyclerView?.layoutManager = PreCachingLayoutManager(fragment.requireContext())
            }
            fragment.binding?.recyclerView?.adapter = fragment.entriesAdapter
            fragment.pendingItems.addAll(state.buildEntryItems())
            if (!fragment.hasSponsoredTarget) {
                val pendingItems = fragment.pendingItems
                // An adform tracking entry at index 1 is not counted as content
                val contentCount = if (pendingItems.size > 1 && pendingItems[1] is HtmlContent &&
                    (pendingItems[1] as HtmlContent).url.contains("track.adform.net", false)
                ) {
                    pendingItems.size - 1
                } else {
                    pendingItems.size
                }
                // Ad positions come from contentCount, which is taken before any insertion. For
                // example, 20 content items give a type 2 ad at 6 and type 3 ads at 12 and 18.
                // Twelve items give only the ad at 6, because 12 is not below 12.
                if (contentCount > 6) {
                    pendingItems.add(6, AdConfigModel(2, fragment.adConfigTarget))
                }
                if (contentCount > 11) {
                    for (position in 12..contentCount step 6) {
                        if (position < contentCount) {
                            pendingItems.add(position, AdConfigModel(3, fragment.adConfigTarget))
                        }
                    }
                }
            }

            fragment.entriesAdapter.submitList(fragment.pendingItems)
            // The sponsored branch needs sidebarState to already hold an article, otherwise the
            // non-null assertions throw.
            if (fragment.hasSponsoredTarget) {
                val reactionViewModel = fragment.reactionViewModel
                val articleId = fragment.articleViewModel.sidebarState.value!!.article!!.id
                reactionViewModel.savedStateHandle.set("arg_article_id", articleId)
                CommentViewModel.loadComments(fragment.reactionViewModel, 3, null, 2)
            } else {
                val articleViewModel = fragment.articleViewModel
                // Falls back to a fixed category id when the article has no categories.
                val categoryId = articleModel.categories?.getOrNull(0)?.id ?: "50187b5d295c043264000144"
                val request = articleViewModel.articleDataSource.getArticleList(categoryId, 1, 10, "agingPopular")
                articleViewModel.executeMapped(request, articleViewModel.recommendationError, articleViewModel.popularArticles, LoadingIndicator.SILENT, ArticlesExceptCurrent(articleViewModel))
            }
            val articleViewModel2 = fragment.articleViewModel
            val id = fragment.articleViewModel.currentArticle?.id
            val referrer = fragment.referrerUrl
            // Read state is reported only for a non-empty current article id, with "android-app"
            // as the referrer when none was set.
            if (id != null && id.length != 0) {
                val referrer2 = referrer ?: "android-app"
                val readStats = articleViewModel2.srvDataSource.sendReadArticleState(id, referrer2)
                articleViewModel2.executeWithResult(readStats, articleViewModel2.emojiError, articleViewModel2.emojiResponse, LoadingIndicator.SILENT)
            }
            fragment.binding?.recyclerView?.addOnScrollListener(ArticleReadTracker(fragment))
            fragment.binding?.root?.post(ArticleDeferredTask(fragment, 1))
        }
        // renderTime is stamped after all the setup above, and the i_r event carries the
        // activity's fullScreen flag.
        fragment.renderTime = System.currentTimeMillis()
        fragment.one.event(articleModel.getEventPayload("i_r", (fragment.activity as ArticleActivity).fullScreen))
    }
}
