/*
 * Supplies a grid with one category icon cell per entry in categories and reports taps through
 * onCategoryClick. categories and context must be set before the grid asks for a count or a view.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar

import com.evnetia.androidside.R
import com.evnetia.androidside.api.category.CategoryModel

class CategoryGridAdapter : BaseAdapter() {
    lateinit var categories: List<CategoryModel>
    lateinit var context: Context
    var onCategoryClick: ((Int, CategoryModel) -> Unit)? = null

    override fun getCount(): Int = categories.size

    override fun getItem(i: Int): Any = categories[i]

    override fun getItemId(i: Int): Long = i.toLong()

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // Inflates a new cell on every call and ignores the recycled view. With no image the
        // spinner is hidden at once; otherwise the loader gets an error drawable and an action
        // holding the spinner.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val inflate = inflater.inflate(R.layout.badge_category_grid_item, null)
        val badgeCategoryItemIcon = inflate.findViewById<ImageView>(R.id.badgeCategoryItemIcon)!!
        val badgeCategoryItemIconProgress = inflate.findViewById<ProgressBar>(R.id.badgeCategoryItemIconProgress)!!
        val image = categories[i].image
        if (image != null) {
            ImageLoader.load(badgeCategoryItemIcon, image, R.drawable.image_error_dark_mode, false, null, HideProgressBarAction(badgeCategoryItemIconProgress))
        } else {
            badgeCategoryItemIconProgress.visibility = View.GONE
        }
        // The listener reads categories[i] at tap time, so it reports whatever sits at position i
        // then.
        inflate.setOnClickListener { onCategoryClick?.invoke(i, categories[i]) }
        return inflate
    }
}
