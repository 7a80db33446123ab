/*
 * A plain RecyclerView.Adapter whose items list is replaced from outside. Assigning items does not
 * notify the adapter, so new items appear only after a notify call. Each row shows the sign's name
 * and loads its icon through Glide. A tap hands that row's HoroscopeItem to onClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.evnetia.androidside.R

/** The horoscope signs as a grid: icon and name; a tap goes to onClick with the sign. */
class HoroscopeAdapter(val onClick: (HoroscopeItem) -> Unit) : RecyclerView.Adapter<HoroscopeAdapter.ViewHolder>() {

    var items: List<HoroscopeItem> = emptyList()

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes a layout without ivIcon or tvName fail when the holder is created, not
        // later at bind.
        val icon: ImageView = view.findViewById<ImageView>(R.id.ivIcon)!!
        val name: TextView = view.findViewById<TextView>(R.id.tvName)!!
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_horoscope, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.name.text = item.name
        // Glide.with(view) ties the load to that view. into replaces any earlier load on a
        // recycled icon, so an old sign's image does not land late.
        Glide.with(holder.icon).load(item.icon).into(holder.icon)
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
