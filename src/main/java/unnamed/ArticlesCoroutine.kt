package unnamed

private suspend inline fun DiscoverViewModel.getArticles() = sendRequest {
    discoverService.getArticleList(page4)
}.collectWithState(requestState) {
    // Null data adds nothing; items are appended, so earlier pages stay.
    tabArticles.addAll(it.data ?: listOf())
}
