/*
 * Adapts a list of ArticleModel into rows inflated from item_profile_article. Each bind sets the
 * title, colours it white in dark mode and near-black otherwise, loads the standard image through
 * ImageLoader, and sets a click listener that maps the article with ArticleMapper.toUiModel. The
 * count and every bind read items directly, so whoever changes that list must then notify the
 * adapter, as UserArticlesObserver does.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel

/**
 * The profile's articles tab: one row per article the user wrote (image and title); a click hands
 * the article to onClick with the source "articles".
 */
class UserArticlesAdapter(
    val context: Context,
    val themeManager: ThemeManager,
    val items: ArrayList<ArticleModel>,
    val onClick: (ArticleUIModel, String) -> Unit
) : RecyclerView.Adapter<UserArticlesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without either id fail when the holder is created, not at the
         * first bind.
         */
        val image: ImageView = view.findViewById<ImageView>(R.id.profileArticleImage)!!
        val title: TextView = view.findViewById<TextView>(R.id.profileArticleTitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_article, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val article = items[position]
        holder.title.text = article.title
        holder.title.setTextColor(Color.parseColor(if (themeManager.isDarkMode()) "#FFFFFF" else "#191919"))
        // A missing image is passed on as null, so ImageLoader is called for every row, with or
        // without an image.
        ImageLoader.load(holder.image, article.image?.let { ImageKt.getStandardImage(it) })
        // The listener is set again on each bind and captures this position's article, so a
        // recycled row never hands on the article it showed before.
        holder.itemView.setOnClickListener { onClick(ArticleMapper.toUiModel(article), "articles") }
    }
}
