/*
 * A ListAdapter for YazioItem rows in item_home_yazio: the list arrives through submitList, and
 * DiffUtil works out which rows changed. Each bind sets the name and title and loads the image,
 * circle-cropped, through the RequestManager it is given. Taps are sent to clickListener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.YazioItem

/** The writers of the yazio widget: photo, name and their latest title; a tap hands the item on. */
class YazioAdapter(
    val glideRequests: RequestManager,
    val clickListener: (YazioItem) -> Unit
) : ListAdapter<YazioItem, YazioAdapter.WriterViewHolder>(object : DiffUtil.ItemCallback<YazioItem>() {
    /**
     * Items with the same id are the same writer, so a changed id counts as a removal plus an
     * insertion, not an update.
     */
    override fun areItemsTheSame(oldItem: YazioItem, newItem: YazioItem) = oldItem.id == newItem.id
    /**
     * Only name, title and image are compared, so a difference in any other field does not rebind
     * the row.
     */
    override fun areContentsTheSame(oldItem: YazioItem, newItem: YazioItem) =
        oldItem.name == newItem.name && oldItem.title == newItem.title && oldItem.image == newItem.image
}) {

    class WriterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView = view.findViewById<ImageView>(R.id.iv_yazio)!!
        val nameView = view.findViewById<TextView>(R.id.tv_yazio_name)!!
        val titleView = view.findViewById<TextView>(R.id.tv_yazio_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WriterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_yazio, parent, false))

    override fun onBindViewHolder(holder: WriterViewHolder, position: Int) {
        val item = getItem(position)
        holder.nameView.text = item.name
        holder.titleView.text = item.title
        // Loading through the injected RequestManager ties the request to whatever lifecycle that
        // manager was created for.
        glideRequests.load(item.image).circleCrop().into(holder.imageView)
        // The listener captures the item bound now, so a recycled holder always hands on its
        // current item.
        holder.itemView.setOnClickListener { clickListener(item) }
    }
}
