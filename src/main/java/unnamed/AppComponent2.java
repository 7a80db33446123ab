/*
 * Builds the app's object graph by hand. Each Provider field wraps a SwitchingProvider in
 * DoubleCheck. The first get() runs the matching case of SwitchingProvider.get, and every later
 * get() returns that same instance. A case fetches its own dependencies from other provider fields
 * of the same component, so objects are built on demand, deepest dependency first. Nothing calls
 * get() until the constructor has finished, so the order of assignments there does not matter.
 * injectApp hands five of these singletons to the application. The main OkHttpClient, with its
 * headers, cookies and 12-second timeouts, backs three Retrofit instances, while the two chat
 * services each get their own client and Retrofit.
 */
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
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.Lazy;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import timber.log.Timber;

/**
 * Dependency graph for the app. Each Provider field is wired in the constructor with an id
 * that selects one branch of SwitchingProvider.get. The field's type must match what that branch
 * returns, because the casts to T there are unchecked.
 */
public final class AppComponent2 implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Passed to every SwitchingProvider so its cases can reach the other provider fields and
     * module.
     */
    public final AppComponent2 component = this;

    /**
     * Built by case 0 as a ThemeManager over the context and the shared "Evnetia" preferences;
     * injectApp stores it in the application's themeManager.
     */
    public final Provider<ThemeManager> cookieStoreProvider;

    public final Provider<PreferencesStore> preferencesStoreProvider;

    public final Provider<UserProfileManager> userProfileManagerProvider;

    /**
     * Built by case 17 as an ActivityTracker; injectApp stores it in the application's
     * interstitialAdsController.
     */
    public final Provider<ActivityTracker> deviceInfoProvider;

    public final Provider<HomeDataSource> homeDataSourceProvider;

    public final Provider<ReelsRepository> articleRepositoryProvider;

    public final Provider<ArticleDataSource> articleDataSourceProvider;

    public final Provider<IArticleService> articleServiceProvider;

    /**
     * Main API Retrofit from case 6; cases 5, 15, 22, 29 to 32 and 34 to 37 create their service
     * interfaces from it.
     */
    public final Provider<Retrofit> retrofitProvider;

    /**
     * Built by case 7 and shared by the Retrofit instances of cases 6, 11 and 25, so calls through
     * all three carry the same header interceptor, cookie jar and timeouts.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Built by case 8, which logs full request and response bodies through Timber under the tag
     * "OkHttp".
     */
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public final Provider<Gson> gsonProvider;

    public final Provider<ILoginService> loginServiceProvider;

    public final Provider<PushRepository> pushRepositoryProvider;

    public final Provider<RecommendationInterceptor> recommendationInterceptorProvider;

    public final Provider<IHomeService> homeServiceProvider;

    public final Provider<OneApi> oneAnalyticsProvider;

    public final Provider<ChattyClient> chattyClientProvider;

    public final Provider<ChattyManagerRepository> chattyManagerRepositoryProvider;

    /**
     * Retrofit from case 11 for the recommendation backend, built over the main OkHttpClient, so
     * recommendation calls also carry its headers and cookies.
     */
    public final Provider<Retrofit> recommendationRetrofitProvider;

    public final Provider<RecommendationService> recommendationServiceProvider;

    public final Provider<AnalyticsSettings> analyticsSettingsProvider;

    public final Provider<AppEventMessages> notificationHelperProvider;

    public final Provider<ISRVService> srvServiceProvider;

    public final Provider<TimeSync> timeSyncProvider;

    /**
     * Retrofit from case 25 for the services backend, also over the main OkHttpClient; only case
     * 24 reads it.
     */
    public final Provider<Retrofit> servicesRetrofitProvider;

    public final Provider<SrvDataSource> srvDataSourceProvider;

    /**
     * Client from case 28 for ChattyService (case 27), built from a fresh builder with OkHttp's
     * defaults, so it has none of the main client's interceptor, cookies or timeouts.
     */
    public final Provider<OkHttpClient> chattyOkHttpProvider;

    public final Provider<ChattyService> chattyServiceProvider;

    public final Provider<ConfigDataSource> configDataSourceProvider;

    /**
     * Client from case 40 for ChattyManagerService (case 39), carrying a ChattyAuthInterceptor.
     */
    public final Provider<OkHttpClient> chattyManagerOkHttpProvider;

    public final Provider<ChattyManagerService> chattyManagerServiceProvider;

    public final Provider<ICategoryService> categoryServiceProvider;

    public final Provider<CategoryDataSource> categoryDataSourceProvider;

    public final Provider<IMessageService> messageServiceProvider;

    public final Provider<SearchFilterService> searchFilterServiceProvider;

    public final Provider<IFeedbackService> feedbackServiceProvider;

    public final Provider<IReactionService> reactionServiceProvider;

    public final Provider<IProfileService> profileServiceProvider;

    public final Provider<DiscoverService> discoverServiceProvider;

    public final Provider<INotificationService> notificationServiceProvider;

    /**
     * Supplies the Context that branches read through module.context. Every branch that uses it
     * fails fast through Preconditions.checkNotNull if it is null.
     */
    public final ContextModule module;

    /**
     * A backend's base URL: the given one, or, when the setting evnetia.localServer names the
     * local server that stands in for the backends here (see stubs/), its address plus the
     * backend's path prefix.
     */
    static String baseUrl(String url, String localPrefix) {
        // With the property unset, the given url comes back unchanged. With it set to some value
        // L, baseUrl(x, "/api/") yields L + "/api/". L therefore needs a scheme, host and port and
        // no trailing slash, or the result holds a double slash. Every prefix used here ends in
        // "/", which Retrofit requires of a base URL that has a path.
        String local = System.getProperty("evnetia.localServer");
        return local == null ? url : local + localPrefix;
    }

    /**
     * DoubleCheck.provider makes each case run at most once per component. Each id must match the
     * field's declared type, because a mismatch only shows up later as a ClassCastException where
     * the result is used. Adding a binding takes a new field, an unused id and a matching case in
     * SwitchingProvider.get.
     */
    public AppComponent2(ContextModule aModule) {

        this.module = aModule;

        this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
        this.cookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 0));
        this.preferencesStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 4));
        this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 8));
        this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 7));
        this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 6));
        this.loginServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 5));
        this.recommendationRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 11));
        this.recommendationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 10));
        this.analyticsSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 12));
        this.recommendationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 13));
        this.homeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 15));
        this.homeDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 14));
        this.pushRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 9));
        this.oneAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 16));
        this.userProfileManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
        this.deviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 17));
        this.chattyClientProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 18));
        this.notificationHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 19));
        this.articleServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 22));
        this.articleDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 21));
        this.articleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 20));
        this.servicesRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 25));
        this.srvServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 24));
        this.srvDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 23));
        this.chattyOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 28));
        this.chattyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 27));
        this.configDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 26));
        this.reactionServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 29));
        this.profileServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 30));
        this.discoverServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 31));
        this.feedbackServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 32));
        this.categoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 34));
        this.categoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 33));
        this.messageServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 35));
        this.searchFilterServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 36));
        this.notificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 37));
        this.timeSyncProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 41));
        this.chattyManagerOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 40));
        this.chattyManagerServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 39));
        this.chattyManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 38));
    }

    /**
     * Hilt's fragments read this flag through the application (FragmentGetContextFix): nothing
     * binds @DisableFragmentGetContextFix, so the set is empty and Hilt's default holds (the fix
     * counts as disabled, as in an app Hilt generates without the flag).
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /**
     * Each get() builds its object with its full dependency chain on first use. For example,
     * userProfileManager (case 3) pulls in the preferences, Gson, the login service over the main
     * Retrofit and OkHttpClient, PushRepository with the recommendation Retrofit, and OneApi.
     * Because the providers are singletons, the application shares these instances with every
     * other reader of the same fields.
     */
    public final void injectApp(EvnetiaApp instance) {

        instance.themeManager = cookieStoreProvider.get();
        instance.preferencesStore = preferencesStoreProvider.get();
        instance.userProfileManager = userProfileManagerProvider.get();
        instance.interstitialAdsController = deviceInfoProvider.get();
        instance.homeDataSource = homeDataSourceProvider.get();
    }

    /**
     * One Provider class serves every binding: id picks the case in get(), and component supplies
     * the dependencies. It caches nothing itself; caching comes from the DoubleCheck wrapper the
     * constructor puts around it.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        public final AppComponent2 component;

        public final int id;

        public SwitchingProvider(AppComponent2 component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public final T get() {
            // Each result is cast to T without a check. Every case returns, so only an id outside
            // 0 to 41 falls through to the AssertionError below.
            switch (id) {
                case 0: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    SharedPreferences preferences = component.sharedPreferencesProvider.get();
                    // Intrinsics.checkNotNullParameter throws, naming the parameter, when the
                    // value is null; the cases below check each dependency the same way before
                    // passing it on.
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    return (T) new ThemeManager(context, preferences);
                }

                case 1: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    // Cases 0, 2 and 3 reach this through sharedPreferencesProvider, so they all
                    // share the one "Evnetia" file. MODE_PRIVATE limits that file to this app.
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            "Evnetia",
                            Context.MODE_PRIVATE
                    );
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    return (T) sharedPreferences;
                }

                case 2: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    SharedPreferences preferences = component.sharedPreferencesProvider.get();
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    return (T) new PreferencesStore(context, preferences);
                }

                case 3: {
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    Gson gson = component.gsonProvider.get();
                    SharedPreferences preferences = component.sharedPreferencesProvider.get();
                    ILoginService loginService = component.loginServiceProvider.get();
                    PushRepository pushRepository = component.pushRepositoryProvider.get();
                    OneApi one = component.oneAnalyticsProvider.get();
                    Intrinsics.checkNotNullParameter(store, "preferencesStore");
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
                    Intrinsics.checkNotNullParameter(loginService, "iLoginService");
                    Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
                    Intrinsics.checkNotNullParameter(one, "one");
                    // The constructor receives store, preferences, gson, loginService,
                    // pushRepository, one, so preferences comes before gson, unlike the order of
                    // the fetches and checks above.
                    return (T) new UserProfileManager(store, preferences, gson, loginService,
                            pushRepository, one);
                }

                // One Gson with default settings, shared through gsonProvider by cases 3 and 38;
                // the chat Retrofits of cases 27 and 39 each build their own.
                case 4:

                    return (T) new Gson();

                // retrofit.create returns a generated implementation of the interface. The same
                // pattern recurs in cases 10, 15, 22, 24, 29 to 32 and 34 to 37, differing only in
                // the Retrofit and the interface.
                case 5: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ILoginService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                // RetrofitFactory gets the shared client and the base URL. Without
                // evnetia.localServer the URL is the https one as written; with it set to L, it
                // becomes L + "/api/".
                case 6: {
                    OkHttpClient client = component.okHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    return (T) RetrofitFactory.create(client,
                            baseUrl("https://api.app.example/v3.5/", "/api/"));
                }

                // Main client for every Retrofit except the two chat ones. HeaderInterceptor is
                // built over the shared PreferencesStore and added as an application interceptor.
                case 7: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    Lazy loggingInterceptor = DoubleCheck.lazy(component.loggingInterceptorProvider);
                    Intrinsics.checkNotNullParameter(store, "preferencesStore");
                    Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    HeaderInterceptor headerInterceptor = new HeaderInterceptor(store);
                    builder.addInterceptor(headerInterceptor);
                    // The jar gets its cache and persistor by direct field assignment. The cache
                    // is seeded from persistor.loadAll() before the jar goes into the builder, so
                    // cookies saved in earlier runs are sent from the first request on.
                    SetCookieCache cache = new SetCookieCache();
                    SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(context);
                    PersistentCookieJar cookieJar = new PersistentCookieJar();
                    cookieJar.cache = cache;
                    cookieJar.persistor = persistor;
                    cache.addAll(persistor.loadAll());
                    builder.cookieJar(cookieJar);
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // Connect and read each get 12000 ms, while callTimeout caps the whole call,
                    // including redirects and retries, at the same 12000 ms. For example, 5 s
                    // spent connecting leaves at most 7 s for everything after.
                    builder.connectTimeout(12000L, unit);
                    builder.readTimeout(12000L, unit);
                    builder.callTimeout(12000L, unit);
                    return (T) builder.build();
                }

                case 8: {
                    HttpLoggingInterceptor.Logger logger = message -> Timber.tag("OkHttp").d(message);
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(logger);
                    interceptor.level(HttpLoggingInterceptor.Level.BODY);
                    return (T) interceptor;
                }

                // Both preferencesStoreProvider reads return the same singleton, so store and
                // store1 are one object. The RequestContext is built here rather than through a
                // provider, so it is a separate instance from the one case 40 builds.
                case 9: {
                    RecommendationService recommendationService = component.recommendationServiceProvider.get();
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    AnalyticsSettings settings = component.analyticsSettingsProvider.get();
                    RequestContext requestContext = new RequestContext(store, settings);
                    PreferencesStore store1 = component.preferencesStoreProvider.get();
                    RecommendationInterceptor interceptor = component.recommendationInterceptorProvider.get();
                    // The home data source is handed to PushRepository as a Lazy rather than
                    // resolved here.
                    Lazy homeDataSource = DoubleCheck.lazy(component.homeDataSourceProvider);
                    return (T) new PushRepository(recommendationService, requestContext, store1,
                            interceptor, homeDataSource);
                }

                case 10: {
                    Retrofit retrofit = component.recommendationRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(RecommendationService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                // Same factory as case 6, with the recommendation URL; when evnetia.localServer is
                // L, the base becomes L + "/reco/".
                case 11: {
                    OkHttpClient client = component.okHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    return (T) RetrofitFactory.create(client,
                            baseUrl("https://recommendation-api.analytics.app.example/api/v1/", "/reco/"));
                }

                case 12: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    return (T) new AnalyticsSettingsImpl(context);
                }

                case 13:

                    return (T) new RecommendationInterceptorImpl();

                // HomeDataSource needs IHomeService from case 15, which uses the main Retrofit;
                // PushRepository (case 9) reaches this case only through its Lazy.
                case 14: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    IHomeService homeService = component.homeServiceProvider.get();
                    return (T) new HomeDataSource(context, store, homeService);
                }

                case 15: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IHomeService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                // OneApi gets the context and a fixed SdkParam and depends on no other provider.
                case 16: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    SdkParam param = new SdkParam("newsapp", "newsapp", "firebase");
                    return (T) new OneApi(context, param);
                }

                case 17:

                    return (T) new ActivityTracker();

                // The listener is set on the client before it is returned, so every reader of
                // chattyClientProvider, such as case 40's ChattyAuthInterceptor, gets it already
                // in place.
                case 18: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    InAppResponseHandler responseHandler = new InAppResponseHandler();
                    ChattyClient chattyClient = new ChattyClient(context);
                    chattyClient.inAppResponseListener = responseHandler;
                    return (T) chattyClient;
                }

                case 19:

                    return (T) new AppEventMessages();

                // ReelsRepository takes the ArticleDataSource of case 21, which wraps the shared
                // PreferencesStore and the IArticleService of case 22.
                case 20: {
                    Context context = component.module.context;
                    Preconditions.checkNotNull(context);
                    ArticleDataSource source = component.articleDataSourceProvider.get();
                    return (T) new ReelsRepository(context, source);
                }

                case 21:

                    return (T) new ArticleDataSource(component.preferencesStoreProvider.get(),
                            component.articleServiceProvider.get());

                case 22: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IArticleService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                // Chain for the services backend: SrvDataSource uses ISRVService (case 24), built
                // on the services Retrofit (case 25) over the main OkHttpClient.
                case 23:

                    return (T) new SrvDataSource(component.preferencesStoreProvider.get(),
                            component.srvServiceProvider.get());

                case 24: {
                    Retrofit retrofit = component.servicesRetrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ISRVService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 25: {
                    OkHttpClient client = component.okHttpClientProvider.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    return (T) RetrofitFactory.create(client,
                            baseUrl("https://services.app.example/prod/", "/services/"));
                }

                case 26:

                    return (T) new ConfigDataSource(component.chattyServiceProvider.get());

                // Builds its own Retrofit rather than using RetrofitFactory. It uses the RxJava3
                // call adapter, a base URL from baseUrl (L + "/chat/" when evnetia.localServer is
                // set) and the client from case 28 as call factory.
                case 27: {
                    OkHttpClient client = component.chattyOkHttpProvider.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    builder.baseUrl(baseUrl("https://chat.app.example/", "/chat/"));
                    // Retrofit asks converters in the order they were added, and the Gson
                    // converter accepts any type. Scalars must therefore come first for String and
                    // primitive bodies to be handled as plain text; with the two reversed, Gson
                    // would take them.
                    ScalarsConverterFactory stringConverterFactory = ScalarsConverterFactory.create();
                    builder.addConverterFactory(stringConverterFactory);
                    GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create(new Gson());
                    builder.addConverterFactory(jsonConverterFactory);
                    builder.callFactory(client);
                    Object service = builder.build().create(ChattyService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 28: {
                    Preconditions.checkNotNull(component.module.context);
                    Intrinsics.checkNotNullParameter(DoubleCheck.lazy(component.loggingInterceptorProvider),
                            "loggingInterceptor");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    return (T) builder.build();
                }

                case 29: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IReactionService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 30: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IProfileService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 31: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(DiscoverService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 32: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IFeedbackService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 33:

                    return (T) new CategoryDataSource(component.preferencesStoreProvider.get(),
                            component.categoryServiceProvider.get());

                case 34: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ICategoryService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 35: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(IMessageService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 36: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(SearchFilterService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                case 37: {
                    Retrofit retrofit = component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(INotificationService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                // Reading userProfileManagerProvider here builds UserProfileManager and its whole
                // chain if nothing has built it yet.
                case 38: {
                    ChattyManagerService managerService = component.chattyManagerServiceProvider.get();
                    Gson gson = component.gsonProvider.get();
                    UserProfileManager manager = component.userProfileManagerProvider.get();
                    Intrinsics.checkNotNullParameter(managerService, "zekiyeService");
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    Intrinsics.checkNotNullParameter(manager, "userProfileManager");
                    return (T) new ChattyManagerRepositoryImpl(managerService);
                }

                // Built like case 27, but for ChattyManagerService, with L + "/chat-manager/"
                // under evnetia.localServer and the client of case 40.
                case 39: {
                    OkHttpClient client = component.chattyManagerOkHttpProvider.get();
                    Intrinsics.checkNotNullParameter(client, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    builder.baseUrl(
                            baseUrl("https://chat-manager.app.example/", "/chat-manager/"));
                    ScalarsConverterFactory stringConverterFactory = ScalarsConverterFactory.create();
                    builder.addConverterFactory(stringConverterFactory);
                    GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create(new Gson());
                    builder.addConverterFactory(jsonConverterFactory);
                    builder.callFactory(client);
                    Object service = builder.build().create(ChattyManagerService.class);
                    Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                    return (T) service;
                }

                // ChattyAuthInterceptor is built from the chat client (case 18), a new
                // RequestContext, the UserProfileManager (case 3) and TimeSync (case 41). The
                // first use of this client therefore also builds the UserProfileManager chain. No
                // timeouts are set, so OkHttp's defaults apply.
                case 40: {
                    Preconditions.checkNotNull(component.module.context);
                    Lazy loggingInterceptor = DoubleCheck.lazy(component.loggingInterceptorProvider);
                    ChattyClient chattyClient = component.chattyClientProvider.get();
                    UserProfileManager manager = component.userProfileManagerProvider.get();
                    TimeSync timeSync = component.timeSyncProvider.get();
                    PreferencesStore store = component.preferencesStoreProvider.get();
                    AnalyticsSettings settings = component.analyticsSettingsProvider.get();
                    RequestContext requestContext = new RequestContext(store, settings);
                    Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
                    Intrinsics.checkNotNullParameter(chattyClient, "chattyClient");
                    Intrinsics.checkNotNullParameter(manager, "userProfileManager");
                    Intrinsics.checkNotNullParameter(timeSync, "timeSync");
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    ChattyAuthInterceptor authInterceptor = new ChattyAuthInterceptor(chattyClient,
                            requestContext, manager, timeSync);
                    builder.addInterceptor(authInterceptor);
                    return (T) builder.build();
                }

                case 41:

                    return (T) new TimeSync();
            }
            // The constructor never checks id, so a bad id only fails here, on the first get().
            throw new AssertionError(id);
        }
    }
}
