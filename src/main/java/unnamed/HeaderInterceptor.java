package unnamed;

import com.evnetia.androidside.api.PreferencesStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: Bearer <access token>" to every request that has no Authorization header
 * of its own. A request that already carries one, such as getMeProfile, keeps it.
 */
public final class HeaderInterceptor implements Interceptor {

    public final PreferencesStore preferencesStore;

    public HeaderInterceptor(PreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }
        // The token is read on every request, so a login or logout applies from the next call on.
        return chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + preferencesStore.getAccessToken())
                .build());
    }
}
