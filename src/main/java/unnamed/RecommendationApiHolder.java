package unnamed;

public final class RecommendationApiHolder {
    /**
     * The API service is built on first access and reused after that.
     */
    public final Lazy2 apiService = LazyKt.lazy(RecommendationApiFactory.INSTANCE);
}
