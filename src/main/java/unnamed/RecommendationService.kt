package unnamed

import com.evnetia.androidside.push.NotificationRequest
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's own calls to the recommendation API (base URL in AppComponent2, case 11).
 */
interface RecommendationService {

    /**
     * Registers a device's push token, linked to the user id in the request if there is one.
     */
    @POST("notifications")
    fun registerToken(@Body request: NotificationRequest): Completable
}
