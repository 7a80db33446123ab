package unnamed;

import okhttp3.OkHttpClient;

/**
 * The SDK's HTTP client. One OkHttpClient serves the recommendation and event services, so they
 * share its connection pool and threads.
 */
public final class HttpClientFactory {
    private static final OkHttpClient client = new OkHttpClient();

    public static OkHttpClient create() {
        return client;
    }
}
