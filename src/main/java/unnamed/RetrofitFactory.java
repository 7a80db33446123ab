package unnamed;

import com.evnetia.androidside.api.common.WidgetMapWrapper;
import com.evnetia.androidside.api.common.WidgetMapWrapperDeserializer;
import com.evnetia.androidside.api.common.WidgetPaginationResponse;
import com.evnetia.androidside.api.common.WidgetPaginationResponseSerializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit clients that share the main HTTP client; only the base URL differs.
 */
public final class RetrofitFactory {

    public static Retrofit create(OkHttpClient client, String url) {
        // The home feed's widget maps and paginated widget lists need their own deserializers.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(WidgetMapWrapper.class, new WidgetMapWrapperDeserializer())
                .registerTypeAdapter(WidgetPaginationResponse.class, new WidgetPaginationResponseSerializer())
                .create();
        // The string converter comes before the JSON one, so String bodies are not parsed as JSON.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
