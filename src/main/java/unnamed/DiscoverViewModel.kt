/*
 * Holds the Compose state for a discover feed with a category list and four article tabs. Each tab
 * has its own ResultState, its own snapshot item list and its own page counter. loadTab launches a
 * request in viewModelScope and passes the result through collectWithState into that tab's state.
 * The trends and all tabs add the page's data to their list and drop the old items when their
 * counter is 1. loadCategories sends the category tree through parseCategories, which marks the
 * categories stored in preferences as selected. replaceArticle swaps an article in the list that
 * tabPos points to, so observers of that list see a change.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evnetia.androidside.api.DiscoverService
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.api.category.CategoriesItem
import com.evnetia.androidside.api.category.CategoriesTreeResponse
import com.evnetia.androidside.api.common.ArticleModel
import kotlinx.coroutines.launch

class DiscoverViewModel(
    val discoverService: DiscoverService,
    val one: OneApi,
    val preferences: PreferencesStore
) :
    ViewModel() {

    /** The categories' load; the tabs load once it succeeded. */
    val discoverState: MutableState<ResultState> = mutableStateOf(ResultState.Empty.INSTANCE)

    val firstTabState: MutableState<ResultState> = mutableStateOf(ResultState.Empty.INSTANCE)

    val secondTabState: MutableState<ResultState> = mutableStateOf(ResultState.Empty.INSTANCE)

    val thirdTabState: MutableState<ResultState> = mutableStateOf(ResultState.Empty.INSTANCE)

    val fourthTabState: MutableState<ResultState> = mutableStateOf(ResultState.Empty.INSTANCE)

    var selectedArticle: ArticleModel? = null

    val tabPos = mutableStateOf(FeedTab.DISCOVER)

    val categoryItems = mutableStateListOf<CategoriesItem>()

    val firstTabItems = mutableStateListOf<ArticleModel>()

    val secondTabItems = mutableStateListOf<ArticleModel>()

    val thirdTabItems = mutableStateListOf<ArticleModel>()

    val fourthTabItems = mutableStateListOf<ArticleModel>()

    /**
     * Counters start at 1. The trends and all branches of loadTab clear their list only at page 1,
     * so setting a counter back to 1 before loadTab replaces that list instead of appending to it.
     */
    var firstTabPage = 1
    var secondTabPage = 1
    var thirdTabPage = 1
    var fourthTabPage = 1

    /** Loads the category tree (the discover tab's header) into categoryItems. */
    fun loadCategories() {
        viewModelScope.launch {
            // The block handed to collectWithState receives the categories response, and
            // parseCategories merges it into categoryItems.
            sendRequest { discoverService.getCategories() }.collectWithState(discoverState) { parseCategories(it) }
        }
    }

    /** Loads the selected tab's current page (its counter is advanced by the caller for the next one). */
    fun loadTab(tab: FeedTab) {
        viewModelScope.launch {
            when (tab) {
                FeedTab.DISCOVER -> discoverItemsCoroutine()
                FeedTab.TRENDS -> sendRequest { discoverService.getTrending(secondTabPage) }
                    .collectWithState(secondTabState) {
                        // Page 1 is a fresh load, so the old items go and later pages append. A
                        // null data field adds nothing but still leaves a cleared list on page 1.
                        if (secondTabPage == 1) secondTabItems.clear()
                        secondTabItems.addAll(it.data ?: listOf())
                    }
                FeedTab.ALL -> sendRequest { discoverService.getDiscovers(page = thirdTabPage) }
                    .collectWithState(thirdTabState) {
                        if (thirdTabPage == 1) thirdTabItems.clear()
                        thirdTabItems.addAll(it.data ?: listOf())
                    }
                FeedTab.ARTICLES -> getArticles()
            }
        }
    }

    /**
     * Walks the tree in order and looks up each listed id in the flat categories list. Ids with no
     * match, tree items with no ids and a null categories list are skipped, and an id listed twice
     * adds its category twice. Found entries are appended to categoryItems.
     */
    fun parseCategories(response: CategoriesTreeResponse) {
        val selected = preferences.getSelectedCategories()
        val data = response.data
        if (data != null) {
            val tree = data.tree
            if (tree != null) {
                for (treeItem in tree) {
                    val categoryIds = treeItem.categories ?: continue
                    for (id in categoryIds) {
                        val categories = data.categories ?: continue
                        val category = categories.firstOrNull { item -> item.id == id } ?: continue
                        // A category is selected when the stored selection holds one with the same
                        // id. A null selection marks every category unselected.
                        category.isSelected = selected?.firstOrNull { item -> item.id == category.id } != null
                        categoryItems.add(category)
                    }
                }
            }
        }
        // With zero or one entries there is nothing to order, so the sort is skipped.
        if (categoryItems.size > 1) categoryItems.sortWith(CategoryComparator())
    }

    fun replaceArticle(model: ArticleModel) {
        // Article lists follow the order of the tabs
        val list = when (tabPos.value) {
            FeedTab.DISCOVER -> firstTabItems
            FeedTab.TRENDS -> secondTabItems
            FeedTab.ALL -> thirdTabItems
            FeedTab.ARTICLES -> fourthTabItems
        }
        // An absent id gives -1, and getOrNull(-1) returns null, so an unknown article leaves the
        // list unchanged.
        val indexOfFirst = list.indexOfFirst { it.id == model.id }
        val articleModel = list.getOrNull(indexOfFirst)
        if (articleModel != null) {
            // Removing and then inserting at the same index keeps the article in its place. The
            // snapshot list records the new object as a change for its observers.
            list.removeAt(indexOfFirst)
            list.add(indexOfFirst, articleModel.copy())
        }
    }
}
