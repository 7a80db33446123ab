package unnamed;

public final class RecommendationApiFactory extends Lambda implements NoArgFunction {
    public static final RecommendationApiFactory INSTANCE = new RecommendationApiFactory(0);

    public RecommendationApiFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL ends with a slash, which Retrofit requires to resolve relative endpoint
        // paths.
        builder.baseUrl("https://recommendation-api.analytics.app.example/api/v1/");
        Gson gson = new GsonBuilder().create();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder.converterFactories.add(converterFactory);
        builder.callFactory = HttpClientFactory.create();
        // Builds the client with Gson conversion and the shared HTTP client factory, then returns
        // it typed as NotificationApi.
        return (NotificationApi) builder.build().create(NotificationApi.class);
    }
}
