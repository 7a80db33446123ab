/*
 * Creates the recommendation NotificationApi on the first getApiService call and reuses that
 * instance afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class RecommendationApiHolder {
    private final Lazy<NotificationApi> apiService = LazyKt.lazy(RecommendationApiFactory.INSTANCE);

    public final NotificationApi getApiService() {
        return apiService.getValue();
    }
}
