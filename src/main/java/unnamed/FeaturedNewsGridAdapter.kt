/*
 * Shows featured news items as grid cells, each with an image, a title and a click target. For
 * every position, getView inflates a new cell and fills a short-lived ViewHolder with its views.
 * It then colors the title from the stored "mode" preference. Next it loads the item's image or
 * shows the error drawable, and finally it wires taps to onItemClick. The adapter reads context
 * and items on every call, so both must be set before the grid asks for rows.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.model.FeaturedNewsUIModel

/**
 * Built with the no-argument constructor, context and items stay unset, and the first getCount or
 * getView call then throws UninitializedPropertyAccessException.
 */
class FeaturedNewsGridAdapter() : BaseAdapter() {
    lateinit var context: Context
    lateinit var items: List<FeaturedNewsUIModel>
    /**
     * While this is null, taps on a cell do nothing.
     */
    var onItemClick: ((FeaturedNewsUIModel) -> Unit)? = null // Listener

    constructor(context: Context, items: List<FeaturedNewsUIModel>, onItemClick: (FeaturedNewsUIModel) -> Unit) : this() {
        this.context = context
        this.items = items
        this.onItemClick = onItemClick
    }

    override fun getCount(): Int {
        return items.size // Kaç item varsa o kadar gösterilir
    }

    override fun getItem(position: Int): Any {
        return items[position] // Pozisyonda bulunan item
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L
    }

    /**
     * convertView is never reused; each call inflates a new cell, and the lint warning about this
     * is suppressed.
     */
    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // LayoutInflater ile XML dosyasını görünüm yapılarına çeviriyoruz
        val inflater =
            LayoutInflater.from(context).inflate(
                R.layout.content_search_grid_view_item,
                parent,
                false
            )

        // Referanslar
        val holder = ViewHolder()
        // The `!!` throws at bind time if the layout lacks any of these ids.
        holder.image = inflater.findViewById<ImageView>(R.id.itemOfContentSearchImage)!!
        holder.progress = inflater.findViewById<ProgressBar>(R.id.photoProgress)!!
        holder.title = inflater.findViewById<TextView>(R.id.itemOfContentSearchTitle)!!
        holder.container = inflater.findViewById<ConstraintLayout>(R.id.itemSearchedContentConstraint)!!

        // Mode'a göre title rengi
        val prefs = context.getSharedPreferences("Evnetia", Context.MODE_PRIVATE)
        // Only the exact value "dark" gives a white title. A missing key reads as "default", and
        // it and any other value give dark gray.
        if (prefs.getString("mode", "default") == "dark") {
            holder.title.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.title.setTextColor(Color.parseColor("#191919"))
        }

        // Item listesindeki verileri bağlama
        val uiModel = items[position]
        // An empty image string skips loading. The spinner is hidden at once and the error
        // drawable is shown. Otherwise, the lambda passed last to ImageLoader is what hides the
        // spinner.
        if (uiModel.image != "") {
            ImageLoader.load(
                holder.image, uiModel.image, R.drawable.image_error_dark_mode, false, null,
                { holder.progress.visibility = View.GONE }
            )
        } else {
            holder.progress.visibility = View.GONE
            holder.image.setImageResource(R.drawable.image_error_dark_mode)
        }
        holder.title.text = uiModel.title

        // Item'a tıklama işlemi
        holder.container.setOnClickListener {
            // The lambda captures this position's model, so a tap reports the item the cell was
            // built for.
            onItemClick?.invoke(uiModel)
        }

        // The inflated root is returned as the cell.
        return inflater // Tamamlanmış görünümü döndürüyoruz
    }

    // ViewHolder pattern olmadan ViewHolder sınıfı
    class ViewHolder {
        /**
         * The holder is only a local bundle of views for one getView call and is not kept on the
         * view.
         */
        lateinit var image: ImageView
        lateinit var progress: ProgressBar
        lateinit var title: TextView
        lateinit var container: ConstraintLayout
    }
}
