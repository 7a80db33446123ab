package unnamed

import com.evnetia.androidside.api.category.CategoriesItem

/**
 * Categories are collected in categoryItems order; nothing selected gives an empty string, which
 * categoryDiscoversFetch sends as null.
 */
suspend fun DiscoverViewModel.discoverItemsCoroutine() {
    // Collect all selected categories
    val selectedCategories = mutableListOf<CategoriesItem>()
    for (element in categoryItems) {
        if (element.isSelected) {
            selectedCategories.add(element)
        }
    }

    // Join the selected category ids with commas
    val categoriesSelection = selectedCategories.map { it.id }.joinToString(",")

    // Fetch discovers with selected categories and collect them into the section state
    sendRequest {
        categoryDiscoversFetch(categoriesSelection)
    }.collectWithState(firstTabState) { response ->
        handleTrendingResponse(response)
    }
}
