/*
 * Toggles category selections in the fragment's view model list, keeps that list sorted, reloads
 * the Discover feed from page 1 and saves the selected categories in preferences.
 */
package unnamed

import com.evnetia.androidside.api.category.CategoriesItem
import kotlin.jvm.internal.Lambda

class CategorySelectionUpdater(private val feedTabsFragment: FeedTabsFragment) : Lambda<Unit>(2), Function2<Int, CategoriesItem?, Unit> {
    override fun invoke(position: Int, item: CategoriesItem?) {
        val viewModel = feedTabsFragment.viewModel
        val categories = viewModel.categoryItems
        // -1 clears every selection, any other position toggles that item
        if (position == -1) {
            categories.forEach { it.isSelected = false }
        } else {
            categories.removeAt(position)
            if (item != null) {
                item.isSelected = !item.isSelected
            }
            categories.add(
                position,
                item?.copy()!!
            )
        }
        if (categories.size > 1) categories.sortWith(CategoryComparator())
        // Paging is reset to page 1 before loadTab runs, and the saved selection is filtered from
        // the list after it is sorted, so it keeps the comparator's order.
        viewModel.firstTabPage = 1
        viewModel.loadTab(FeedTab.DISCOVER)
        viewModel.preferences.setSelectedCategories(categories.filter { it: CategoriesItem ->
            it.isSelected
        }
            .toList())
    }
}
