/*
 * Each call builds a new RecommendationApiHolder; StatusManager wraps it in lazy.
 */
package unnamed

@JvmField
val RecoApiFactory: () -> RecommendationApiHolder = { RecommendationApiHolder() }
