package unnamed

/**
 * Category discovers fetch coroutine of [DiscoverViewModel].
 * An empty selection is sent as null.
 */
internal suspend fun DiscoverViewModel.categoryDiscoversFetch(categoriesSelection: String) =
    discoverService.getDiscovers(if (categoriesSelection.isEmpty()) null else categoriesSelection, firstTabPage)
