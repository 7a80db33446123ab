package unnamed;

/**
 * Handed to PushRepository alongside the recommendation service.
 */
public interface RecommendationInterceptor {
}
