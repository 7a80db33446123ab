package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evnetia.androidside.api.category.CategoriesResponse
import com.evnetia.androidside.api.category.CategoriesTreeResponse
import com.evnetia.androidside.api.category.ICategoryService

/**
 * The left menu's data: the category tree (categories/tree/mobile) for the menu and its child
 * category lists, and the tags (tags) for the grid.
 */
class CategoryMenuViewModel(application: Application, @JvmField val api: ICategoryService) : BaseViewModel(application) {
    @JvmField
    val categoriesTree = MutableLiveData<CategoriesTreeResponse>()
    @JvmField
    val tags = MutableLiveData<CategoriesResponse>()
}
