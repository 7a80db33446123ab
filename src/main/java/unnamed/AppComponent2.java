package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.evnetia.androidside.api.ArticleDataSource;
import com.evnetia.androidside.api.CategoryDataSource;
import com.evnetia.androidside.api.DiscoverService;
import com.evnetia.androidside.api.HomeDataSource;
import com.evnetia.androidside.api.IArticleService;
import com.evnetia.androidside.api.ILoginService;
import com.evnetia.androidside.api.IMessageService;
import com.evnetia.androidside.api.INotificationService;
import com.evnetia.androidside.api.IProfileService;
import com.evnetia.androidside.api.IReactionService;
import com.evnetia.androidside.api.ISRVService;
import com.evnetia.androidside.api.PreferencesStore;
import com.evnetia.androidside.api.SearchFilterService;
import com.evnetia.androidside.api.SrvDataSource;
import com.evnetia.androidside.api.category.ICategoryService;
import com.evnetia.androidside.api.feedback.IFeedbackService;
import com.evnetia.androidside.api.home.IHomeService;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.evnetia.androidside.chatty.ChattyService;
import com.evnetia.androidside.chatty.ConfigDataSource;
import com.evnetia.androidside.ui.EvnetiaApp;
import com.evnetia.recommendation.api.events.model.SdkParam;

import java.util.concurrent.TimeUnit;

/**
 * Dependency graph for the app. Each ValueProvider field is wired in the constructor with an id
 * that selects one branch of SwitchingProvider.get. The field's type must match what that branch
 * returns, because the casts to T there are unchecked.
 */
public final class AppComponent2 extends AbstractHandler {

    /**
     * This field initializer runs before the constructor body, so the SwitchingProvider instances
     * created below never receive a null component.
     */
    public final AppComponent2 component = this;

    public final ValueProvider<ThemeManager> cookieStoreProvider;

    public final ValueProvider<PreferencesStore> preferencesStoreProvider;

    public final ValueProvider<UserProfileManager> userProfileManagerProvider;

    public final ValueProvider<ActivityTracker> deviceInfoProvider;

    public final ValueProvider<HomeDataSource> homeDataSourceProvider;

    public final ValueProvider<ReelsRepository> articleRepositoryProvider;

    public final ValueProvider<ArticleDataSource> articleDataSourceProvider;

    public final ValueProvider<IArticleService> articleServiceProvider;

    public final ValueProvider<RetrofitClient> retrofitProvider;

    public final ValueProvider<NetworkClient> okHttpClientProvider;

    public final ValueProvider<LoggingInterceptor> loggingInterceptorProvider;

    public final ValueProvider<SharedPreferences> sharedPreferencesProvider;

    public final ValueProvider<JsonMapper> gsonProvider;

    public final ValueProvider<ILoginService> loginServiceProvider;

    public final ValueProvider<PushRepository> pushRepositoryProvider;

    public final ValueProvider<RecommendationInterceptor> recommendationInterceptorProvider;

    public final ValueProvider<IHomeService> homeServiceProvider;

    public final ValueProvider<OneApi> oneAnalyticsProvider;

    public final ValueProvider<ChattyClient> chattyClientProvider;

    public final ValueProvider<ChattyManagerRepository> chattyManagerRepositoryProvider;

    public final ValueProvider<RetrofitClient> recommendationRetrofitProvider;

    public final ValueProvider<RecommendationService> recommendationServiceProvider;

    public final ValueProvider<AnalyticsSettings> analyticsSettingsProvider;

    public final ValueProvider<AppEventMessages> notificationHelperProvider;

    public final ValueProvider<ISRVService> srvServiceProvider;

    public final ValueProvider<TimeSync> timeSyncProvider;

    public final ValueProvider<RetrofitClient> servicesRetrofitProvider;

    public final ValueProvider<SrvDataSource> srvDataSourceProvider;

    public final ValueProvider<NetworkClient> chattyOkHttpProvider;

    public final ValueProvider<ChattyService> chattyServiceProvider;

    public final ValueProvider<ConfigDataSource> configDataSourceProvider;

    public final ValueProvider<NetworkClient> chattyManagerOkHttpProvider;

    public final ValueProvider<ChattyManagerService> chattyManagerServiceProvider;

    public final ValueProvider<ICategoryService> categoryServiceProvider;

    public final ValueProvider<CategoryDataSource> categoryDataSourceProvider;

    public final ValueProvider<IMessageService> messageServiceProvider;

    public final ValueProvider<SearchFilterService> searchFilterServiceProvider;

