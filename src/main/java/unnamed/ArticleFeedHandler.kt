/*
 * Maps each article to a FeaturedNewsUIModel, with empty strings and 0 for null fields, and a null
 * article list gives no rows. The fragment's featured list then gets a vertical
 * LinearLayoutManager and a new FeaturedNewsAdapter. The dark-mode check goes in as a function, so
 * it is read whenever the adapter calls it.
 */
package unnamed

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.api.home.ArticleFeedResponse
import com.evnetia.androidside.ui.model.FeaturedNewsUIModel
import com.evnetia.androidside.ui.view.dashboard.home.article.ArticleActivity

/**
 * The search page's most popular articles: shown in the featured news list; a tap opens the
 * article, or its redirect link when it has one.
 */
class ArticleFeedHandler(val fragment: SearchFragment) : (ArticleFeedResponse) -> Unit {
    override fun invoke(response: ArticleFeedResponse) {
        val models = response.articles.orEmpty().map {
            FeaturedNewsUIModel(
                id = it.id ?: "",
                legacyId = it.legacyId ?: 0L,
                image = it.image?.let { image -> ImageKt.getStandardImage(image) } ?: "",
                title = it.title ?: "",
                date = it.dates?.published ?: "",
                redirectUrl = it.redirectUrl
            )
        }
        with(fragment) {
            binding.featuredNewsGrid.layoutManager = LinearLayoutManager(requireContext())
            binding.featuredNewsGrid.adapter = FeaturedNewsAdapter(requireContext(), models, { item ->
                if (item.redirectUrl.isNullOrEmpty()) {
                    val intent = ArticleActivity.createIntent(requireActivity(), arrayListOf(item.legacyId))
                    // Assigning flags replaces any flags createIntent set. CLEAR_TOP closes the
                    // activities above an ArticleActivity already in the task instead of stacking
                    // a new one.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                } else {
                    // The !! holds, because this branch runs only for a redirectUrl that is not
                    // null or empty.
                    LinkOpener.open(requireContext(), item.redirectUrl!!)
                }
            }, { themeManager.isDarkMode })
        }
    }
}
