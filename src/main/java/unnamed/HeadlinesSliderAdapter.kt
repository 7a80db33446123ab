/*
 * Feeds a horizontal headline slider from a list of HeadlineItem that looks endless because the
 * adapter reports twenty times as many positions as there are items. Each bound position is
 * reduced modulo the list size to pick its item. For that item the holder gets a click callback,
 * its tag-dependent visibility, an image loaded through the given Glide RequestManager and a title
 * text.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.evnetia.androidside.R

class HeadlinesSliderAdapter(
    var items: List<HeadlineItem>,
    val glideRequests: RequestManager,
    val onItemClick: (HeadlineItem) -> Unit
) : RecyclerView.Adapter<HeadlinesSliderAdapter.SliderViewHolder>() {
    // The items repeat 20 times; bound positions wrap around the list.
    override fun getItemCount() = items.size * 20

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        // With an empty list the item count is 0, so no binding happens and the modulo never
        // divides by zero. With three items, position 7 binds item 7 % 3 = 1.
        val item = items.getOrNull(position % items.size)
        item?.let { item ->
            holder.itemView.setOnClickListener { onItemClick(item) }
            // A non-empty tagText hides both the divider and the title; a null or empty tagText
            // shows them.
            holder.dividerView.visibility =
                if (!item.tagText.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.titleView.visibility =
                if (!item.tagText.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The load is queued with post on the image view instead of running during the bind
            // call. authorImage is used only when sliderImage is null.
            holder.imageView.post { glideRequests.load(item.sliderImage ?: item.authorImage).into(holder.imageView) }
            holder.titleView.text =
                item.sliderTitle.let { if (!it.isNullOrEmpty()) it else item.article }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.home_headlines_slider_item,
                parent,
                false
            )
        )

    inner class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes inflation fail at once if the layout lacks any of these ids.
        val imageView: ImageView = this.itemView.findViewById<ImageView>(R.id.iv_headlines_slider)!!
        val titleView: TextView = this.itemView.findViewById<TextView>(R.id.tv_auto_image_slider)!!
        val dividerView: View = this.itemView.findViewById<View>(R.id.v_slider_divider)!!
        val progressView: View = this.itemView.findViewById<View>(R.id.v_slider_progress)!!
    }
}
