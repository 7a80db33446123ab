/*
 * Takes one search result made of users, articles and tags and pushes up to three of each into a
 * SearchFragment. Each section replaces the fragment's list with new data and then calls the
 * matching show method. The article section also keeps the full article list and logs one
 * "view_item_list" event for each distinct legacy id among the first three articles shown. The ids
 * logged are cleared on each call, so the same article is logged again when a new result arrives.
 */
package unnamed

import com.evnetia.androidside.api.common.ImageKt
import com.evnetia.androidside.api.search.SearchArticlesResponse
import com.evnetia.androidside.api.search.SearchTagsResponse
import com.evnetia.androidside.api.search.SearchUsersResponse
import com.evnetia.androidside.ui.model.FeaturedNewsUIModel
import com.evnetia.androidside.ui.model.SearchListUIModel
import kotlin.Triple

/**
 * The class is itself a function type, so it can be passed as a callback. The triple must hold
 * users first, articles second and tags third, or the casts throw ClassCastException.
 */
class SearchResultsHandler(val fragment: SearchFragment) : (Triple<*, *, *>) -> Unit {
    override fun invoke(res: Triple<*, *, *>) {
        val userResult = res.first as SearchUsersResponse
        with(fragment) {
            // A new list replaces the previous result's users instead of adding to them.
            userSearchResults = ArrayList<SearchListUIModel>()
            // The count is capped at three: five users give 3, and two users give 2.
            val userSize = if (userResult.users.size <= 3) userResult.users.size else 3
            for (i in 0 until userSize) {
                // A user without an avatar gets an empty imageUrl.
                userSearchResults.add(
                    SearchListUIModel(
                        userId = userResult.users[i].id,
                        imageUrl = userResult.users[i].avatar?.let { ImageKt.getStandardImage(it) } ?: "",
                        username = userResult.users[i].username,
                        name = userResult.users[i].name
                    )
                )
            }

            showUsers(userSearchResults)
        }
        val articleResult = res.second as SearchArticlesResponse
        with(fragment) {
            val contentResults = ArrayList<FeaturedNewsUIModel>()

            val articleList = articleResult.articles
            // articleModels gets every returned article, while articleIds tracks only the legacy
            // ids logged during this call.
            articleModels.clear()
            articleIds.clear()
            articleModels.addAll(articleResult.articles)
            val articleSize = if (articleList.size <= 3) articleList.size else 3

            for (i in 0 until articleSize) {
                val id = if (articleResult.articles.isNotEmpty()) articleResult.articles[i].id else ""
                val legacyId = if (articleResult.articles.isNotEmpty()) articleResult.articles[i].legacyId ?: 0 else 0
                val image = if (articleResult.articles.isNotEmpty()) articleResult.articles[i].image?.let { ImageKt.getStandardImage(it) } ?: "" else ""
                val title = if (articleResult.articles.isNotEmpty()) articleResult.articles[i].title ?: "" else ""

                val redirectUrl = if (articleResult.articles.isNotEmpty()) articleResult.articles[i].redirectUrl else null
                val data = articleResult.articles[i]

                // Each article's list impression is logged once a result
                if (articleIds.indexOfFirst { it == data.legacyId } < 0) {
                    // This runs only for a legacy id not yet logged in this call. With legacy ids
                    // 7, 7 and 9, the second 7 is skipped, so two events are sent.
                    data.legacyId!!.let { articleIds.add(it) }

                    // The index is the first position with this legacy id in the full article
                    // list, not the loop counter.
                    val index = articleModels.indexOfFirst { it.legacyId == data.legacyId }
                    val bundle = data.getECommerceData(index = index)
                    Analytics.logEvent(bundle, "view_item_list")
                }

                // The date is always empty. A missing legacyId becomes 0, and a missing title or
                // image becomes an empty string.
                contentResults.add(
                    FeaturedNewsUIModel(
                        id = id!!,
                        legacyId = legacyId.toLong(),
                        image = image,
                        title = title,
                        date = "",
                        redirectUrl = redirectUrl
                    )
                )
            }
            showFeaturedNews(contentResults)
        }

        val tagResult = res.third as SearchTagsResponse
        with(fragment) {
            // tagNames gets at most three names, each with '#' in front ("news" becomes "#news"),
            // while tags keeps a mutable copy of every tag returned.
            tagNames = ArrayList<String>()

            tags = tagResult!!.tags.toMutableList()
            val tagSize = if (tags.size <= 3) tags.size else 3
            for (i in 0 until tagSize) {
                tagNames.add("#${tagResult.tags[i].name}")
            }
            showTags(tagNames)
        }
    }
}
