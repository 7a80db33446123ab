/*
 * Feeds a RecyclerView from one list that mixes article rows, ad rows and loading rows.
 * getItemViewType maps each item's subtype to an integer. onCreateViewHolder inflates the layout
 * for that integer and builds the matching holder. onBindViewHolder then casts the item back to
 * fill the holder, and loading rows get no binding at all. The three constants must stay the same
 * in both the type mapping and the creation switch.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evnetia.androidside.R

/**
 * RecyclerView Adapter for articles associated with the tag
 */
class TagsArticleAdapter(
    private val context: Context,
    private val items: ArrayList<TagItem>,
    private val listener: (TagsArticleModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * These values are shared by getItemViewType and onCreateViewHolder. A value returned by
         * the first with no branch in the second ends in the IllegalStateException.
         */
        private const val VIEW_TYPE_ARTICLE = 0
        private const val VIEW_TYPE_AD = 1
        private const val VIEW_TYPE_LOADING = 2
    }

    /**
     * The count includes ad and loading rows, not just articles.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * This `when` has no else branch, so it compiles only while these three subtypes cover every
     * TagItem. Adding a subtype forces a new branch here.
     */
    override fun getItemViewType(position: Int) = when(items[position]) {
        is TagsArticleModel -> VIEW_TYPE_ARTICLE
        is TagAdsModel -> VIEW_TYPE_AD
        is LoadingItem -> VIEW_TYPE_LOADING
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast assumes the item at this position still has the subtype its holder was created
        // for. A LoadingViewHolder matches neither branch and keeps its layout unchanged.
        when (holder) {
            is TagArticleViewHolder -> {
                (items[position] as TagsArticleModel).let { item ->
                    holder.updateData(context, item, listener)
                }
            }
            is TagAdViewHolder -> {
                (items[position] as TagAdsModel).let { adsModel ->
                    with(holder.adView) {
                        // The ad's target is set before animateViewIn runs with the holder's logo
                        // view.
                        customTarget = adsModel.adConfigTarget
                        animateViewIn(holder.logoView)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ARTICLE -> {
                val articlesView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.tags_article_recycler_view_item_row, parent, false)
                // The three views are assigned right after construction, and the `!!` throws
                // during creation if the row layout lacks an id.
                TagArticleViewHolder(articlesView).apply {
                    coverPhoto = articlesView.findViewById(R.id.itemOfTagsArticleCoverPhoto)!!
                    progress = articlesView.findViewById(R.id.itemOfTagsCoverPhotoProgress)!!
                    text = articlesView.findViewById(R.id.itemOfTagsCoverPhotoText)!!
                }
            }
            VIEW_TYPE_AD -> {
                val adsView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.article_detail_item_google_ads_top, parent, false)
                TagAdViewHolder(adsView)
            }
            // Loading rows only inflate a layout. Any viewType other than the three constants
            // throws.
            VIEW_TYPE_LOADING -> {
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_recycler_loading, parent, false)
                    .let { LoadingViewHolder(it) }
            }
            else -> throw IllegalStateException("TagsArticleRecyclerViewAdapter unknown viewType : $viewType")
        }
    }
}
