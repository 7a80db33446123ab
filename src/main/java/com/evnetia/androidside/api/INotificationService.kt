/*
 * Declares the Retrofit endpoints for the notification feed, its unread count, marking
 * notifications as seen, and the user's notification preferences. Unlike the messaging calls, none
 * of these take a token parameter. Every call returns an RxJava Single.
 */
package com.evnetia.androidside.api

import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.api.profile.NotifyPreferencesRequest
import com.evnetia.androidside.api.profile.NotifyPreferencesResponse
import com.evnetia.androidside.ui.model.notification.NotificationResponse
import com.evnetia.androidside.ui.model.notification.NotificationSeenRequest
import com.evnetia.androidside.ui.model.notification.NotificationUnreadResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

interface INotificationService {

    /**
     * Page-based listing with useHasNextPage sent as true unless overridden.
     */
    @GET("notifications")
    fun getNotifications(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("useHasNextPage") useHasNextPage: Boolean = true
    ): Single<NotificationResponse>

    @GET("notifications/count")
    fun getNotificationsUnreadCount(): Single<NotificationUnreadResponse>

    /**
     * The request body says which notifications to mark as seen. The reply is a SimpleResponse.
     */
    @POST("notifications/update")
    fun updateNotificationSeen(
        @Body request: NotificationSeenRequest
    ): Single<SimpleResponse>

    /**
     * Reads the current preferences from the same path that updateNotificationPreferences writes
     * with PUT.
     */
    @GET("users/me/notification-preferences")
    fun getNotificationPreferences(): Single<NotifyPreferencesResponse>

    @PUT("users/me/notification-preferences")
    fun updateNotificationPreferences(
        @Body request: NotifyPreferencesRequest
    ): Single<SimpleResponse>


}
