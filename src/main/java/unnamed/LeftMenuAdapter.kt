/*
 * Binds a fixed list of left-menu items to item_left_menu rows. The list is only read, so its size
 * is the item count. Each bind sets the icon, title, arrow and click listener again, because a
 * recycled holder keeps whatever its previous row set.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.category.LeftMenuItem

/**
 * Rows of the left menu's category tree: icon, title (or name) and an arrow for items with
 * sub-categories. A tap hands the item to onItemClick.
 */
class LeftMenuAdapter(
    private val context: Context,
    private val items: List<LeftMenuItem>,
    private val onItemClick: (LeftMenuItem) -> Unit
) : RecyclerView.Adapter<LeftMenuAdapter.ItemViewHolder>() {

    /**
     * The views are looked up once per holder; the !! fails at creation if the layout lacks any of
     * the three ids.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView = view.findViewById<ImageView>(R.id.iv_left_menu_icon)!!
        val titleView = view.findViewById<TextView>(R.id.tv_left_menu_title)!!
        val arrowView = view.findViewById<View>(R.id.iv_left_menu_arrow)!!
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_left_menu, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Falls back to name only when title is null, e.g. title null and name "Sports" shows
        // Sports.
        holder.titleView.text = item.title ?: item.name
        val iconRes = item.iconRes
        if (iconRes != null) {
            holder.iconView.setImageResource(iconRes)
            holder.iconView.visibility = View.VISIBLE
        } else {
            holder.iconView.visibility = View.GONE
        }
        holder.arrowView.visibility = if (item.showArrow) View.VISIBLE else View.GONE
        // The listener captures this row's item, and a later bind of the holder replaces it with
        // the new row's item.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
