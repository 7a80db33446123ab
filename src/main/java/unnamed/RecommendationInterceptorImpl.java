/*
 * Empty implementation of RecommendationInterceptor, with no members to override.
 */
package unnamed;

public final class RecommendationInterceptorImpl implements RecommendationInterceptor {
}
