/*
 * Requests the article page fourthTabPage and appends any returned items to fourthTabItems.
 */
package unnamed

internal suspend fun DiscoverViewModel.getArticles() = sendRequest {
    discoverService.getArticleList(fourthTabPage)
}.collectWithState(fourthTabState) {
    fourthTabItems.addAll(it.data ?: listOf())
}
