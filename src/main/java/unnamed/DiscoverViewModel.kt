package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evnetia.androidside.api.DiscoverService
import com.evnetia.androidside.api.PreferencesStore
import com.evnetia.androidside.api.category.CategoriesItem
import com.evnetia.androidside.api.category.CategoriesTreeResponse
import com.evnetia.androidside.api.common.ArticleModel

class DiscoverViewModel(
    val service: DiscoverService,
    val one: OneApi,
    val preferencesStore: PreferencesStore
) :
    ViewModel() {

    val firstSectionState = mutableStateOf(ResultState.Empty)

    val secondSectionState = mutableStateOf(ResultState.Empty)

    val thirdSectionState = mutableStateOf(ResultState.Empty)

    val fourthSectionState = mutableStateOf(ResultState.Empty)

    val fifthSectionState = mutableStateOf(ResultState.Empty)

    var selectedArticle: ArticleModel? = null

    val selectedTab = mutableStateOf(DiscoverTab.DISCOVER)

    val categoryItems = mutableStateListOf<CategoriesItem>()

    val discoverArticles = mutableStateListOf<ArticleModel>()

    val secondTabArticles = mutableStateListOf<ArticleModel>()

    val thirdTabArticles = mutableStateListOf<ArticleModel>()

    val fourthTabArticles = mutableStateListOf<ArticleModel>()

    var discoverPage = 1
    var secondTabPage = 1
    var thirdTabPage = 1
    var fourthTabPage = 1

    /**
     * Categories are added in tree order, and tree entries or ids without a match are skipped.
     * Results are appended to categoryItems, which is not cleared first.
     */
    fun parseCategories(response: CategoriesTreeResponse) {
        val selected = preferencesStore.selectedCategories
        val data = response.data
        if (data != null) {
            val tree = data.tree
            if (tree != null) {
                for (treeItem in tree) {
                    val categoryIds = treeItem.categories ?: continue
                    for (id in categoryIds) {
                        val categories = data.categories ?: continue
                        val category = categories.firstOrNull { item -> item.id == id } ?: continue
                        // A category is marked selected only if its id is in the stored selection;
                        // a null selection leaves everything unselected.
                        category.selected = selected?.firstOrNull { item -> item.id == category.id } != null
                        categoryItems.add(category)
                    }
                }
            }
        }
        if (categoryItems.size > 1) categoryItems.sortWith(CategoryComparator())
    }

    fun replaceArticle(model: ArticleModel) {
        // Article lists follow the order of the tabs
        val list = when (selectedTab.value.ordinal) {
            0 -> discoverArticles
            1 -> secondTabArticles
            2 -> thirdTabArticles
            3 -> fourthTabArticles
            else -> throw NoWhenBranchMatchedException()
        }
        // If no article has this id, indexOfFirst is -1, getOrNull returns null, and the list is
        // left unchanged.
        val indexOfFirst = list.indexOfFirst { it.id == model.id }
        val articleModel = list.getOrNull(indexOfFirst)
        if (articleModel != null) {
            // The article is removed and a copy inserted at the same index. This changes the state
            // list, so readers see an update while the order stays the same.
            list.removeAt(indexOfFirst)
            list.add(indexOfFirst, articleModel.copy())
        }
    }
}
