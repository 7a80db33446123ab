/*
 * Declares the Retrofit endpoints for conversations and messages. Every call takes the user's
 * token as the oio-token header, so callers must have a session before calling any of them.
 * Conversations can be listed by page, opened, created, found by recipient, deleted, or counted.
 * Messages are read within a newer/older range and sent as a raw request body. All calls return
 * RxJava Singles.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.messaging.ConversationDetailResponse
import com.evnetia.androidside.api.messaging.ConversationResponse
import com.evnetia.androidside.api.messaging.ConversationsResponse
import com.evnetia.androidside.api.messaging.MessagesUnreadResponse
import com.evnetia.androidside.api.messaging.SendMessageResponse
import com.evnetia.androidside.api.messaging.StartConversationRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.RequestBody
import io.reactivex.rxjava3.core.Single

interface IMessageService {

    /**
     * Page-based listing with useHasNextPage sent as true unless overridden.
     */
    @GET("conversations")
    fun getUserAllConversation(
        @Header("oio-token") token: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<ConversationsResponse>

    /**
     * newerThan and olderThan are non-null, so both bounds are always sent in the query.
     */
    @GET("conversations/{conversationID}/messages")
    fun getConversationIDMessages(
        @Header("oio-token") token: String,
        @Path("conversationID") conversationID: String,
        @Query("newerThan") newerThan: String,
        @Query("olderThan") olderThan: String
    ): Single<ConversationDetailResponse>

    @POST("conversations/create")
    fun startConversationNew(
        @Header("oio-token") oioToken: String,
        @Body request: StartConversationRequest
    ): Single<ConversationResponse>

    /**
     * The caller builds the RequestBody, which includes its content type. Retrofit sends it
     * unchanged.
     */
    @POST("conversations/{conversationID}")
    fun sendMessage(
        @Header("oio-token") oioToken: String,
        @Path("conversationID") conversationID: String,
        @Body body: RequestBody
    ): Single<SendMessageResponse>


    /**
     * Uses the same path as sendMessage, but with DELETE it removes the whole conversation.
     */
    @DELETE("conversations/{conversationID}")
    fun deleteConversation(
        @Header("oio-token") oioToken: String,
        @Path("conversationID") conversationID: String,
    ): Single<BaseResponse>


    /**
     * Returns a MessagesUnreadResponse for the token's user.
     */
    @GET("conversations/count")
    fun count(
        @Header("oio-token") oioToken: String,
    ): Single<MessagesUnreadResponse>


    /**
     * Looks up an existing conversation with one recipient. populate is sent as true unless
     * overridden.
     */
    @GET("conversations/find")
    fun findConversation(
        @Header("oio-token") oioToken: String,
        @Query("recipient") recipient: String,
        @Query("populate") populate: Boolean = true
    ): Single<ConversationResponse>


}
