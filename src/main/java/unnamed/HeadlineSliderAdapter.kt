/*
 * Shows one RecyclerView row that holds a horizontal headline pager with dot indicators, and
 * reports slide views and clicks to Analytics. The outer adapter builds a single SliderViewHolder.
 * On its first bind, the holder creates a HeadlinesSliderAdapter for the inner ViewPager2 and
 * registers a page callback; later binds only swap the slide list. New data comes in through
 * update, which stores the articles on the outer adapter and sends the slides as a
 * notifyItemChanged payload. The payload bind then copies those articles into the holder before
 * rebinding, because click and page events look articles up in the holder's own list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.RequestManager
import com.evnetia.androidside.R
import com.evnetia.androidside.api.common.ArticleModel
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import timber.log.Timber

class HeadlineSliderAdapter(
    val glideRequests: RequestManager,
    val slideModels: List<HeadlineItem>,
    var articles: List<ArticleModel>,
    val listenerSlider: (HeadlineItem, List<ArticleModel>) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * articles starts as the list the adapter held when this holder was created. A payload
     * bind replaces it with the adapter's current articles.
     */
    class SliderViewHolder(
        val glideRequests: RequestManager,
        var articles: List<ArticleModel>,
        view: View,
        val listenerSlider: (HeadlineItem, List<ArticleModel>) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Both views must exist in home_headlines_root, or the !! throws while the holder is being
         * built.
         */
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPagerFirstSlider)!!
        val dotsIndicator = view.findViewById<BaseDotsIndicator>(R.id.dots_indicator)!!
        /**
         * Stays null until the first bindSlides; once it is set, later binds reuse this adapter
         * and the page callback instead of adding another.
         */
        var sliderAdapter: HeadlinesSliderAdapter? = null


        init {

            // Reaches into the pager's inner RecyclerView and divides the field "V" by 8.
            try {
                val recyclerView =
                    ViewPager2::class.java.getDeclaredField("j")
                        .apply { isAccessible = true }
                        .get(viewPager) as RecyclerView

                val touchSlopField = RecyclerView::class.java
                    .getDeclaredField("V")
                    .apply { isAccessible = true }

                // Integer division, so a value of 24 becomes 3 and anything under 8 becomes 0.
                val touchSlop = touchSlopField.get(recyclerView) as Int
                touchSlopField.set(recyclerView, touchSlop / 8)
            } catch (ex: Exception) {
                // A missing field or a failed cast lands here; the error is only logged, the value
                // stays as it was, and the offscreen limit below is still set.
                Timber.e(ex)
            }
            viewPager.offscreenPageLimit = 1
        }


        fun bindSlides(slides: List<HeadlineItem>) {
            if (sliderAdapter == null) {
                sliderAdapter =
                    HeadlinesSliderAdapter(
                        slides,
                        glideRequests
                    ) {
                    // runCatching keeps an analytics failure from stopping listenerSlider below,
                    // which runs on every click whether or not an article matched.
                    kotlin.runCatching {
                        val clickedSlide = it
                        // Matches the clicked slide to an article by legacyId; an article with a
                        // null legacyId never matches, and with no match the event is skipped.
                        val clickedArticle = articles.find { art ->
                            art.legacyId?.let { lid ->
                                lid == clickedSlide.articleId
                            } ?: false
                        }
                        if (clickedArticle != null) {
                            // The pager's current page is sent as the position, not the article's
                            // index in articles.
                            Analytics.logEvent(
                                clickedArticle.getECommerceData(viewPager.currentItem, "Anasayfa - Main Slider"),
                                "select_item"
                            )
                        }
                    }
                    listenerSlider(it, articles)
                }
                viewPager.adapter = sliderAdapter
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(i: Int) {
                        kotlin.runCatching {
                            // Page i is used as an index into articles, so slides and articles are
                            // taken to share order; with 3 articles, selecting page 4 throws
                            // inside runCatching and no event is logged.
                            val selectedArticle = articles[i]
                            Analytics.logEvent(
                                selectedArticle.getECommerceData(i, "Anasayfa - Main Slider"),
                                "view_item_list"
                            )
                        }
                    }
                })

            } else {
                // Reuse path: the existing pager adapter gets the new slides and redraws all
                // pages, without adding another page callback.
                sliderAdapter?.let {
                    it.items = slides
                    it.notifyDataSetChanged()
                }
            }

            // Runs on every bindSlides call, on the first build and on the reuse path alike.
            dotsIndicator.attachTo(viewPager)
        }
    }

    /**
     * The whole slider is one row, so position is always 0.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SliderViewHolder).run {
            if (this.sliderAdapter == null)
                // A plain rebind of a holder that is already built leaves its slides as they are;
                // new slides arrive only through the payload overload.
                this.bindSlides(slideModels)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        (holder as SliderViewHolder).run {
            if (payloads.isNotEmpty()) {
                // Copied before bindSlides so that click and page events read the articles that
                // belong to the new slides.
                articles = this@HeadlineSliderAdapter.articles
                // Only the first payload is used, and it must be a List<HeadlineItem>.
                bindSlides(payloads[0] as List<HeadlineItem>)
            } else onBindViewHolder(holder as RecyclerView.ViewHolder, position)
        }
    }

    /** New slides reach the slider row as a payload; the articles are kept for later holders. */
    fun update(slides: List<HeadlineItem>, articles: List<ArticleModel>) {
        this.articles = articles
        // The slides list becomes the payload that the payload overload of onBindViewHolder reads.
        // The articles are set first so that bind copies the new list.
        notifyItemChanged(0, slides)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SliderViewHolder(
            glideRequests,
            articles,
            LayoutInflater.from(parent.context)
                .inflate(R.layout.home_headlines_root, parent, false),
            listenerSlider
        )

}
