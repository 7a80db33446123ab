/*
 * Declares the Retrofit endpoints for reactions to articles: paged top-level comments and replies,
 * comment creation, likes, reports and deletion, and adding or removing favourites. Each call
 * returns an RxJava Single with one parsed response. Top-level comments and a user's comments
 * share GET comments and differ only in whether articleId or userId is the query key. Replies are
 * read from and posted to the same path, comments/{commentId}/replies.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.common.CreateComment
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.profile.ArticleFavResponse
import com.evnetia.androidside.api.profile.CommentDetailResponse
import com.evnetia.androidside.api.profile.CommentResponse
import com.evnetia.androidside.api.profile.CreateCommentResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IReactionService {
    /**
     * Retrofit omits a null sort from the query string. At Kotlin call sites, limit defaults to 10
     * and the block-status check is requested by default.
     */
    @GET("comments")
    fun getComment(
        @Query("articleId") articleId: String,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("limit") limit: Int = 10,
        @Query("checkBlockStatus") checkBlockStatus: Boolean = true,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<CommentResponse>

    @GET("favorites/check/{articleId}")
    fun checkArticleFav(
        @Path("articleId") articleId: String
    ): Single<ArticleFavResponse>

    @POST("favorites/article/{articleId}")
    fun addArticleToFav(
        @Path("articleId") articleId: String
    ): Single<SimpleResponse>

    @DELETE("favorites/article/{articleId}")
    fun removeArticleFromFav(
        @Path("articleId") articleId: String
    ): Single<SimpleResponse>


    /**
     * Replies take no limit parameter, so no page size is sent with this request.
     */
    @GET("comments/{commentId}/replies")
    fun getChildComment(
        @Path("commentId") commentId: String,
        @Query("page") page: Int,
        @Query("sort") sort: String?,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<CommentResponse>

    @POST("comments")
    fun createComment(
        @Body commentRequest: CreateComment
    ): Single<CreateCommentResponse>

    @POST("comments/{commentId}/like")
    fun likeComment(
        @Path("commentId") commentId: String
    ): Single<SimpleResponse>

    /**
     * Removing a like sends DELETE to the same path that likeComment POSTs to.
     */
    @DELETE("comments/{commentId}/like")
    fun dislikeComment(
        @Path("commentId") commentId: String
    ): Single<SimpleResponse>

    @POST("comments/{commentId}/report")
    fun report(
        @Path("commentId") commentId: String
    ): Single<SimpleResponse>

    @DELETE("comments/{commentId}")
    fun delete(
        @Path("commentId") commentId: String
    ): Single<SimpleResponse>

    @POST("comments/{commentId}/replies")
    fun replyComment(
        @Path("commentId") commentId: String,
        @Body commentRequest: CreateComment
    ): Single<CreateCommentResponse>

    /**
     * Callers must always pass withReplyTo, while a null checkBlockStatus leaves that key out of
     * the request.
     */
    @GET("comments/{commentId}")
    fun getCommentDetail(
        @Path("commentId") commentId: String,
        @Query("withReplyTo") withReplyTo: Boolean,
        @Query("checkBlockStatus") checkBlockStatus: Boolean?
    ): Single<CommentDetailResponse>


    @GET("comments")
    fun getUserComment(
        @Query("userId") userId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<CommentResponse>
}
