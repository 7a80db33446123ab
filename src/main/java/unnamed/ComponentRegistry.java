/*
 * Builds a provider graph once, in the constructor, from an app-level component, a module
 * component, a request environment and a service holder, then hands out objects by calling get()
 * on the stored providers and casting the results. Most nodes are wrapped with Provider5.memoize,
 * and many are grouped into a ProviderSet built from two lists. Later nodes take earlier ones as
 * arguments, so the constructor's order is the dependency order. The create and get methods only
 * read the stored providers; createServiceBundle also assembles two listener sets and combines
 * them with environment data.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ComponentRegistry extends BaseAdComponent {
    /**
     * Passed to several factories in the constructor, and read by createServiceBundle for its time
     * source, service config and the listeners tied to the follow store.
     */
    public final ServiceHolder serviceHolder;
    public final AppComponent5 appComponent;
    /**
     * Request-scoped input: it feeds ResourceProvider and the environment info, header and
     * settings factories, and createServiceBundle reads its requestInfo, requestParams, requestTag
     * and requestContext().
     */
    public final RequestEnvironment environment;
    /**
     * Supplies most per-module providers, including the set providers added to each ProviderSet,
     * and the handlers that the create methods read directly without going through a field.
     */
    public final ModuleComponent moduleComponent;
    public final Provider5 clientProvider;
    /**
     * Built from the shared DispatcherFactory.instance and then paired with an executor provider
     * in the session, listener-set, queue, rule and dispatcher-listener nodes.
     */
    public final Provider5 dispatcherProvider;
    public final Provider5 sessionProvider;
    public final Provider5 storeProvider;
    public final HolderFactory dataHolder;
    public final ProviderWrapper interceptorFactory;
    public final Provider5 profileProvider;
    public final Provider5 feedProvider;
    public final Provider5 commentProvider;
    public final Provider5 followProvider;
    public final Provider5 alarmProvider;
    public final Provider5 networkProvider;
    public final Provider5 historyProvider;
    public final Provider5 searchProvider;
    public final Provider5 dialogProvider;
    public final Provider5 themeProvider;
    public final Provider5 routeProvider;
    public final WebRequestFactory webRequestFactory;
    public final Provider5 repositoryProvider;
    public final Provider5 emptyProvider;
    public final Provider5 configProvider;
    public final Provider5 settingsProvider;
    /**
     * Holds the EventBridgeFactory node, which getAlarmStore returns as an AdEventBridge.
     */
    public final Provider5 cacheStore;
    /**
     * A SettingsProvider over resourceProvider that is paired with settingsProvider in the cache,
     * listener, observer and rule factories.
     */
    public final Provider5 cacheProvider;
    public final Provider5 userProvider;
    /**
     * A SwitchingProvider over alarmProvider; createServiceBundle reads it as the
     * SettingsSnapshot.
     */
    public final Provider5 settingsStore;
    public final Provider5 errorProvider;
    public final Provider5 rankProvider;
    public final Provider5 tagProvider;
    public final ResourceProvider resourceProvider;
    public final Provider5 likeProvider;
    public final Provider5 notificationProvider;
    public final Provider5 contentProvider;
    public final Provider5 playerProvider;

    /**
     * The four arguments are stored in fields first, because the blocks below read them through
     * this.appComponent, this.moduleComponent and similar. Each block then builds intermediate
     * providers, groups some of them into a ProviderSet, and assigns a field that later blocks or
     * the create methods read. Moving a block above the nodes it consumes would not compile for
     * fields, and would break the wiring for locals.
     */
    public ComponentRegistry(AppComponent5 appComponent, ModuleComponent moduleComponent, RequestEnvironment environment, ServiceHolder serviceHolder) {
        super();
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.environment = environment;
        this.serviceHolder = serviceHolder;
        // Created first because clientProvider, cacheProvider and most later factories take it as
        // an argument.
        this.resourceProvider = new ResourceProvider(environment);
        Provider5 moduleContextProvider = moduleComponent.contextProvider;
        DeviceModule deviceModule = appComponent.deviceModule;
        // clientProvider feeds clientWrapperProvider in the config set and, later,
        // clientLoaderProvider in the user set.
        this.clientProvider = Provider5.memoize(new ClientFactory(moduleContextProvider, this.resourceProvider, deviceModule, 1));
        Provider5 clientWrapperProvider = Provider5.memoize(new ClientWrapperFactory(this.clientProvider, 1));
        Provider5 signalsSourceProvider = appComponent.signalsSourceProvider;
        Provider5 signalsProvider = Provider5.memoize(new SignalsProvider(signalsSourceProvider, 2));
        this.cacheProvider = Provider5.memoize(new SettingsProvider(this.resourceProvider, 1));

        ObserverProvider observerProvider = moduleComponent.observerProvider;
        AppInfoModule appInfoModule = appComponent.appInfoModule;
        // This single cacheClientProvider object is handed to both the tag source and the combined
        // signals node, so both share one wrapped node.
        Provider5 cacheClientProvider = Provider5.memoize(new ClientFactory(appInfoModule, this.cacheProvider, observerProvider, 0));

        ContextProvider contextProvider = appComponent.contextProvider;
        Provider5 sourceProvider = Provider5.memoize(new TagSourceFactory(contextProvider, cacheClientProvider, 0));
        Provider5 combinedProvider = Provider5.memoize(new ProviderFactory3(cacheClientProvider, signalsProvider, 0));
        Provider5 executorProvider = appComponent.executorProvider;
        Provider5 schedulerProvider = appComponent.schedulerProvider;
        // settingsProvider takes the signals, tag source, executor, combined and scheduler nodes.
        // It is reused with cacheProvider by the settings cache, listener, observer and rule
        // factories, and it also goes to routeProvider.
        this.settingsProvider = Provider5.memoize(new ServiceFactory5(signalsProvider, sourceProvider, executorProvider, combinedProvider, schedulerProvider, 0));

        Provider5 settingsCacheProvider = Provider5.memoize(new CacheFactory(this.settingsProvider, this.cacheProvider, 0));

        // Kept in a field because repositoryProvider and commentProvider take it directly, in
        // addition to the request flags built from it here.
        this.webRequestFactory = new WebRequestFactory(serviceHolder);
        RequestFactoryWrapper requestWrapper = new RequestFactoryWrapper(this.webRequestFactory);
        FlagsProvider requestFlags = new FlagsProvider(requestWrapper, 5);

        int defaultCapacity = ProviderSet.defaultCapacity;
        // The list capacities match the adds that follow: two single providers
        // (clientWrapperProvider and requestFlags) and three set providers (two from the module
        // plus settingsCacheProvider). The adds to the two lists are interleaved, but the
        // ProviderSet only sees each list's own order.
        List configProviders = new ArrayList<>(2);
        List configSetProviders = new ArrayList<>(3);
        configSetProviders.add(moduleComponent.configSetProvider);
        configSetProviders.add(moduleComponent.configExtraSetProvider);
        configProviders.add(clientWrapperProvider);
        configSetProviders.add(settingsCacheProvider);
        configProviders.add(requestFlags);
        ProviderSet configSet = new ProviderSet(configProviders, configSetProviders);
        // configProvider backs getSettingsStore and the SettingsStore in createServiceBundle, and
        // through configAdapterProvider it also reaches the player set.
        this.configProvider = Provider5.memoize(new ConsentProvider(configSet, 5));

        this.dispatcherProvider = Provider5.memoize(DispatcherFactory.instance);

        Provider5 sessionExecutorProvider = appComponent.executorProvider;
        // sessionProvider pairs the dispatcher with the app executor, and its only consumer is the
        // alarm set.
        this.sessionProvider = Provider5.memoize(new ServiceProviderFactory(this.dispatcherProvider, sessionExecutorProvider, 0));

        // environmentInfo goes to the repository, profile and feed factories, while
        // environmentHeaders below goes only to the reporter.
        EnvironmentInfoFactory environmentInfo = new EnvironmentInfoFactory(environment);

        EnvironmentHeaderFactory environmentHeaders = new EnvironmentHeaderFactory(environment);

        // This one app context provider is reused by the timer, store, repository, profile and
        // feed factories.
        ContextProvider appContextProvider = appComponent.contextProvider;

        Provider5 timerProvider = Provider5.memoize(new TimerProvider(appContextProvider, 6));

        this.emptyProvider = Provider5.memoize(MediaCodecTables.empty);

        PingModule pingModule = appComponent.pingModule;
        Provider5 statsProvider = appComponent.statsProvider;
        Provider5 clockProvider = appComponent.clockProvider;
        // emptyProvider, built just above from MediaCodecTables.empty, goes both into
        // storeProvider and directly into routeProvider. storeProvider itself is consumed by the
        // reporter and by routeProvider.
        this.storeProvider = Provider5.memoize(new StoreFactory(appContextProvider, pingModule, timerProvider, this.emptyProvider, statsProvider, clockProvider));

        ResourceProvider resourceProvider = this.resourceProvider;
        ModuleComponent module = this.moduleComponent;
        Provider5 requestProvider = module.requestProvider;
        Provider5 configSourceProvider = appComponent.configSourceProvider;
        Provider5 flagsSourceProvider = appComponent.flagsSourceProvider;
        // The reporter is not kept in a field; repositoryProvider is its only consumer.
        Provider5 reporterProvider = Provider5.memoize(new ReporterFactory(configSourceProvider, flagsSourceProvider, resourceProvider, environmentHeaders, this.storeProvider, requestProvider, 2));

        ServiceHolderFactory serviceHolderFactory = new ServiceHolderFactory(serviceHolder, 1);
        Provider5 repositoryRequestProvider = module.requestProvider;
        Provider5 repositoryExecutorProvider = appComponent.executorProvider;
        Provider5 repositorySourceProvider = module.repositorySourceProvider;
        Provider5 uriProvider = appComponent.uriProvider;
        // This local is the same object as the field, and the listener-set and dispatcher-executor
        // nodes below read it under this name.
        Provider5 dispatcherProvider = this.dispatcherProvider;
        Provider5 repositoryConfigProvider = module.repositoryConfigProvider;
        TrackingModule trackingModule = appComponent.trackingModule;
        ListenerModule listenerModule = module.listenerModule;
        // repositoryProvider takes fourteen inputs. It is the root of dataHolder,
        // repositoryAdapter, repositoryObserver, repositoryUsers, repositoryDelegate and
        // repositoryFlags, so it must exist before all of them.
        this.repositoryProvider = Provider5.memoize(new RepositoryFactory(appContextProvider, repositoryExecutorProvider, clockProvider, environmentInfo, resourceProvider, repositorySourceProvider, reporterProvider, serviceHolderFactory, this.webRequestFactory, uriProvider, repositoryConfigProvider, trackingModule, repositoryRequestProvider, listenerModule));

        this.dataHolder = new HolderFactory(this.repositoryProvider, 0);

        InterceptorModule interceptorModule = appComponent.interceptorModule;
        Provider5 interceptorSourceProvider = Provider5.memoize(new InterceptorSourceFactory(resourceProvider, interceptorModule, 0));
        this.interceptorFactory = new ProviderWrapper(interceptorSourceProvider, 5);

        Provider5 profileSourceProvider = appComponent.profileSourceProvider;
        Provider5 profileConfigProvider = appComponent.profileConfigProvider;
        // profileProvider and feedProvider are later combined pairwise by four factories:
        // profileFeed, profileClearcut, profileInterceptor and profileListener.
        this.profileProvider = Provider5.memoize(new ProfileFactory(appContextProvider, profileSourceProvider, profileConfigProvider, environmentInfo, resourceProvider, configSourceProvider));

        Provider5 feedSourceProvider = module.feedSourceProvider;
        Provider5 preferencesProvider = appComponent.preferencesProvider;
        this.feedProvider = Provider5.memoize(new FeedFactory(appContextProvider, profileSourceProvider, environmentInfo, resourceProvider, configSourceProvider, preferencesProvider, feedSourceProvider));

        Provider5 profileFeedProvider = Provider5.memoize(new CacheFactory(this.profileProvider, this.feedProvider, 1));
        Provider5 listenerSetProvider = Provider5.memoize(new ListenerSetFactory(dispatcherProvider, repositoryExecutorProvider, 0));

        Provider5 dispatcherExecutorProvider = Provider5.memoize(new ProviderFactory3(dispatcherProvider, repositoryExecutorProvider, 1));
        // A one-plus-one ProviderSet that holds the dispatcher-executor node and the module's
        // profile set provider. It is then wrapped in providerWrapper, which joins the like set.
        List profileProviders = new ArrayList<>(1);
        List profileSetProviders = new ArrayList<>(1);
        profileSetProviders.add(this.moduleComponent.profileSetProvider);
        profileProviders.add(dispatcherExecutorProvider);
        ProviderSet profileSet = new ProviderSet(profileProviders, profileSetProviders);
        ResourceProvider profileResources = this.resourceProvider;
        Provider5 profileSetSourceProvider = Provider5.memoize(new ProviderFactory2(profileSet, profileResources, 1));
        ProviderWrapper providerWrapper = new ProviderWrapper(profileSetSourceProvider, 3);

        RepositoryAdapterFactory repositoryAdapter = new RepositoryAdapterFactory(this.repositoryProvider, 0);

        Provider5 settingsListenerProvider = Provider5.memoize(new SettingsListenerFactory(this.settingsProvider, this.cacheProvider, 0));

        AppComponent5 commentApp = this.appComponent;
        ContextProvider commentContextProvider = commentApp.contextProvider;
        SwitchProvider switchProvider = this.moduleComponent.switchProvider;
        AppInfoModule commentAppInfoModule = commentApp.appInfoModule;
        // commentProvider reuses webRequestFactory and reaches three sets: the like set through
        // flagsProvider, the user set through commentAdapter, and the dialog set through
        // commentDelegate.
        this.commentProvider = Provider5.memoize(new ServiceFactory5(commentContextProvider, this.webRequestFactory, profileResources, commentAppInfoModule, switchProvider, 1));

        FlagsProvider flagsProvider = new FlagsProvider(this.commentProvider, 3);

        // The capacities again match the adds: seven single providers (two from the module, then
        // profileFeed, listenerSet, providerWrapper, repositoryAdapter, flagsProvider) and three
        // set providers (two from the module plus settingsListenerProvider).
        List likeProviders = new ArrayList<>(7);
        List likeSetProviders = new ArrayList<>(3);
        likeProviders.add(this.moduleComponent.likeListenerProvider);
        likeProviders.add(this.moduleComponent.likeTrackerProvider);
        likeSetProviders.add(this.moduleComponent.likeSetProvider);
        likeSetProviders.add(this.moduleComponent.likeExtraSetProvider);
        likeProviders.add(profileFeedProvider);
        likeProviders.add(listenerSetProvider);
        likeProviders.add(providerWrapper);
        likeProviders.add(repositoryAdapter);
        likeSetProviders.add(settingsListenerProvider);
        likeProviders.add(flagsProvider);
        ProviderSet likeSet = new ProviderSet(likeProviders, likeSetProviders);
        // likeProvider backs createResponseParser and the ResponseParser in createAnalyticsBundle,
        // and followProvider is built from it, so the like graph has to come before the follow
        // graph.
        this.likeProvider = Provider5.memoize(new SettingsProvider(likeSet, 4));

        EnvironmentSettingsFactory environmentSettings = new EnvironmentSettingsFactory(environment);

        AppComponent5 followApp = this.appComponent;
        Provider5 followClockProvider = followApp.clockProvider;
        this.followProvider = Provider5.memoize(new FollowFactory(this.likeProvider, this.resourceProvider, followClockProvider, environmentSettings, 1));

        // followSet pairs the service holder with followProvider and becomes one of the alarm
        // set's set providers.
        ClearcutSetFactory followSet = new ClearcutSetFactory(serviceHolder, this.followProvider);

        ModuleComponent notificationModule = this.moduleComponent;
        EventModule eventModule = notificationModule.eventModule;
        ContextProvider notificationContextProvider = followApp.contextProvider;
        ContextAwareSupplier contextAwareSupplier = new ContextAwareSupplier(notificationContextProvider, eventModule);

        ServiceHolderSupplier serviceHolderSupplier = new ServiceHolderSupplier(serviceHolder);

        SwitchProvider notificationSwitchProvider = notificationModule.switchProvider;
        Provider5 notificationSourceProvider = followApp.notificationSourceProvider;
        // notificationProvider is used twice: wrapped as a view provider in the alarm set, and
        // read directly by createServiceBundle, which binds its listener to the secondary
        // executor.
        this.notificationProvider = Provider5.memoize(new NotificationFactory(contextAwareSupplier, notificationContextProvider, notificationSourceProvider, serviceHolderSupplier, notificationSwitchProvider));

        ViewProvider notificationViews = new ViewProvider(this.notificationProvider, 3);

        // Six single providers (module listener and tracker, sessionProvider, dataHolder,
        // interceptorFactory, notificationViews) and three set providers (two from the module plus
        // followSet).
        List alarmProviders = new ArrayList<>(6);
        List alarmSetProviders = new ArrayList<>(3);
        alarmProviders.add(this.moduleComponent.alarmListenerProvider);
        alarmSetProviders.add(this.moduleComponent.alarmSetProvider);
        alarmSetProviders.add(this.moduleComponent.alarmExtraSetProvider);
        alarmProviders.add(this.moduleComponent.alarmTrackerProvider);
        alarmProviders.add(this.sessionProvider);
        alarmProviders.add(this.dataHolder);
        alarmProviders.add(this.interceptorFactory);
        alarmSetProviders.add(followSet);
        alarmProviders.add(notificationViews);
        ProviderSet alarmSet = new ProviderSet(alarmProviders, alarmSetProviders);
        // alarmProvider backs getFeedStore, settingsStore and the alarm resource node behind
        // themeProvider, and it is also an input of routeProvider and cacheStore.
        this.alarmProvider = Provider5.memoize(new RepositoryAdapterFactory(alarmSet, 1));

        Provider5 profileClearcutProvider = Provider5.memoize(new ClearcutSetFactory(this.profileProvider, this.feedProvider, 1));

        AppComponent5 networkApp = this.appComponent;
        Provider5 networkExecutorProvider = networkApp.executorProvider;
        Provider5 networkDispatcherProvider = Provider5.memoize(new ProviderFactory2(this.dispatcherProvider, networkExecutorProvider, 0));

        EventModule networkEventModule = this.moduleComponent.eventModule;
        Provider5 eventSourceProvider = networkApp.eventSourceProvider;
        Provider5 eventSetProvider = Provider5.memoize(new ClearcutSetFactory(eventSourceProvider, networkEventModule, 0));

        Provider5 eventDelegateProvider = Provider5.memoize(new DelegatingSupplier(eventSetProvider, 1));

        ObserverProvider repositoryObserver = new ObserverProvider(this.repositoryProvider, 2);

        // Five single providers and three set providers; the only set provider built here is
        // eventDelegateProvider, which wraps the app event source combined with the module's event
        // module.
        List networkProviders = new ArrayList<>(5);
        List networkSetProviders = new ArrayList<>(3);
        networkProviders.add(this.moduleComponent.networkListenerProvider);
        networkProviders.add(this.moduleComponent.networkTrackerProvider);
        networkSetProviders.add(this.moduleComponent.networkSetProvider);
        networkSetProviders.add(this.moduleComponent.networkExtraSetProvider);
        networkProviders.add(profileClearcutProvider);
        networkProviders.add(networkDispatcherProvider);
        networkSetProviders.add(eventDelegateProvider);
        networkProviders.add(repositoryObserver);
        ProviderSet networkSet = new ProviderSet(networkProviders, networkSetProviders);
        // networkProvider backs createRequestHandler and the RequestHandler in
        // createAnalyticsBundle, and it is the first input of both routeProvider and cacheStore.
        this.networkProvider = Provider5.memoize(new TimerProvider(networkSet, 1));

        UserFactory repositoryUsers = new UserFactory(this.repositoryProvider, 1);
        List historyProviders = new ArrayList<>(1);
        List historySetProviders = new ArrayList<>(1);
        historySetProviders.add(this.moduleComponent.historySetProvider);
        historyProviders.add(repositoryUsers);
        ProviderSet historySet = new ProviderSet(historyProviders, historySetProviders);
        // Only createServiceBundle reads historyProvider, which it places in the RequestBundle.
        this.historyProvider = Provider5.memoize(new SwitchingProvider(historySet, 6));

        Provider5 bookmarkFlagsProvider = this.appComponent.flagsSourceProvider;
        Provider5 resourceLookupProvider = Provider5.memoize(new ResourceLookupFactory(this.resourceProvider, bookmarkFlagsProvider, 0));
        SwitchProvider resourceLookupSwitch = new SwitchProvider(resourceLookupProvider, 1);

        List bookmarkProviders = new ArrayList<>(1);
        List bookmarkSetProviders = new ArrayList<>(1);
        bookmarkSetProviders.add(this.moduleComponent.bookmarkSetProvider);
        bookmarkProviders.add(resourceLookupSwitch);
        ProviderSet bookmarkSet = new ProviderSet(bookmarkProviders, bookmarkSetProviders);
        // The memoized provider is created but not kept.
        Provider5.memoize(new HolderFactory(bookmarkSet, 1));

        Provider5 searchExecutorProvider = this.appComponent.executorProvider;
        Provider5 searchRuleProvider = Provider5.memoize(new RuleFactory(this.dispatcherProvider, searchExecutorProvider, 1));

        List searchProviders = new ArrayList<>(1);
        List searchSetProviders = new ArrayList<>(1);
        searchSetProviders.add(this.moduleComponent.searchSetProvider);
        searchProviders.add(searchRuleProvider);
        ProviderSet searchSet = new ProviderSet(searchProviders, searchSetProviders);
        // searchProvider reaches createAnalyticsBundle, routeProvider and cacheStore.
        this.searchProvider = Provider5.memoize(new SwitchProvider(searchSet, 2));

        Provider5 clientLoaderProvider = Provider5.memoize(new LoaderProvider(this.clientProvider, 2));

        DelegatingSupplier repositoryDelegate = new DelegatingSupplier(this.repositoryProvider, 0);

        RepositoryAdapterFactory commentAdapter = new RepositoryAdapterFactory(this.commentProvider, 3);

        ModuleComponent userModule = this.moduleComponent;
        Provider5 userContextProvider = userModule.contextProvider;
        AppInfoModule userAppInfoModule = this.appComponent.appInfoModule;
        EventModule userEventModule = userModule.eventModule;
        BundleFactory bundleFactory = new BundleFactory(1, userEventModule, userContextProvider, userAppInfoModule, this.resourceProvider);

        // Eight single providers (four from the module, then clientLoader, repositoryDelegate,
        // commentAdapter, bundleFactory) and four set providers, all from the module.
        List userProviders = new ArrayList<>(8);
        List userSetProviders = new ArrayList<>(4);
        userProviders.add(this.moduleComponent.userListenerProvider);
        userSetProviders.add(this.moduleComponent.userSetProvider);
        userProviders.add(this.moduleComponent.userTrackerProvider);
        userProviders.add(this.moduleComponent.userLoggerProvider);
        userSetProviders.add(this.moduleComponent.userExtraSetProvider);
        userSetProviders.add(this.moduleComponent.userSharedSetProvider);
        userSetProviders.add(this.moduleComponent.userGlobalSetProvider);
        userProviders.add(this.moduleComponent.userReporterProvider);
        userProviders.add(clientLoaderProvider);
        userProviders.add(repositoryDelegate);
        userProviders.add(commentAdapter);
        userProviders.add(bundleFactory);
        ProviderSet userSet = new ProviderSet(userProviders, userSetProviders);
        this.userProvider = Provider5.memoize(new UserFactory(userSet, 2));

        this.settingsStore = Provider5.memoize(new SwitchingProvider(this.alarmProvider, 2));

        FlagsProvider settingsFlags = new FlagsProvider(this.settingsStore, 2);

        Provider5 dialogExecutorProvider = this.appComponent.executorProvider;
        Provider5 dialogQueueProvider = Provider5.memoize(new QueueFactory(this.dispatcherProvider, dialogExecutorProvider, 0));

        Provider5 settingsObserverProvider = Provider5.memoize(new SettingsObserverFactory(this.settingsProvider, this.cacheProvider, 0));

        DelegatingSupplier commentDelegate = new DelegatingSupplier(this.commentProvider, 3);

        List dialogProviders = new ArrayList<>(3);
        List dialogSetProviders = new ArrayList<>(2);
        dialogSetProviders.add(this.moduleComponent.dialogSetProvider);
        dialogProviders.add(settingsFlags);
        dialogProviders.add(dialogQueueProvider);
        dialogSetProviders.add(settingsObserverProvider);
        dialogProviders.add(commentDelegate);
        ProviderSet dialogSet = new ProviderSet(dialogProviders, dialogSetProviders);
        // dialogProvider backs getUserStore and the UserStore in createAnalyticsBundle, and it is
        // the first input of playerProvider.
        this.dialogProvider = Provider5.memoize(new SwitchingProvider(dialogSet, 5));

        // An immutable empty list of single providers, so errorProvider draws only from the
        // module's error set provider.
        List errorProviders = Collections.emptyList();
        List errorSetProviders = new ArrayList<>(1);
        errorSetProviders.add(this.moduleComponent.errorSetProvider);
        ProviderSet errorSet = new ProviderSet(errorProviders, errorSetProviders);
        this.errorProvider = Provider5.memoize(new ErrorFactory(errorSet));

        Provider5 profileInterceptorProvider = Provider5.memoize(new InterceptorSourceFactory(this.profileProvider, this.feedProvider, 1));

        ObserverProvider followObserver = new ObserverProvider(this.followProvider, 3);

        List rankProviders = new ArrayList<>(1);
        List rankSetProviders = new ArrayList<>(1);
        rankProviders.add(profileInterceptorProvider);
        rankSetProviders.add(followObserver);
        ProviderSet rankSet = new ProviderSet(rankProviders, rankSetProviders);
        // rankProvider mixes the profile/feed interceptor with an observer over followProvider,
        // and it is read as the Disposer in createAnalyticsBundle.
        this.rankProvider = Provider5.memoize(new DelegatingFactory(rankSet, 4));

        AppComponent5 contentApp = this.appComponent;
        Provider5 contentExecutorProvider = contentApp.executorProvider;
        Provider5 dispatcherListenerProvider = Provider5.memoize(new DispatcherListenerFactory(this.dispatcherProvider, contentExecutorProvider, 1));

        FlagsProvider repositoryFlags = new FlagsProvider(this.repositoryProvider, 1);

        FollowListenerFactory followListeners = new FollowListenerFactory(this.followProvider, 3);

        Provider5 tagRequestProvider = this.moduleComponent.requestProvider;
        ContextProvider tagContextProvider = contentApp.contextProvider;
        this.tagProvider = Provider5.memoize(new TagSourceFactory(tagContextProvider, tagRequestProvider, 2));

        TimerProvider tagTimer = new TimerProvider(this.tagProvider, 3);

        List contentProviders = new ArrayList<>(3);
        List contentSetProviders = new ArrayList<>(2);
        contentSetProviders.add(this.moduleComponent.contentSetProvider);
        contentProviders.add(dispatcherListenerProvider);
        contentProviders.add(repositoryFlags);
        contentSetProviders.add(followListeners);
        contentProviders.add(tagTimer);
        ProviderSet contentSet = new ProviderSet(contentProviders, contentSetProviders);
        // The content set is wrapped in a SetSupplier, then combined with a second ProviderSet
        // that holds only profileListenerProvider, and with the app clock.
        SetSupplier setSupplier = new SetSupplier(contentSet);

        Provider5 profileListenerProvider = Provider5.memoize(new ProfileListenerFactory(this.profileProvider, this.feedProvider, 0));

        List profileListenerProviders = new ArrayList<>(1);
        List profileListenerSetProviders = Collections.emptyList();
        profileListenerProviders.add(profileListenerProvider);
        ProviderSet profileListenerSet = new ProviderSet(profileListenerProviders, profileListenerSetProviders);

        Provider5 contentClockProvider = this.appComponent.clockProvider;
        this.contentProvider = Provider5.memoize(new ConcurrentServiceFactory(setSupplier, profileListenerSet, contentClockProvider, 0));

        Provider5 configAdapterProvider = Provider5.memoize(new RepositoryAdapterFactory(this.configProvider, 4));
        ClientWrapperFactory configWrapper = new ClientWrapperFactory(configAdapterProvider, 3);

        SwitchProvider tagSwitch = new SwitchProvider(this.tagProvider, 3);
        List playerProviders = new ArrayList<>(1);
        List playerSetProviders = new ArrayList<>(1);
        playerSetProviders.add(configWrapper);
        playerProviders.add(tagSwitch);
        ProviderSet playerSet = new ProviderSet(playerProviders, playerSetProviders);
        Provider5 playerLoaderProvider = Provider5.memoize(new LoaderProvider(playerSet, 3));
        // playerProvider, returned by createLinkResolver, combines dialogProvider with a loader
        // over tagSwitch and the wrapper around configProvider's adapter.
        this.playerProvider = Provider5.memoize(new PlayerFactory(this.dialogProvider, playerLoaderProvider, 1));

        Provider5 alarmResourceProvider = Provider5.memoize(new AlarmFactory(this.alarmProvider, this.resourceProvider, 0));
        UserFactory alarmUsers = new UserFactory(alarmResourceProvider, 4);

        List themeProviders = new ArrayList<>(1);
        List themeSetProviders = Collections.emptyList();
        themeProviders.add(alarmUsers);
        ProviderSet themeSet = new ProviderSet(themeProviders, themeSetProviders);
        // themeProvider backs createPageLoader; its set holds only alarmUsers, which is built over
        // the alarm/resource node.
        this.themeProvider = Provider5.memoize(new SignalsProvider(themeSet, 3));

        Provider5 settingsRuleProvider = Provider5.memoize(new RuleFactory(this.settingsProvider, this.cacheProvider, 0));

        FollowSetFactory followSetFactory = new FollowSetFactory(this.followProvider, 2);

        // The single-provider side is empty, so the context set has just its three set providers:
        // the module's, the settings rule node and followSetFactory.
        List contextProviders = Collections.emptyList();
        List contextSetProviders = new ArrayList<>(3);
        contextSetProviders.add(this.moduleComponent.contextSetProvider);
        contextSetProviders.add(settingsRuleProvider);
        contextSetProviders.add(followSetFactory);
        ProviderSet contextSet = new ProviderSet(contextProviders, contextSetProviders);

        ModuleComponent routeModule = this.moduleComponent;
        Provider5 routeContextProvider = routeModule.contextProvider;
        ResourceProvider routeResources = this.resourceProvider;
        Provider5 contextSetSourceProvider = Provider5.memoize(new ContextSetFactory(routeContextProvider, contextSet, routeResources, 1));

        Provider5 serviceContextProvider = routeModule.contextProvider;
        AppComponent5 routeApp = this.appComponent;
        AppInfoModule routeAppInfoModule = routeApp.appInfoModule;
        HostModule hostModule = routeApp.hostModule;
        // contextServiceProvider feeds both contextPlayerProvider and routeProvider directly.
        Provider5 contextServiceProvider = Provider5.memoize(new ContextServiceFactory(0, routeAppInfoModule, serviceContextProvider, routeResources, hostModule));

        Provider5 playerContextProvider = routeModule.contextProvider;
        Provider5 contextPlayerProvider = Provider5.memoize(new PlayerFactory(playerContextProvider, contextServiceProvider, 0));

        Provider5 routeExecutorProvider = routeApp.executorProvider;
        DelegatingProvider delegatingProvider = new DelegatingProvider(serviceHolder, routeExecutorProvider, 1);
        List executorProviders = new ArrayList<>(1);
        List executorSetProviders = new ArrayList<>(1);
        executorSetProviders.add(this.moduleComponent.executorSetProvider);
        executorProviders.add(delegatingProvider);
        ProviderSet executorSet = new ProviderSet(executorProviders, executorSetProviders);
        Provider5 executorSettingsProvider = Provider5.memoize(new SettingsProvider(executorSet, 5));

        Provider5 network = this.networkProvider;
        Provider5 alarm = this.alarmProvider;
        ModuleComponent bridgeModule = this.moduleComponent;
        Provider5 presentationHandlerProvider = bridgeModule.presentationHandlerProvider;
        Provider5 dialog = this.dialogProvider;
        AppComponent5 bridgeApp = this.appComponent;
        Provider5 bridgeExecutorProvider = bridgeApp.executorProvider;
        Provider5 search = this.searchProvider;
        Provider5 interactionHandlerProvider = bridgeModule.interactionHandlerProvider;
        Provider5 bridgeUriProvider = bridgeApp.uriProvider;
        Provider5 bridgeConfigSourceProvider = bridgeApp.configSourceProvider;
        Provider5 bridgeFlagsSourceProvider = bridgeApp.flagsSourceProvider;
        Provider5 bridgeProfileConfigProvider = bridgeApp.profileConfigProvider;
        Provider5 bridgePreferencesProvider = bridgeApp.preferencesProvider;
        // routeProvider, returned by createEventBridge, takes nineteen inputs that span most field
        // providers, which is why it is built near the end.
        this.routeProvider = Provider5.memoize(new RouteFactory(network, alarm, presentationHandlerProvider, dialog, interactionHandlerProvider, bridgeExecutorProvider, contextSetSourceProvider, this.settingsProvider, contextPlayerProvider, contextServiceProvider, bridgeUriProvider, executorSettingsProvider, bridgeConfigSourceProvider, bridgeFlagsSourceProvider, bridgeProfileConfigProvider, bridgePreferencesProvider, search, this.storeProvider, this.emptyProvider));

        // cacheStore receives the same eleven providers, in the same order, that
        // createAnalyticsBundle reads to build its AnalyticsBundle.
        this.cacheStore = Provider5.memoize(new EventBridgeFactory(network, search, this.likeProvider, alarm, this.userProvider, this.contentProvider, interactionHandlerProvider, this.errorProvider, dialog, this.themeProvider, this.rankProvider));
    }

    /**
     * Each of the eleven values comes from a get() call and is cast to the type AnalyticsBundle
     * expects, so a provider wired to an incompatible object fails here with ClassCastException.
     * The interaction handler is read straight from the module component.
     */
    public final AnalyticsBundle createAnalyticsBundle() {
        RequestHandler requestHandler = (RequestHandler) this.networkProvider.get();
        SearchPageLoader pageLoader = (SearchPageLoader) this.searchProvider.get();
        ResponseParser responseParser = (ResponseParser) this.likeProvider.get();
        FeedStore feedStore = (FeedStore) this.alarmProvider.get();
        UserHandler userHandler = (UserHandler) this.userProvider.get();
        ContentHandler contentHandler = (ContentHandler) this.contentProvider.get();
        InteractionHandler interactionHandler = (InteractionHandler) this.moduleComponent.interactionHandlerProvider.get();
        ErrorHandler errorHandler = (ErrorHandler) this.errorProvider.get();
        UserStore userStore = (UserStore) this.dialogProvider.get();
        PageLoader themePageLoader = (PageLoader) this.themeProvider.get();
        Disposer disposer = (Disposer) this.rankProvider.get();
        return new AnalyticsBundle(requestHandler, pageLoader, responseParser, feedStore, userHandler, contentHandler, interactionHandler, errorHandler, userStore, themePageLoader, disposer);
    }

    @Override
    public final ResponseParser createResponseParser() {
        // This reads the same likeProvider node that createAnalyticsBundle uses for its
        // ResponseParser.
        return (ResponseParser) this.likeProvider.get();
    }

    @Override
    public final PageLoader createPageLoader() {
        return (PageLoader) this.themeProvider.get();
    }

    @Override
    public final LinkResolver createLinkResolver() {
        return (LinkResolver) this.playerProvider.get();
    }

    @Override
    public final RequestHandler createRequestHandler() {
        return (RequestHandler) this.networkProvider.get();
    }

    /**
     * The bundle is built in two halves. First a RequestBundle is made from environment data,
     * config, the user handler, SDK info, the dispatcher, a request listener registry and the
     * history handler. Then the ServiceBundle adds the context, time source, service listeners,
     * content and presentation handlers, settings snapshot, ad cache and URL handler.
     */
    @Override
    public final ServiceBundle createServiceBundle() {
        RequestEnvironment environment = this.environment;
        AdRequestInfo requestInfo = (AdRequestInfo) environment.requestInfo;
        Checks.notNull(requestInfo);
        AdRequestParams requestParams = (AdRequestParams) environment.requestParams;
        Checks.notNull(requestParams);
        SettingsStore settings = (SettingsStore) this.configProvider.get();
        UserHandler userHandler = (UserHandler) this.userProvider.get();
        ModuleComponent moduleComponent = this.moduleComponent;
        SdkInfo sdkInfo = moduleComponent.parentModule.sdkInfo;
        Checks.notNull(requestParams);
        SignalCollector signalCollector = (SignalCollector) moduleComponent.signalCollectorProvider.get();
        RequestContext requestContext = environment.requestContext();
        String requestId = (String) moduleComponent.requestIdProvider.get();
        String requestTag = (String) environment.requestTag;
        // Combines the request params and tag with the module's signal collector and request id,
        // plus the environment's request context.
        RequestInfoBundle infoBundle = new RequestInfoBundle(requestParams, requestTag, signalCollector, requestContext, requestId);
        Dispatcher dispatcher = (Dispatcher) this.dispatcherProvider.get();
        // The request listeners are the parent module's base listeners plus the module's event
        // listener, bound to the primary executor.
        ListenerSetBuilder requestListeners = ListenerSet.builder(2);
        requestListeners.addAll(moduleComponent.parentModule.baseListeners);
        AdEventListener eventListener = (AdEventListener) moduleComponent.eventListenerProvider.get();
        AdExecutor primaryExecutor = AdExecutors.primary;
        Checks.notNull(primaryExecutor);
        requestListeners.add(new ListenerEntry(eventListener, primaryExecutor));
        ListenerSet requestListenerSet = requestListeners.build();
        ListenerRegistry listenerRegistry = new ListenerRegistry(requestListenerSet);
        HistoryHandler historyHandler = (HistoryHandler) this.historyProvider.get();
        RequestBundle requestBundle = new RequestBundle(requestInfo, requestParams, settings, userHandler, sdkInfo, infoBundle, dispatcher, listenerRegistry, historyHandler);
        Context context = (Context) moduleComponent.contextProvider.get();
        ServiceHolderBase holder = this.serviceHolder;
        TimeSource timeSource = holder.timeSource;
        // The service listeners are whatever the holder returns for the current follow store
        // object, followed by the notification and tag listeners, both bound to the secondary
        // executor.
        ListenerSetBuilder serviceListeners = ListenerSet.builder(3);
        Set followListeners = holder.listenersFor((FollowStore) this.followProvider.get());
        Checks.notNull(followListeners);
        serviceListeners.addAll(followListeners);
        NotificationListener notificationListener = (NotificationListener) this.notificationProvider.get();
        AdExecutor secondaryExecutor = AdExecutors.secondary;
        serviceListeners.add(new ListenerEntry(notificationListener, secondaryExecutor));
        TagListener tagListener = (TagListener) this.tagProvider.get();
        serviceListeners.add(new ListenerEntry(tagListener, secondaryExecutor));
        ListenerSet serviceListenerSet = serviceListeners.build();
        ListenerManager listenerManager = new ListenerManager(serviceListenerSet);
        ContentHandler contentHandler = (ContentHandler) this.contentProvider.get();
        PresentationHandler presentationHandler = (PresentationHandler) moduleComponent.presentationHandlerProvider.get();
        SettingsSnapshot snapshot = (SettingsSnapshot) this.settingsStore.get();
        Checks.notNull(requestParams);
        AdCache adCache = (AdCache) this.appComponent.adCacheProvider.get();
        UrlHandler urlHandler = (UrlHandler) moduleComponent.urlHandlerProvider.get();
        ServiceConfig serviceConfig = holder.serviceConfig;
        return new ServiceBundle(requestBundle, context, timeSource, serviceConfig, listenerManager, contentHandler, presentationHandler, snapshot, requestParams, adCache, urlHandler);
    }

    @Override
    public final EventRouter createEventBridge() {
        return (EventRouter) this.routeProvider.get();
    }

    public final UserStore getUserStore() {
        // Backed by dialogProvider, the same node that createAnalyticsBundle reads as its
        // UserStore.
        return (UserStore) this.dialogProvider.get();
    }

    public final SettingsStore getSettingsStore() {
        // Backed by configProvider, the same node that createServiceBundle reads as its
        // SettingsStore.
        return (SettingsStore) this.configProvider.get();
    }

    public final FeedStore getFeedStore() {
        // Backed by alarmProvider, the same node that createAnalyticsBundle reads as its
        // FeedStore.
        return (FeedStore) this.alarmProvider.get();
    }

    public final AdEventBridge getAlarmStore() {
        // Backed by cacheStore, the EventBridgeFactory node built from the analytics providers.
        return (AdEventBridge) this.cacheStore.get();
    }
}
