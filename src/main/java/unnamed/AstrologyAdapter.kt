/*
 * Shows the astrology signs in a RecyclerView through a ListAdapter, which diffs each submitted
 * list with AstrologyItemDiffCallback. Each row is bound with the sign's name text and its PNG
 * icon loaded through Glide, and a tap on the row passes that row's item to the click callback.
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
import com.evnetia.androidside.api.common.AstrologyItem

/** The signs of the astrology widget: icon and name; a tap hands the sign to the listener. */
class AstrologyAdapter(
    val glideRequests: RequestManager,
    val clickListener: (AstrologyItem) -> Unit
) : ListAdapter<AstrologyItem, AstrologyAdapter.SignViewHolder>(AstrologyItemDiffCallback() as DiffUtil.ItemCallback<AstrologyItem>) {

    class SignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes holder creation throw at once if the inflated layout lacks either view id.
         */
        val iconView = view.findViewById<ImageView>(R.id.iv_astrology)!!
        val nameView = view.findViewById<TextView>(R.id.tv_astrology)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SignViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_astrology, parent, false))

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        // getItem reads the list most recently submitted to the adapter, at the position being
        // bound.
        val item = getItem(position)
        holder.nameView.text = item.name
        glideRequests.load(item.icons?.png).into(holder.iconView)
        // The listener is set again on each bind, so a recycled row always reports the item it was
        // last bound to.
        holder.itemView.setOnClickListener { clickListener(item) }
    }
}
