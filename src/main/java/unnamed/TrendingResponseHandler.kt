package unnamed

import com.evnetia.androidside.api.discover.TrendingResponse

/**
 * Trending response handler coroutine of [DiscoverViewModel].
 * On page 1 the shown articles are cleared first, then the response data (or nothing) is appended.
 */
internal suspend fun DiscoverViewModel.handleTrendingResponse(trendingResponse: TrendingResponse) {
    if (firstTabPage == 1) {
        firstTabItems.clear()
    }
    // A null data list appends nothing, so on page 1 the list stays empty.
    firstTabItems.addAll(trendingResponse.data ?: arrayListOf())
}
