/*
 * Shows a slider widget's cards from the list submitted to the ListAdapter, each card with its
 * title and a cover photo loaded through Glide. The articles field is set apart from that list. A
 * tap on any card passes that card's item, together with the whole articles list, to
 * clickListener. slidersId is only stored.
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
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel

/**
 * The cards of a slider widget. articles holds the widget's articles, handed with a tapped card to
 * the click listener; slidersId names the widget they came from.
 */
class SliderCardAdapter(
    val glideRequests: RequestManager,
    val clickListener: (ArticleUIModel, List<ArticleModel>) -> Unit
) : ListAdapter<ArticleUIModel, SliderCardAdapter.CardViewHolder>(ArticleDiffCallback() as DiffUtil.ItemCallback<ArticleUIModel>) {
    /**
     * The click lambda reads this field when the tap happens, not at bind time, so the listener
     * gets the list set most recently.
     */
    var articles: List<ArticleModel> = emptyList()
    var slidersId: String? = null

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView = view.findViewById<ImageView>(R.id.iv_slider_card)!!
        val titleView = view.findViewById<TextView>(R.id.tv_slider_card)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_slider_card, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // getItem reads the list submitted last; ArticleDiffCallback decides which rows rebind
        // when a new list arrives.
        val item = getItem(position)
        holder.titleView.text = item.title
        // Loading into the same ImageView replaces Glide's earlier request for it, so a recycled
        // holder does not end up with the previous card's cover.
        glideRequests.load(item.coverPhoto).into(holder.imageView)
        holder.itemView.setOnClickListener { clickListener(item, articles) }
    }
}
