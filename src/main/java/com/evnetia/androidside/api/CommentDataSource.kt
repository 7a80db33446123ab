/*
 * Forwards comment operations to a reaction service: listing, child threads, detail, per-user
 * lists, create, reply, like, dislike, report and delete. Each method returns the service's Single
 * as it is. The only local logic is the default sort and page size and the building of
 * CreateComment request bodies. The preferences store goes to the base class, which builds the
 * bearer token.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.common.CreateComment
import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.profile.CommentDetailResponse
import com.evnetia.androidside.api.profile.CommentResponse
import com.evnetia.androidside.api.profile.CreateCommentResponse
import io.reactivex.rxjava3.core.Single

class CommentDataSource(
    val service: IReactionService,
    val preferencesStore: PreferencesStore
) : BaseDataSource(preferencesStore) {

    fun getComments(
        articleId: String,
        page: Int,
        sort: String? = "popular",
        limit: Int?
    ): Single<CommentResponse> {
        // A null limit becomes 10. Sort defaults to popular, but an explicit null is passed on as
        // null.
        return service.getComment(articleId, page, sort, limit ?: 10)
    }

    fun getChildComment(
        commentId: String,
        page: Int,
        sort: String? = "popular"
    ): Single<CommentResponse> {
        // Unlike getComments, no page size is sent here.
        return service.getChildComment(commentId, page, sort)
    }

    fun create(articleId: String, message: String): Single<CreateCommentResponse> {
        // The article id goes in the request body; a reply instead passes the comment id as a
        // separate argument.
        return service.createComment(CreateComment(comment = message, articleId = articleId))
    }

    /**
     * commentId selects the thread being replied to. predicateId goes into the body as replyTo
     * and may be null.
     */
    fun reply(
        commentId: String,
        predicateId: String?,
        message: String
    ): Single<CreateCommentResponse> {
        return service.replyComment(
            commentId,
            CreateComment(comment = message, replyTo = predicateId)
        )
    }

    fun getCommentDetail(
        commentId: String,
        comments: Boolean,
        fallback: Boolean? = null
    ): Single<CommentDetailResponse> {
        // Both flags are passed on as given; fallback stays null unless the caller sets it.
        return service.getCommentDetail(commentId, comments, fallback)
    }

    fun getUserComment(
        userId: String,
        page: Int
    ): Single<CommentResponse> {
        return service.getUserComment(userId, page)
    }

    fun like(commentId: String): Single<SimpleResponse> {
        return service.likeComment(commentId)
    }

    fun dislike(commentId: String): Single<SimpleResponse> {
        return service.dislikeComment(commentId)
    }

    /**
     * Report and delete take only the comment id and return the service's SimpleResponse
     * unchanged.
     */
    fun report(commentId: String): Single<SimpleResponse> {
        return service.report(commentId)
    }

    fun delete(commentId: String): Single<SimpleResponse> {
        return service.delete(commentId)
    }

}
