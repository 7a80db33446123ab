package unnamed

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the event API, which lives beside the recommendation API under the same base URL.
 */
class EventStatusClient {

    /**
     * The API service is built on first access and reused after that.
     */
    val apiService: EventApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppComponent2.baseUrl("https://recommendation-api.analytics.app.example/api/v1/", "/reco/"))
            .addConverterFactory(GsonConverterFactory.create())
            .callFactory(HttpClientFactory.create())
            .build()
            .create(EventApi::class.java)
    }
}
