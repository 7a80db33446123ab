package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R

/** One article of the tag feed: cover photo (with its progress) and title; a tap hands it on. */
class TagArticleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var coverPhoto: ImageView
    lateinit var progress: ProgressBar
    lateinit var text: TextView

    fun updateData(context: Context, item: TagsArticleModel, listener: (TagsArticleModel) -> Unit) {
        text.text = item.title
        progress.visibility = View.VISIBLE
        ImageLoader.load(coverPhoto, item.image, R.drawable.image_error_dark_mode, false, null, HideProgressBarAction(progress))
        itemView.setOnClickListener { listener(item) }
    }
}

/** The loading row at the end of a list while the next page loads. */
class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)
