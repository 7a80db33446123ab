package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.ui.view.dashboard.home.fresh.ArticleUIModel
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

/**
 * A slider widget of the home feed: its title bar (a tap opens the widget's link) over a row of
 * article cards with dots.
 */
class SliderViewHolder(
    view: View,
    val glideRequests: RequestManager,
    val articleClickListener: (ArticleUIModel, List<ArticleModel>) -> Unit,
    val hrefClickListener: (String?, String?) -> Unit
) : RecyclerView.ViewHolder(view) {
    val titleView = view.findViewById<TextView>(R.id.tv_title)!!
    val headerView = view.findViewById<View>(R.id.v_slider_header)!!
    val sliderRecyclerView = view.findViewById<RecyclerView>(R.id.rv_slider)!!
    val dotsIndicator = view.findViewById<BaseDotsIndicator>(R.id.dots_indicator)!!
}
