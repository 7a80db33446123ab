/*
 * Binds FavoriteModel rows into the same item_profile_article layout and view ids as the articles
 * tab, with the same dark-mode title colours and ImageLoader call. A favourite is not an
 * ArticleModel, so toUiModel builds the ArticleUIModel itself when a row is tapped. The count and
 * every bind read items directly, so changes to it need a notify call.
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
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.api.profile.FavoriteModel
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel

/**
 * The profile's favourites tab: one row per favourite (image and title); a click hands the
 * article to onClick with the source "favorites".
 */
class UserFavoritesAdapter(
    val context: Context,
    val themeManager: ThemeManager,
    val items: ArrayList<FavoriteModel>,
    val onClick: (ArticleUIModel, String) -> Unit
) : RecyclerView.Adapter<UserFavoritesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.profileArticleImage)!!
        val title: TextView = view.findViewById<TextView>(R.id.profileArticleTitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile_article, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = items[position]
        holder.title.text = favorite.title
        holder.title.setTextColor(Color.parseColor(if (themeManager.isDarkMode()) "#FFFFFF" else "#191919"))
        // A favourite without an image still calls ImageLoader, with null.
        ImageLoader.load(holder.image, favorite.image?.let { ImageKt.getStandardImage(it) })
        holder.itemView.setOnClickListener { onClick(toUiModel(favorite), "favorites") }
    }

    /**
     * Fills ArticleUIModel by position: id, legacyId (0 when null), the standard image, the first
     * badge's id, the title (a single space when null) in two places, redirectUrl and dates. Every
     * other argument is an empty string, "0" or null.
     */
    private fun toUiModel(favorite: FavoriteModel): ArticleUIModel {
        // Unlike the bind, a missing image becomes an empty string here, not null.
        val image = favorite.image?.let { ImageKt.getStandardImage(it) } ?: ""
        return ArticleUIModel(
            favorite.id, favorite.legacyId ?: 0L, image, "", favorite.badges?.firstOrNull()?.id ?: "", "", "",
            favorite.title ?: " ", "", "", "", "0", "", "", favorite.redirectUrl ?: "", favorite.title ?: " ",
            favorite.dates, null, null, "", null, null
        )
    }
}
