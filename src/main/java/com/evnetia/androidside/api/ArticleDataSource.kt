/*
 * Wraps an article service to load single articles, article lists, reels and reel details.
 * Single-article lookups are cached in a map that belongs to each instance and is keyed by legacy
 * id. List, reel and reel-detail calls hand the service's result straight back.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.common.ArticleModel
import com.evnetia.androidside.api.profile.ArticleDetailResponse
import com.evnetia.androidside.api.profile.ArticleResponse
import com.evnetia.androidside.api.profile.ReelsResponse
import io.reactivex.rxjava3.core.Single

class ArticleDataSource(preferencesStore: PreferencesStore, val service: IArticleService) :
    BaseDataSource(preferencesStore) {

    /**
     * Entries are written only when a fetch emits, and a null value counts as a miss.
     */
    private val articleCacheMap = HashMap<Long, ArticleModel?>()

    fun getArticle(legacyId: Long): Single<ArticleDetailResponse> {
        // A key that holds null fails this check, so that article is fetched again.
        return if (articleCacheMap.containsKey(legacyId) && articleCacheMap[legacyId] != null) {
            // A cache hit returns a new response that holds only the cached data, not the other
            // fields of the original response.
            Single.just(ArticleDetailResponse().apply { this.data = articleCacheMap[legacyId] })
        } else {
            service.getArticle(legacyId).map {
                // The cache is filled as the service emits, so a failed request leaves the map
                // unchanged.
                articleCacheMap[legacyId] = it.data
                it
            }
        }
    }

    fun getArticleList(
        categoryId: String,
        page: Int,
        limit: Int,
        sort: String
    ): Single<ArticleResponse> {
        return service.getArticleList(
            categoryId,
            page = page,
            limit = limit,
            sort = sort
        )
    }

    fun getRandomArticle(
        search: String?,
        categoryId: String?,
        page: Int,
        limit: Int,
        sort: String? = null
    ): Single<ArticleResponse> {
        // Unlike getArticleList, this also sends a search term and accepts a null category and a
        // null sort.
        return service.getArticleList(categoryId, search, page = page, limit = limit, sort = sort)
    }

    suspend fun getReels(page: Int): ReelsResponse {
        // Reels are always requested 20 per page.
        return service.getReels(page = page, limit = 20)
    }

    fun getSingleReels(reelsId: Long): Single<ArticleDetailResponse> {
        return service.getReelsDetail(reelsId)
    }

}