    public final ValueProvider<IFeedbackService> feedbackServiceProvider;

    public final ValueProvider<IReactionService> reactionServiceProvider;

    public final ValueProvider<IProfileService> profileServiceProvider;

    public final ValueProvider<DiscoverService> discoverServiceProvider;

    public final ValueProvider<INotificationService> notificationServiceProvider;

    /**
     * Supplies the Context that branches read through module.context. Every branch that uses it
     * fails fast through Checks.checkNotNull if it is null.
     */
    public final ContextModule module;

    /**
     * A backend's base URL: the given one, or, when the setting evnetia.localServer names the
     * local server that stands in for the backends here (see stubs/), its address plus the
     * backend's path prefix.
     */
    static String baseUrl(String url, String localPrefix) {
        String local = System.getProperty("evnetia.localServer");
        return local == null ? url : local + localPrefix;
    }

    public AppComponent2(ContextModule aModule) {

        this.module = aModule;

        // Assignments do not follow id order. A branch reads sibling providers only inside get(),
        // so what matters is that every field a branch touches is set before the first get() runs.
        this.sharedPreferencesProvider = StringUtils3.cachedProvider(this, 1);
        this.cookieStoreProvider = StringUtils3.cachedProvider(this, 0);
        this.preferencesStoreProvider = StringUtils3.cachedProvider(this, 2);
        this.gsonProvider = StringUtils3.cachedProvider(this, 4);
        this.loggingInterceptorProvider = StringUtils3.cachedProvider(this, 8);
        this.okHttpClientProvider = StringUtils3.cachedProvider(this, 7);
        this.retrofitProvider = StringUtils3.cachedProvider(this, 6);
        this.loginServiceProvider = StringUtils3.cachedProvider(this, 5);
        this.recommendationRetrofitProvider = StringUtils3.cachedProvider(this, 11);
        this.recommendationServiceProvider = StringUtils3.cachedProvider(this, 10);
        this.analyticsSettingsProvider = StringUtils3.cachedProvider(this, 12);
        this.recommendationInterceptorProvider = StringUtils3.cachedProvider(this, 13);
        this.homeServiceProvider = StringUtils3.cachedProvider(this, 15);
        this.homeDataSourceProvider = StringUtils3.cachedProvider(this, 14);
        this.pushRepositoryProvider = StringUtils3.cachedProvider(this, 9);
        this.oneAnalyticsProvider = StringUtils3.cachedProvider(this, 16);
        this.userProfileManagerProvider = StringUtils3.cachedProvider(this, 3);
        this.deviceInfoProvider = StringUtils3.cachedProvider(this, 17);
        this.chattyClientProvider = StringUtils3.cachedProvider(this, 18);
        this.notificationHelperProvider = StringUtils3.cachedProvider(this, 19);
        this.articleServiceProvider = StringUtils3.cachedProvider(this, 22);
        this.articleDataSourceProvider = StringUtils3.cachedProvider(this, 21);
        this.articleRepositoryProvider = StringUtils3.cachedProvider(this, 20);
        this.servicesRetrofitProvider = StringUtils3.cachedProvider(this, 25);
        this.srvServiceProvider = StringUtils3.cachedProvider(this, 24);
        // SwitchingProvider's constructor only stores the component and the id, so nothing is
        // built here. Id 23 builds SrvDataSource, which reads providers 24 and 2 on its first
        // get(), and both are assigned above.
        this.srvDataSourceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 23));
        this.chattyOkHttpProvider = ProviderCache.cached(new SwitchingProvider<>(component, 28));
        this.chattyServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 27));
        this.configDataSourceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 26));
        this.reactionServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 29));
        this.profileServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 30));
        this.discoverServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 31));
        this.feedbackServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 32));
        this.categoryServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 34));
        this.categoryDataSourceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 33));
        this.messageServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 35));
        this.searchFilterServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 36));
        this.notificationServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 37));
        this.timeSyncProvider = ProviderCache.cached(new SwitchingProvider<>(component, 41));
        this.chattyManagerOkHttpProvider = ProviderCache.cached(new SwitchingProvider<>(component, 40));
        this.chattyManagerServiceProvider = ProviderCache.cached(new SwitchingProvider<>(component, 39));
        this.chattyManagerRepositoryProvider = ProviderCache.cached(new SwitchingProvider<>(component, 38));
    }

    @Override
    public final void injectApp(EvnetiaApp instance) {

        // The first get() here can build a long chain. For example, userProfileManagerProvider (id
        // 3) needs the preferences store, JSON mapper, login service (which needs Retrofit, which
        // needs the HTTP client), push repository and OneApi.
        instance.themeManager = cookieStoreProvider.get();
        instance.preferencesStore = preferencesStoreProvider.get();
        instance.userProfileManager = userProfileManagerProvider.get();
        instance.interstitialAdsController = deviceInfoProvider.get();
        instance.homeDataSource = homeDataSourceProvider.get();
    }

    @Override
    public final com.google.common.collect.n defaultFlags() {

        int ignored = com.google.common.collect.j.c;
        return com.google.common.collect.n.j;
    }

    @Override
    public final CallbackAdapter createCallbackAdapter() {

        return new CallbackAdapter(component, 3);
    }

    /**
     * Builds one dependency per id, 0 to 41. Every branch constructs a new object on each call, so
     * any reuse comes from the wrapper the provider is placed in.
     */
    public static final class SwitchingProvider<T> implements ValueProvider<T> {

        public final AppComponent2 component;

        public final int id;

        public SwitchingProvider(AppComponent2 component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            // An id that does not match its field's type fails only where the value is used, not
            // here.
            switch (id) {
                case 0: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    SharedPreferences preferences = component.sharedPreferencesProvider.get();
                    NullChecks.checkParameter(preferences, "sharedPreferences");
                    return (T) new ThemeManager(context, preferences);
                }

                case 1: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    // Cases 0, 2 and 3 reach this through sharedPreferencesProvider, so they all
                    // share the one "Evnetia" file. MODE_PRIVATE limits that file to this app.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            "Evnetia",
                            Context.MODE_PRIVATE
                    );
                    NullChecks.checkExpression(sharedPreferences, "getSharedPreferences(...)");
                    return (T) sharedPreferences;
                }

                case 2: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    SharedPreferences preferences = component.sharedPreferencesProvider.get();
                    NullChecks.checkParameter(preferences, "sharedPreferences");
                    return (T) new PreferencesStore(context, preferences);
                }

                case 3: {
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    JsonMapper gson = component.gsonProvider.get();
                    SharedPreferences preferences = component.sharedPreferencesProvider.get();
                    ILoginService loginService = component.loginServiceProvider.get();
                    PushRepository pushRepository = component.pushRepositoryProvider.get();
                    OneApi one = component.oneAnalyticsProvider.get();
                    NullChecks.checkParameter(store, "preferencesStore");
                    NullChecks.checkParameter(gson, "gson");
                    NullChecks.checkParameter(preferences, "sharedPreferences");
                    NullChecks.checkParameter(loginService, "iLoginService");
                    NullChecks.checkParameter(pushRepository, "pushRepository");
                    NullChecks.checkParameter(one, "one");
                    // Note the argument order differs from the null checks above: preferences is
                    // passed before gson.
                    return (T) new UserProfileManager(store, preferences, gson, loginService,
                            pushRepository, one);
                }

                case 4:

                    return (T) new JsonMapper();

                case 5: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    // All services built from retrofitProvider share one base URL and one HTTP
                    // client: cases 5, 15, 22, 29 to 32 and 34 to 37.
                    Object service = retrofit.create(ILoginService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 6: {
                    NetworkClient client = component.okHttpClientProvider.get();
                    NullChecks.checkParameter(client, "okHttpClient");
                    return (T) RetrofitFactory.create(client,
                            baseUrl("https://api.app.example/v3.5/", "/api/"));
                }

                case 7: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    LazyValue loggingInterceptor = ProviderCache.lazy(component.loggingInterceptorProvider);
                    NullChecks.checkParameter(store, "preferencesStore");
                    NullChecks.checkParameter(loggingInterceptor, "loggingInterceptor");
                    NetworkClient.Builder builder = new NetworkClient.Builder();
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor(store);
                    // Every request through this client goes through HeaderInterceptor, which is
                    // built on the preferences store. This includes the recommendation and
                    // services Retrofit clients (cases 11 and 25).
                    builder.interceptors.add(headerInterceptor);
                    SetCookieCache cache = new SetCookieCache();
                    SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(context);
                    PersistentCookieJar cookieJar = new PersistentCookieJar();
                    cookieJar.cache = cache;
                    cookieJar.persistor = persistor;
                    // Persisted cookies are loaded into the memory cache once, when the client is
                    // built, so cookies from earlier runs are sent from the first request on.
                    cache.addAll(persistor.loadAll());
                    builder.cookieJar = cookieJar;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    NullChecks.checkParameter(unit, "unit");
                    // Each limit is 12000 ms, i.e. 12 s, for connect, read and the whole call.
                    // Because the call limit equals the read limit, time spent connecting leaves
                    // less time for reading.
                    builder.connectTimeout = TimeUtils.durationMillis(12000L, unit);
                    builder.readTimeout = TimeUtils.durationMillis(12000L, unit);
                    builder.callTimeout = TimeUtils.durationMillis(12000L, unit);
                    return (T) new NetworkClient(builder);
                }

                case 8: {
                    MultiCallback2 logger = new MultiCallback2(15);
                    LoggingInterceptor interceptor = new LoggingInterceptor(logger);
                    // BODY level logs headers and full request and response bodies.
                    interceptor.level = LoggingInterceptor.Level.BODY;
                    return (T) interceptor;
                }

                case 9: {
                    RecommendationService recommendationService = component.recommendationServiceProvider.get();
                    Object shared = RequestContext.shared;
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    AnalyticsSettings settings = component.analyticsSettingsProvider.get();
                    RequestContext requestContext = new RequestContext(store, settings);
                    PreferencesStore store1 = component.preferencesStoreProvider.get();
                    RecommendationInterceptor interceptor = component.recommendationInterceptorProvider.get();
                    // The home data source is handed to PushRepository as a LazyValue rather than
                    // resolved here.
                    LazyValue homeDataSource = ProviderCache.lazy(component.homeDataSourceProvider);
                    return (T) new PushRepository(recommendationService, requestContext, store1,
                            interceptor, homeDataSource);
                }

                case 10: {
                    RetrofitClient retrofit = component.recommendationRetrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(RecommendationService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 11: {
                    NetworkClient client = component.okHttpClientProvider.get();
                    NullChecks.checkParameter(client, "okHttpClient");
                    // Reuses the main HTTP client from case 7, so its cookies, header interceptor
                    // and 12 s timeouts apply here too. Only the base URL differs.
                    return (T) RetrofitFactory.create(client,
                            baseUrl("https://recommendation-api.analytics.app.example/api/v1/", "/reco/"));
                }

                case 12: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    return (T) new AnalyticsSettingsImpl(context);
                }

                case 13:

                    return (T) new RecommendationInterceptorImpl();

                case 14: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    IHomeService homeService = component.homeServiceProvider.get();
                    return (T) new HomeDataSource(context, store, homeService);
                }

                case 15: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IHomeService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 16: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    SdkParam param = new SdkParam("newsapp", "newsapp", "firebase");
                    return (T) new OneApi(context, param);
                }

                case 17:

                    return (T) new ActivityTracker();

                case 18: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    InAppResponseHandler responseHandler = new InAppResponseHandler();
                    ChattyClient chattyClient = new ChattyClient(context);
                    // The listener is attached only after construction, so work done inside the
                    // ChattyClient constructor sees no listener.
                    chattyClient.inAppResponseListener = responseHandler;
                    return (T) chattyClient;
                }

                case 19:

                    return (T) new AppEventMessages();

                case 20: {
                    Context context = component.module.context;
                    Checks.checkNotNull(context);
                    ArticleDataSource source = component.articleDataSourceProvider.get();
                    return (T) new ReelsRepository(context, source);
                }

                case 21:

                    return (T) new ArticleDataSource(component.preferencesStoreProvider.get(),
                            component.articleServiceProvider.get());

                case 22: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IArticleService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 23:

                    return (T) new SrvDataSource(component.preferencesStoreProvider.get(),
                            component.srvServiceProvider.get());

                case 24: {
                    RetrofitClient retrofit = component.servicesRetrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ISRVService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 25: {
                    NetworkClient client = component.okHttpClientProvider.get();
                    NullChecks.checkParameter(client, "okHttpClient");
                    // Same shared HTTP client as cases 6 and 11; only the base URL differs.
                    return (T) RetrofitFactory.create(client,
                            baseUrl("https://services.app.example/prod/", "/services/"));
                }

                case 26:

                    // This data source reaches the chat host through ChattyService (case 27), not
                    // through the main Retrofit client.
                    return (T) new ConfigDataSource(component.chattyServiceProvider.get());

                case 27: {
                    NetworkClient client = component.chattyOkHttpProvider.get();
                    NullChecks.checkParameter(client, "okHttpClient");
                    RetrofitClient.Builder builder = new RetrofitClient.Builder();
                    ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory();
                    builder.callAdapterFactories.add(callAdapterFactory);
                    builder.baseUrl(baseUrl("https://chat.app.example/", "/chat/"));
                    StringConverterFactory stringConverterFactory = new StringConverterFactory();
                    // Keep the string converter ahead of the JSON converter. Converters are tried
                    // in list order, so swapping them would hand String bodies to the JSON
                    // converter.
                    builder.converterFactories.add(stringConverterFactory);
                    JsonConverterFactory jsonConverterFactory = JsonConverterFactory.create(new JsonMapper());
                    builder.converterFactories.add(jsonConverterFactory);
                    // Uses the client from case 28, which has none of the header, cookie or
                    // timeout settings that case 7 applies.
                    builder.callFactory = client;
                    Object service = builder.build().create(ChattyService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 28: {
                    Checks.checkNotNull(component.module.context);
                    NullChecks.checkParameter(ProviderCache.lazy(component.loggingInterceptorProvider),
                            "loggingInterceptor");
                    // The client is built from builder defaults only.
                    NetworkClient.Builder builder = new NetworkClient.Builder();
                    return (T) new NetworkClient(builder);
                }

                case 29: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IReactionService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 30: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IProfileService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 31: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(DiscoverService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 32: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IFeedbackService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 33:

                    return (T) new CategoryDataSource(component.preferencesStoreProvider.get(),
                            component.categoryServiceProvider.get());

                case 34: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ICategoryService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 35: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IMessageService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 36: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(SearchFilterService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 37: {
                    RetrofitClient retrofit = component.retrofitProvider.get();
                    NullChecks.checkParameter(retrofit, "retrofit");
                    Object service = retrofit.create(INotificationService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 38: {
                    ChattyManagerService managerService = component.chattyManagerServiceProvider.get();
                    JsonMapper gson = component.gsonProvider.get();
                    UserProfileManager manager = component.userProfileManagerProvider.get();
                    NullChecks.checkParameter(managerService, "zekiyeService");
                    NullChecks.checkParameter(gson, "gson");
                    NullChecks.checkParameter(manager, "userProfileManager");
                    return (T) new ChattyManagerRepositoryImpl(managerService);
                }

                case 39: {
                    NetworkClient client = component.chattyManagerOkHttpProvider.get();
                    NullChecks.checkParameter(client, "okHttpClient");
                    RetrofitClient.Builder builder = new RetrofitClient.Builder();
                    ApiCallAdapterFactory callAdapterFactory = new ApiCallAdapterFactory();
                    builder.callAdapterFactories.add(callAdapterFactory);
                    builder.baseUrl(
                            baseUrl("https://chat-manager.app.example/", "/chat-manager/"));
                    StringConverterFactory stringConverterFactory = new StringConverterFactory();
                    builder.converterFactories.add(stringConverterFactory);
                    // Same converter order as case 27: string before JSON.
                    JsonConverterFactory jsonConverterFactory = JsonConverterFactory.create(new JsonMapper());
                    builder.converterFactories.add(jsonConverterFactory);
                    // Calls go through the client from case 40, which runs ChattyAuthInterceptor
                    // on every request.
                    builder.callFactory = client;
                    Object service = builder.build().create(ChattyManagerService.class);
                    NullChecks.checkExpression(service, "create(...)");
                    return (T) service;
                }

                case 40: {
                    Checks.checkNotNull(component.module.context);
                    LazyValue loggingInterceptor = ProviderCache.lazy(component.loggingInterceptorProvider);
                    ChattyClient chattyClient = component.chattyClientProvider.get();
                    UserProfileManager manager = component.userProfileManagerProvider.get();
                    TimeSync timeSync = component.timeSyncProvider.get();
                    Object shared = RequestContext.shared;
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    AnalyticsSettings settings = component.analyticsSettingsProvider.get();
                    // A fresh RequestContext is built from the preferences store and analytics
                    // settings, just as in case 9.
                    RequestContext requestContext = new RequestContext(store, settings);
                    NullChecks.checkParameter(loggingInterceptor, "loggingInterceptor");
                    NullChecks.checkParameter(chattyClient, "chattyClient");
                    NullChecks.checkParameter(manager, "userProfileManager");
                    NullChecks.checkParameter(timeSync, "timeSync");
                    NetworkClient.Builder builder = new NetworkClient.Builder();
                    // The auth interceptor combines the chatty client, request context, user
                    // profile and time sync.
                    ChattyAuthInterceptor authInterceptor = new ChattyAuthInterceptor(chattyClient,
                            requestContext, manager, timeSync);
                    builder.interceptors.add(authInterceptor);
                    return (T) new NetworkClient(builder);
                }

                case 41:

                    return (T) new TimeSync();
            }
            // Reached only for an id outside 0 to 41, which would mean a wiring mistake in the
            // constructor.
            throw new AssertionError(id);
        }
    }
}
