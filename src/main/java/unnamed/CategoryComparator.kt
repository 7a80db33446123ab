package unnamed

import com.evnetia.androidside.api.category.CategoriesItem

/** Selected categories first; the sort is stable, so each group keeps its order. */
class CategoryComparator : Comparator<CategoriesItem> {
    override fun compare(a: CategoriesItem, b: CategoriesItem): Int = b.isSelected.compareTo(a.isSelected)
}
