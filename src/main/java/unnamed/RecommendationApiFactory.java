/*
 * Singleton factory that builds a Retrofit client for the recommendation API, using a default Gson
 * converter and the call factory from HttpClientFactory, and returns a NotificationApi
 * implementation. Each invoke creates a new client. RecommendationApiHolder wraps the factory in a
 * lazy so this happens once per holder.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RecommendationApiFactory extends Lambda<NotificationApi> implements Function0<NotificationApi> {
    public static final RecommendationApiFactory INSTANCE = new RecommendationApiFactory(0);

    public RecommendationApiFactory(int i) {
        super(i);
    }

    @Override
    public final NotificationApi invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL comes from AppComponent2.baseUrl, which is given a default address and a
        // path suffix.
        builder.baseUrl(AppComponent2.baseUrl("https://recommendation-api.analytics.app.example/api/v1/", "/reco/"));
        Gson gson = new GsonBuilder().create();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        builder.callFactory(HttpClientFactory.create());
        return (NotificationApi) builder.build().create(NotificationApi.class);
    }
}
