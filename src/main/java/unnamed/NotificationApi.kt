package unnamed

import com.evnetia.recommendation.api.events.model.EmptyResponse
import com.evnetia.recommendation.api.reco.model.NotificationRequest
import com.evnetia.recommendation.api.reco.model.RecoStatusResponse
import com.evnetia.recommendation.api.reco.model.RecommendationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The recommendation API: service status, recommendations and push token registration.
 */
interface NotificationApi {

    @GET("status")
    suspend fun getRecoStatus(): RecoStatusResponse

    /**
     * Recommendations related to a content; a null contentId is left out of the query.
     */
    @GET("recommendations")
    suspend fun getRecommendations(
        @Query("placementId") placementId: Int,
        @Query("scopeId") scopeId: Int,
        @Query("contentId") contentId: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): RecommendationResponse

    /**
     * Recommendations for a user in the given categories (comma separated).
     */
    @GET("recommendations")
    suspend fun getRecommendations(
        @Query("userId") userId: String,
        @Query("placementId") placementId: Int,
        @Query("scopeId") scopeId: Int,
        @Query("categories") categories: String,
        @Query("organization") organization: String,
        @Query("product") product: String,
        @Query("version") version: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): RecommendationResponse

    @POST("notifications")
    suspend fun sendNotificationRequest(@Body request: NotificationRequest): EmptyResponse
}
