/*
 * Shows featured news items in a RecyclerView, each row with an image, title and date-only text.
 * Its colours come from themeProvider, and a tap passes the bound item to onItemClick. Rows are
 * inflated from search_all_content_item, and each holder keeps the theme callback so binding can
 * recolour the row.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evnetia.androidside.R
import com.evnetia.androidside.ui.model.FeaturedNewsUIModel

class FeaturedNewsAdapter(
    context: Context,
    uiModels: List<FeaturedNewsUIModel>,
    val onItemClick: (FeaturedNewsUIModel) -> Unit,
    val themeProvider: () -> Boolean
) : RecyclerView.Adapter<FeaturedNewsAdapter.FeaturedNewsViewHolder>() {


    class FeaturedNewsViewHolder(
        itemView: View,
        val themeProvider: () -> Boolean
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so the inflated layout must contain all four ids or creating the
         * holder throws.
         */
        val image: ImageView = itemView.findViewById<ImageView>(R.id.itemOfAllContentSearchImage)!!
        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.photoProgress)!!
        val titleView: TextView = itemView.findViewById<TextView>(R.id.itemOfAllContentSearchTitle)!!
        val dateView: TextView = itemView.findViewById<TextView>(R.id.itemOfContentSearchDate)!!
    }

    /**
     * toMutableList makes a new list, so later edits to the caller's list do not reach the
     * adapter.
     */
    var items: ArrayList<FeaturedNewsUIModel> = uiModels.toMutableList() as ArrayList<FeaturedNewsUIModel>


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: FeaturedNewsViewHolder, position: Int) {
        val item = items[position]
        ImageLoader.load(holder.image, item.image, R.drawable.image_error_dark_mode, callback = ImageLoadCallback(holder))
        holder.titleView.text = item.title
        // The raw date string is parsed and then formatted again without its time part.
        holder.dateView.text = DateFormatter.formatDate(DateFormatter.parseDate(item.date), withTime = false)
        // The theme callback runs on every bind, so a theme change shows on rebound rows. True
        // gives white title and date; false gives dark title and gray date.
        if (holder.themeProvider.invoke()) {
            holder.titleView.setTextColor(Color.parseColor("#FFFFFF"))
            holder.dateView.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.titleView.setTextColor(Color.parseColor("#191919"))
            holder.dateView.setTextColor(Color.parseColor("#777777"))
        }
        // The listener is set again on each bind, so a recycled view reports the item it now
        // shows.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedNewsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_all_content_item, parent, false)
        return FeaturedNewsViewHolder(view,themeProvider)
    }
}
