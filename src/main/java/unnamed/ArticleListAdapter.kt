/*
 * getItemViewType sends any item that is not an ArticleModel to the loading row, a bare
 * ProgressBar built in code. Article rows come from item_article_large or search_all_content_item,
 * so both layouts must hold all five ids that ArticleHolder looks up. Binding fills the title,
 * formatted date, live count and image, then sets the tap.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.ImageKt

/**
 * The article list's rows: an article (image, title, date; a large image when large is set) or
 * the loading row at the end while the next page comes. A tap on an article goes to onClick.
 * viewers: how many read each article now, by legacy id (the category feed's live counts).
 */
class ArticleListAdapter(
    val items: List<Any>,
    val large: Boolean,
    val onClick: (ArticleModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter never notifies on its own: the fragment sets this and then calls
     * notifyDataSetChanged.
     */
    var viewers: Map<String, Int> = emptyMap()

    class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        // Each !! makes a layout without that id fail when the holder is created, not at bind
        // time.
        val image: ImageView = view.findViewById<ImageView>(R.id.itemOfAllContentSearchImage)!!
        val progress: ProgressBar = view.findViewById<ProgressBar>(R.id.photoProgress)!!
        val title: TextView = view.findViewById<TextView>(R.id.itemOfAllContentSearchTitle)!!
        val date: TextView = view.findViewById<TextView>(R.id.itemOfContentSearchDate)!!
        val viewerCount: TextView = view.findViewById<TextView>(R.id.itemViewerCount)!!
    }

    class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is ArticleModel) VIEW_ARTICLE else VIEW_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_ARTICLE) {
            ArticleHolder(inflater.inflate(if (large) R.layout.item_article_large else R.layout.search_all_content_item, parent, false))
        } else {
            // It has no layout params, so RecyclerView gives it the layout manager's defaults when
            // it is added.
            LoadingHolder(ProgressBar(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind and return here.
        val article = items[position] as? ArticleModel ?: return
        holder as ArticleHolder
        holder.title.text = article.title
        holder.date.text = DateFormatter.formatDate(article.dates?.published, false)
        val count = viewers[article.legacyId?.toString()]
        // No entry, or a count of 0 or less, hides the label, and a null legacyId gives a null key
        // and so no entry. For example, a count of 3 shows article_viewer_count with 3.
        holder.viewerCount.visibility = if (count != null && count > 0) View.VISIBLE else View.GONE
        holder.viewerCount.text = count?.let { holder.itemView.context.getString(R.string.article_viewer_count, it) }
        ImageLoader.load(holder.image, article.image?.let { ImageKt.getStandardImage(it) }, R.drawable.image_error_dark_mode,
            callback = { holder.progress.visibility = View.GONE })
        // The listener is set on every bind, so a recycled holder reports the article now at its
        // position.
        holder.itemView.setOnClickListener { onClick(article) }
    }

    companion object {
        const val VIEW_ARTICLE = 0
        const val VIEW_LOADING = 1
    }
}
