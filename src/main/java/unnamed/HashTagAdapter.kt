/*
 * Shows each HashTagItem as a TextView reading "#" plus the tag's name, inflated from
 * item_home_hashtag. onCreateViewHolder casts that layout's root to TextView, so the root must be
 * one. ListAdapter diffs each submitted list with HashTagDiffCallback, cast to the item callback
 * type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.HashTagItem

/** The hashtags of the hashtag widget; a tap hands the tag's route and name to the listener. */
class HashTagAdapter(
    val clickListener: (String?, String?) -> Unit
) : ListAdapter<HashTagItem, HashTagAdapter.TagViewHolder>(HashTagDiffCallback() as DiffUtil.ItemCallback<HashTagItem>) {

    class TagViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_hashtag, parent, false) as TextView)

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = getItem(position)
        holder.textView.text = "#" + item.name
        /**
         * A new listener is set on each bind and captures the item at this position, so a recycled
         * holder reports the tag it now shows.
         */
        holder.itemView.setOnClickListener { clickListener(item.route, item.name) }
    }
}
