/*
 * Retrofit description of the event collector's endpoints, called from coroutines.
 */
package unnamed

import com.evnetia.recommendation.api.events.model.EmptyResponse
import com.evnetia.recommendation.api.events.model.EventPayload
import com.evnetia.recommendation.api.events.model.EventStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The event API: the collector's status and the events themselves.
 */
interface EventApi {

    /**
     * Reads the collector's status, relative to the client's base URL.
     */
    @GET("events/status")
    suspend fun getEventStatus(): EventStatusResponse

    /**
     * Posts one event payload as the Gson-converted body; the reply is parsed as EmptyResponse.
     */
    @POST("events")
    suspend fun sendEvent(@Body request: EventPayload): EmptyResponse
}
