/*
 * Tracks article reads as the fragment's RecyclerView scrolls. On every scroll it takes the first
 * visible entry. If that entry is an article not yet in the fragment's pendingIds and its view is
 * on screen, the id is recorded, analytics events are logged, and a read-time payload is sent
 * through articleFragment.one. The listener reads the fragment's pendingIds and readStartTime and
 * adds to pendingIds. Whatever the tracking does, each scroll then posts a scroll-direction
 * AppEvent.
 */
package unnamed

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleFragment
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleOnlyItem

class ArticleReadTracker(
    val articleFragment: ArticleFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Reports the article at that position as read once its view is visible; each article only once
        run tracking@{
            // Without a binding or layout manager the tracking block does nothing, but the
            // direction event below is still posted.
            articleFragment.binding?.recyclerView?.layoutManager?.let { layoutManager ->
                val firstVisiblePosition = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                // A position of -1 means no item is visible, for example when the list is empty.
                if (firstVisiblePosition != null && firstVisiblePosition != -1) {
                    // Only ArticleOnlyItem entries carry an article; any other item type
                    // yields null and nothing is reported.
                    val visibleArticle = (articleFragment.entriesAdapter.currentList.get(firstVisiblePosition) as? ArticleOnlyItem)?.article

                    if (visibleArticle != null) {
                        // A null legacyId is compared as 0L, so after one such article is
                        // recorded, other articles without a legacyId are skipped as well.
                        if (articleFragment.pendingIds.isNotEmpty() && articleFragment.pendingIds.any { id -> id == (visibleArticle.legacyId ?: 0L) }) {
                            return@tracking
                        }

                        (articleFragment.binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.let { linearLayoutManager ->
                            // view currently at that position
                            linearLayoutManager.findViewByPosition(firstVisiblePosition)?.let { firstView ->
                                if (firstView.getLocalVisibleRect(Rect())) {
                                    if (articleFragment.pendingIds.isNotEmpty() && articleFragment.pendingIds.any { id -> id == (visibleArticle.legacyId ?: 0L) }) {
                                        return@tracking
                                    }

                                    // Because the id is recorded before logging, every later
                                    // scroll returns early for this article.
                                    articleFragment.pendingIds.add(visibleArticle.legacyId ?: 0L)
                                    Analytics.logEvent(visibleArticle.getECommerceData(firstVisiblePosition), "add_to_cart")

                                    articleFragment.articleViewModel.currentArticle?.let {
                                        val data = it.getAnalyticsData(
                                            "Haber Detay",
                                            articleFragment.hasSponsoredTarget
                                        )
                                        Analytics.logEvent(data, "content_read")
                                    }

                                    val readEndTime = System.currentTimeMillis()

                                    // Elapsed milliseconds become minutes, rounded up: 90000 ms
                                    // gives 1.5, so rt is 2, while 60000 ms gives exactly 1.
                                    val typeSafe = (readEndTime - articleFragment.readStartTime).toDouble() / 60000
                                    val rt = Math.ceil(typeSafe)
                                    Timber.tag("OService").e("readStartTime ${articleFragment.readStartTime}")
                                    Timber.tag("OService").e("readEndTime $readEndTime")
                                    Timber.tag("OService").e("rt $rt")

                                    // The cast requires the hosting activity to be an
                                    // ArticleActivity; any other host throws ClassCastException
                                    // here.
                                    articleFragment.articleViewModel.currentArticle?.let { item ->
                                        articleFragment.one.event(
                                            item.getEventPayload(
                                                "i_r_c",
                                                (articleFragment.activity as ArticleActivity).fullScreen,
                                                rt.toInt()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A dy of 0, as on a scroll callback without vertical movement, posts ArticleScrollUp.
        if (dy > 0) {
            articleFragment.appEventMessages.appEventsMessage.onNext(
                AppEvent("ArticleScrollDown")
            )
        } else {
            articleFragment.appEventMessages.appEventsMessage.onNext(
                AppEvent("ArticleScrollUp")
            )
        }
    }
}
