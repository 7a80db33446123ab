/*
 * Builds the application-wide object graph inside one constructor. Apart from the constructor
 * arguments it keeps, each field is created from the module's providers or from providers made on
 * earlier lines, so the order of statements follows the dependencies. Intermediate providers are
 * grouped into ProviderSet collections, string-keyed maps and nested factories that feed a few
 * top-level entry points. The overriding accessors then hand out values from those fields:
 * getDelegateResult reads urlBuilder, getPresenter reads bidderProvider, getStatusProvider reads
 * signalProvider, getSettings reads the session, and createComponent builds an ActivityComponent
 * over this graph and its module.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Application-level dependency graph; every provider is wired up in the constructor. */
public final class AppComponent extends ComponentBase {
    /**
     * Set by a field initializer, which runs before the constructor body, so it already refers to
     * this object when the constructor wraps it with OptionalProvider.of for the renderer
     * factories; createComponent also passes it to each ActivityComponent.
     */
    public final AppComponent selfRef = this;
    /**
     * The module whose providers are read throughout the constructor; the locals module through
     * module13 are all this same reference, so reading through any of them gives the same
     * provider.
     */
    public final AppModule config;
    /**
     * Its holder field is what getCurrentAccount returns; the constructor also hands it to
     * requestFactory, consentProvider, networkProvider and several owner-based helpers.
     */
    public final ProviderOwner owner;
    /**
     * getSettings returns its statusTracker directly, and the constructor passes it to
     * bidderProvider, viewTracker and many of the fields built near the end.
     */
    public final ClientSettings session;
    public final ThreadFactoryHolder requestFactory;
    /**
     * getStatusProvider returns its value; it is created before most other providers because the
     * ad loader, the signal aggregator, the network signals and appOpenManager all take it.
     */
    public final Provider5 signalProvider;
    public final Provider5 schedulerProvider;
    public final Provider5 dispatcherProvider;
    public final ConfigBuilder adLoader;
    public final PermissionChecker permissionChecker;
    public final Provider5 clockProvider;
    public final Provider5 sharedProvider;
    public final Provider5 timerProvider;
    public final Provider5 eventHub;
    public final Provider5 clientProvider;
    public final BindingLayer bindingLayer;
    public final Provider5 bundleProvider;
    public final Provider5 consentProvider;
    public final SingletonProvider topicsProvider;
    public final TopicsHandler cookieJar;
    public final ComponentRegistry featureFlags;
    public final Provider5 networkProvider;
    public final Provider5 providerProvider;
    public final TimerProvider settingsHolder;
    public final OptionalProvider hostConfig;
    public final Provider5 rendererProvider;
    public final Provider5 pipelineProvider;
    public final Provider5 adapterProvider;
    public final Provider5 tokenProvider;
    public final Provider5 auctionProvider;
    public final SignalsProvider viewBinder;
    public final ViewTrackerFactory viewTracker;
    public final Provider5 bannerProvider;
    public final FlagsProvider bannerHolder;
    public final MeasurementBridgeFactory measurementBridge;
    public final Provider5 measurementProvider;
    public final Provider5 trackerProvider;
    public final SessionFactory2 eventChannel;
    public final Provider5 loaderProvider;
    public final LoaderHolder loaderHolder;
    public final ConfigSupplier2 requestPipeline;
    public final ReportingTrackerFactory reportingTracker;
    public final RetryFactory frameProvider;
    public final ProviderRouter parserProvider;
    public final ConcurrentServiceFactory parserHelper;
    public final TimerProvider sessionTracker;
    public final FlagsProvider shutdownHelper;
    public final SwitchProvider contentHolder;
    public final ListenerProvider viewerHelper;
    public final DispatchFactory rewardProvider;
    public final LoaderProvider dispatchProvider;
    public final GateFactory jobRunner;
    public final LoaderProvider gateProvider;
    public final StatusWrapper uiProvider;
    public final FactoryProvider statusTracker;
    public final ClockProvider factoryHolder;
    public final ServiceFactory4 clockHelper;
    public final ValueProvider sinkProvider;
    public final EmptyProvider idProvider;
    public final ObserverProvider emptyHolder;
    public final ProviderWrapper componentHolder;
    public final Provider5 resolverHolder;
    public final CacheFactory layoutParams;
    public final ProviderWrapper layout;
    public final ListenerProvider background;
    public final ValueProvider cacheProvider;
    public final ConcurrentServiceFactory loggerProvider;
    public final ProviderWrapper sizeProvider;
    public final Provider5 scopeHolder;
    public final AdsManagerFactory stateHelper;
    public final Provider5 cookieProvider;
    /**
     * Backs getPresenter and is also passed to appOpenManager.
     */
    public final Provider5 bidderProvider;
    public final Provider5 adsManager;
    public final RtbRendererProvider adsProvider;
    public final Provider5 renderProvider;
    public final AppOpenManagerFactory rendererHolder;
    public final Provider5 appOpenProvider;
    public final OptionalProvider timeoutProvider;
    public final NetworkConfigFactory networkHolder;
    public final NetworkAdapterFactory interstitialProvider;
    public final NetworkSignalRegistry nullHolder;
    /**
     * Backs getDelegateResult; it is assigned late because its factory takes most of the other
     * entry-point fields, which must already hold their values.
     */
    public final Provider5 urlBuilder;
    public final InjectorProvider networkRouter;
    public final EmptyValueFactory bundleRouter;
    public final SessionProvider adsLoaderProvider;
    public final GroupProvider injectorHolder;
    public final DelegatingSupplier stubHolder;
    public final OwnerContextFactory sessionHolder;
    public final LoaderProvider listenerHolder;
    public final Provider5 channelHelper;
    public final SwitchingProvider transportHelper;
    public final SessionWrapper queueHelper;
    public final SessionProvider pollProvider;
    public final ViewProvider retryHolder;
    public final Provider5 delayHelper;
    public final SettingsProvider parserHolder;
    public final ObserverProvider formatHolder;
    public final UnitFactory encoderProvider;
    public final EmptyValueFactory decoderHolder;
    public final SwitchingProvider serializerHelper;
    public final Provider5 logHolder;
    public final Provider5 errorHolder;
    public final Provider5 metricHelper;
    public final Provider5 batchProvider;
    public final ViewProvider bufferProvider;
    public final GroupProvider throttleProvider;
    public final ServiceFactory4 limitProvider;
    public final Provider5 policyHolder;
    public final Provider5 signerHolder;
    public final TimerProvider keyHelper;
    public final DefaultSettingsFactory hashProvider;
    public final SettingsBridge tokenHolder;
    public final Provider5 utilHelper;
    public final VoidFactory emptyFactory;
    public final ConstantFactory threadHelper;

    /**
     * Statements run in dependency order: a field or local has to be assigned before a later
     * factory reads it, so moving a line above the one that creates its input would hand that
     * factory an unassigned value. Several locals are assigned inside argument lists, as with
     * context and sdkInfo in the ConfigBuilder call; Java evaluates arguments left to right, so
     * those locals hold the module values before the next statement uses them. hostConfigSource
     * and clientSource are wrapped with OptionalProvider.ofNullable, unlike selfRef, which goes
     * through OptionalProvider.of.
     */
    public AppComponent(AppModule config, ClientSettings session, ProviderOwner owner, HostProvider hostProvider, HostConfigSource hostConfigSource, ClientSource clientSource) {
        this.config = config;
        this.owner = owner;
        this.session = session;
        // Created first because schedulerProvider, dispatcherProvider, adLoader and many later
        // factories take it; the locals threadFactory, threadFactory2 and threadFactory3 are all
        // this same object.
        this.requestFactory = new ThreadFactoryHolder(owner);
        Provider5 timeSource = config.timeSource;
        this.signalProvider = Provider5.scoped(new SettingsProvider(timeSource, 9));
        this.schedulerProvider = Provider5.scoped(new ObserverProvider(this.requestFactory, 8));
        ClockSupplier defaultClock = DefaultClocks.DEFAULT;
        // Takes schedulerProvider, which itself wraps requestFactory, so these three must stay in
        // this order. The same defaultClock instance is reused by later factories and is the only
        // member of clockSet.
        this.dispatcherProvider = Provider5.scoped(new ProviderFactory1(config.scheduledExecutor, config.executorFactory, this.requestFactory, this.schedulerProvider, defaultClock, 1));
        ContextProvider context;
        SdkInfoFactory sdkInfo;
        this.adLoader = new ConfigBuilder(config.uiExecutor, context = config.contextProvider, sdkInfo = config.sdkInfo, this.requestFactory, defaultClock, this.signalProvider, this.dispatcherProvider);
        // Built from the context captured by the inline assignment just above; sharedProvider and
        // stateHelper both receive this same checker.
        this.permissionChecker = new PermissionChecker(context);
        this.clockProvider = Provider5.scoped(DefaultSuppliers.clock);
        CoroutineLauncher launcher = CoroutineLaunchers.DEFAULT;
        // Combines the context, the permission checker, sdkInfo and clockProvider;
        // rendererProvider and firstPartyLoader later take this same provider.
        sharedProvider = Provider5.scoped(new ProviderFactory1(context, this.permissionChecker, sdkInfo, launcher, this.clockProvider, 0));
        Provider5 signalTasks = Provider5.scoped(DefaultSuppliers.signalTasks);
        Provider5 rendererTasks = Provider5.scoped(AppSession.rendererTasks);
        int mapCapacityHint = ProviderMap.CAPACITY_HINT;
        // A two-entry map keyed by TaskKey; as a LinkedHashMap it iterates SIGNALS before
        // RENDERER. Here and in the later maps, the size given to newLinkedHashMap equals the
        // number of puts that follow, for example 4 for the four renderer entries.
        LinkedHashMap taskMap = MapFactory.newLinkedHashMap(2);
        taskMap.put(TaskKey.SIGNALS, signalTasks);
        taskMap.put(TaskKey.RENDERER, rendererTasks);
        ProviderMap taskProviders = new ProviderMap(taskMap);
        ResolverFactory resolverFactory = new ResolverFactory(sharedProvider, taskProviders);
        Provider5 resolvedSignals = Provider5.scoped(new SignalsProvider(resolverFactory, 4));
        // In every builder here, the first argument equals the number of addProvider calls and the
        // second the number of addCollectionProvider calls that follow (2 and 0 here; 37 and 1 for
        // the signal set), so entries and counts are changed together.
        ProviderSetBuilder coordinatorSetBuilder = ProviderSet.builder(2, 0);
        coordinatorSetBuilder.addProvider(ProviderLookup.lookup);
        coordinatorSetBuilder.addProvider(TaskDefaults.coordinatorTask);
        ProviderSet coordinatorSet = coordinatorSetBuilder.build();
        Provider5 backgroundExecutor = this.config.backgroundExecutor;
        // Joins dispatcherProvider with the two-member coordinatorSet and the background executor;
        // combinedTasks below then pairs it with configTasks.
        Provider5 coordinator = Provider5.scoped(new ResolverProvider(this.dispatcherProvider, coordinatorSet, backgroundExecutor, 4));
        ProviderSetBuilder configSetBuilder = ProviderSet.builder(1, 0);
        configSetBuilder.addProvider(ConfigTasks.configTask);
        ProviderSet configSet = configSetBuilder.build();
        // Must be assigned before configTasks, which reads it; tokenProvider takes it as well.
        this.timerProvider = Provider5.scoped(new DelegatingSupplier(this.clockProvider, 5));
        Provider5 configTasks = Provider5.scoped(new RetryFactory(configSet, this.timerProvider, 4));
        Provider5 combinedTasks = Provider5.scoped(new ProviderCombiner(coordinator, configTasks, 2));
        AppModule module = this.config;
        Provider5 idleExecutor = module.idleExecutor;
        this.eventHub = Provider5.scoped(new ProviderFactory2(idleExecutor, module.uiExecutor, 3));
        // Goes into the service set through addCollectionProvider rather than addProvider, like
        // resolvedSignals, while combinedTasks and measurementSignals are added as single
        // providers.
        ProviderWrapper eventHubSignals = new ProviderWrapper(this.eventHub, 8);
        this.clientProvider = Provider5.scoped(ViewBindingAdapter.instance);
        BindingHelperFactory bindingHelperFactory = new BindingHelperFactory(module.contextProvider);
        // Feeds policyFactory, then measurementFactory, then measurementSignals;
        // NameProviderFactory later takes the same binding layer.
        bindingLayer = new BindingLayer(bindingHelperFactory, module.packageManagerProvider);
        PolicyFactory policyFactory = new PolicyFactory(bindingLayer, module.consentSettings);
        MeasurementFactory measurementFactory = new MeasurementFactory(this.clientProvider, policyFactory);
        Provider5 measurementSignals = Provider5.scoped(new SettingsProvider(measurementFactory, 8));
        // Two single providers and two collection providers make up the service set; serviceBundle
        // wraps it and bundleProvider pairs it with the default executor. bundleProvider is then
        // taken by trackerProvider, stateHelper, the RTB and third-party renderers,
        // appOpenManager, the network bid and signal loaders, and urlBuilder.
        ProviderSetBuilder serviceSetBuilder = ProviderSet.builder(2, 2);
        serviceSetBuilder.addCollectionProvider(resolvedSignals);
        serviceSetBuilder.addProvider(combinedTasks);
        serviceSetBuilder.addCollectionProvider(eventHubSignals);
        serviceSetBuilder.addProvider(measurementSignals);
        ProviderSet serviceProviders = serviceSetBuilder.build();
        ServiceBundle serviceBundle = new ServiceBundle(serviceProviders);
        AppModule module2 = this.config;
        Provider5 defaultExecutor = module2.defaultExecutor;
        this.bundleProvider = Provider5.scoped(new ProviderCombiner(defaultExecutor, serviceBundle, 3));
        SettingsProvider npaSetting = new SettingsProvider(module2.measurementNpaProvider, 0);
        FlagsProvider inspectorServerData = new FlagsProvider(module2.inspectorProvider, 0);
        // Two string-keyed entries built from the NPA and inspector providers; together with the
        // nine-entry settings map they make up featureFlags.
        LinkedHashMap appServicesMap = MapFactory.newLinkedHashMap(2);
        appServicesMap.put("setAppMeasurementNPA", npaSetting);
        appServicesMap.put("setInspectorServerData", inspectorServerData);
        ProviderMap appServicesProviderMap = new ProviderMap(appServicesMap);
        AppModule module3 = this.config;
        ContextProvider context2 = module3.contextProvider;
        // Built from owner and the module context; the locals consent, consent2 and consent3 are
        // all this provider. Among others, cookieSetting, measurementProvider, trackerProvider,
        // sessionTracker, layoutParams, adsManager, the RTB, first-party and third-party renderers
        // and networkCookies take it.
        this.consentProvider = Provider5.scoped(new SessionFactory2(owner, context2));
        SwitchingProvider cookieSetting = new SwitchingProvider(this.consentProvider, 0);
        ViewProvider renderInBrowserSetting = new ViewProvider(module3.renderInBrowserProvider, 1);
        ConsentSettingsFactory consentSettings;
        Provider5 urlOptOutSetting = Provider5.scoped(new ProviderWrapper(consentSettings = module3.consentSettings, 1));
        ConsentProvider verticalOptOutSetting = new ConsentProvider(consentSettings, 1);
        ContextProvider context3;
        SignalsProvider measurementConsentSetting = new SignalsProvider(context3 = module3.contextProvider, 1);
        Provider5 inspector;
        TimerProvider inspectorGestureSetting = new TimerProvider(inspector = module3.inspectorProvider, 0);
        ListenerProvider testModeSetting = new ListenerProvider(inspector, 1);
        // Stored in the settings map under the privacy-preserving consent key as it is, without
        // another wrapper.
        this.topicsProvider = ProviderUtils.wrap(AppSession.privacyConsent);
        // The same handler feeds topicsApiSetting here and topicsSignal in the signal set.
        this.cookieJar = new TopicsHandler(context3);
        ObserverProvider topicsApiSetting = new ObserverProvider(this.cookieJar, 1);
        // Nine puts follow, matching the capacity passed to MapBuilder.
        MapBuilder settingsMap = new MapBuilder(9);
        settingsMap.put("setCookie", cookieSetting);
        settingsMap.put("setRenderInBrowser", renderInBrowserSetting);
        settingsMap.put("contentUrlOptedOutSetting", urlOptOutSetting);
        settingsMap.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
        settingsMap.put("setAppMeasurementConsentConfig", measurementConsentSetting);
        settingsMap.put("setInspectorGesture", inspectorGestureSetting);
        settingsMap.put("setTestMode", testModeSetting);
        settingsMap.put("setPrivacyPreservingApiConsent", this.topicsProvider);
        settingsMap.put("invokeGetTopicsApiWithRecordObservation", topicsApiSetting);
        ProviderMap servicesProviderMap = settingsMap.build();
        // Holds both string-keyed maps and is later passed to the urlBuilder factory.
        featureFlags = new ComponentRegistry(appServicesProviderMap, servicesProviderMap);
        AppModule module4 = this.config;
        Provider5 requestHeaders = module4.requestHeaders;
        Provider5 userAgent;
        RequestFactory requestInfo = new RequestFactory(requestHeaders, module4.packageInfoProvider, module4.clientInfoProvider, userAgent = module4.userAgentProvider);
        Provider5 scheduler = this.schedulerProvider;
        // Built from owner and schedulerProvider, through the scheduler local; providerProvider,
        // recursiveRenderer, appOpenManager and urlBuilder all take it.
        this.networkProvider = Provider5.scoped(new DelegatingProvider(owner, scheduler, 0));
        Provider5 sharedExecutor;
        // sharedExecutor is assigned inline from the module's background executor and is reused by
        // eventSender, loaderProvider and frameProvider further down.
        this.providerProvider = Provider5.scoped(new ServiceFactory5(hostProvider, sharedExecutor = module4.backgroundExecutor, requestInfo, this.networkProvider, module4.requestConfigProvider));
        ContextProvider context4;
        ExecutorFactory executorFactory;
        // context4 and executorFactory are captured inline here; networkMonitor feeds
        // settingsHolder and requestPipeline.
        Provider5 networkMonitor = Provider5.scoped(new ProviderFactory4(context4 = module4.contextProvider, executorFactory = module4.executorFactory, 2));
        settingsHolder = new TimerProvider(networkMonitor, 9);
        this.hostConfig = OptionalProvider.ofNullable(hostConfigSource);
        // Built from sharedProvider and the optional host config; pipelineProvider,
        // rendererStatus, rendererSwitch and the renderer-based fields near the end all wrap it.
        this.rendererProvider = Provider5.scoped(new RetryFactory(sharedProvider, this.hostConfig, 2));
        pipelineProvider = Provider5.scoped(new ListenerProvider(this.rendererProvider, 5));
        Provider5 dispatcher = this.dispatcherProvider;
        adapterProvider = Provider5.scoped(new ProviderFactory3(dispatcher, module4.scheduledExecutor, 3));
        tokenProvider = Provider5.scoped(new TaskFactory(0, userAgent, this.timerProvider, executorFactory));
        // adapterProvider and tokenProvider together feed auctionProvider here, and later
        // pairedTokens and batchProvider.
        auctionProvider = Provider5.scoped(new ValueProvider(adapterProvider, tokenProvider, 3));
        viewBinder = new SignalsProvider(this.eventHub, 5);
        viewTracker = new ViewTrackerFactory(session, 5);
        ThreadFactoryHolder threadFactory = this.requestFactory;
        // scheduler is still schedulerProvider; bannerHolder puts this provider in the logger set
        // and bannerTracker reuses it for the network signals.
        bannerProvider = Provider5.scoped(new ProviderFactory6(module4.inspectorProvider, threadFactory, scheduler, 1));
        bannerHolder = new FlagsProvider(bannerProvider, 6);
        Provider5 consent = this.consentProvider;
        measurementBridge = new MeasurementBridgeFactory(consent);
        // Takes measurementBridge from the line above; rewardProvider and stateHelper later
        // receive both.
        measurementProvider = Provider5.scoped(new RequestProvider(consent, measurementBridge, 2));
        trackerProvider = Provider5.scoped(new BundleFactory(this.bundleProvider, consent, 2));
        ServiceFactory2 channelSource = new ServiceFactory2(3);
        // The only collection member of the signal set below.
        eventChannel = new SessionFactory2(channelSource, module4.defaultExecutor, 3);
        Provider5 eventSender = Provider5.scoped(new SessionFactory(sharedExecutor, executorFactory, threadFactory, 0));
        // Built on eventSender; loaderHolder wraps it, and later it backs the loader alias used
        // for several fields near the end.
        loaderProvider = Provider5.scoped(new TaskProvider(sharedExecutor, eventSender, 0));
        loaderHolder = new LoaderHolder(loaderProvider);
        requestPipeline = new ConfigSupplier2(context4, loaderHolder, module4.formatCacheProvider, loaderProvider, networkMonitor, threadFactory, dispatcher, module4.rendererConfigProvider);
        reportingTracker = new ReportingTrackerFactory(module4.signalConfigProvider, threadFactory, context4, module4.optionalSignalProvider);
        frameProvider = new RetryFactory(sharedExecutor, threadFactory, 5);
        ProviderSetBuilder clockSetBuilder = ProviderSet.builder(1, 0);
        clockSetBuilder.addProvider(defaultClock);
        // A one-member set holding defaultClock, shared by parserProvider and shutdownHelper.
        ProviderSet clockSet = clockSetBuilder.build();
        AppModule module5 = this.config;
        ContextProvider context5 = module5.contextProvider;
        parserProvider = new ProviderRouter(context5, clockSet, 1);
        Provider5 compliance;
        // compliance is captured inline and reused by resolverHolder and layoutParams.
        parserHelper = new ConcurrentServiceFactory(compliance = module5.complianceProvider, module5.preferencesProvider, module5.bidClientProvider, 2);
        Provider5 consent2 = this.consentProvider;
        sessionTracker = new TimerProvider(consent2, 7);
        shutdownHelper = new FlagsProvider(clockSet, 8);
        HandlerHolder handlerHolder = new HandlerHolder(owner);
        contentHolder = new SwitchProvider(handlerHolder, 6);
        ContextProvider context6;
        viewerHelper = new ListenerProvider(context6 = module5.contextProvider, 7);
        rewardProvider = new DispatchFactory(measurementBridge, measurementProvider, context6);
        dispatchProvider = new LoaderProvider(this.hostConfig, 8);
        ThreadFactoryHolder threadFactory2 = this.requestFactory;
        SdkInfoFactory sdkInfo2;
        jobRunner = new GateFactory(threadFactory2, sdkInfo2 = module5.sdkInfo, module5.executorFactory, 2);
        gateProvider = new LoaderProvider(context6, 6);
        Provider5 startupTracker = Provider5.scoped(new SessionFactory2(module5.startupTrackerProvider, context6, 1));
        uiProvider = new StatusWrapper(startupTracker, 5);
        statusTracker = new FactoryProvider(context6, sdkInfo2, module5.adapterFactoryProvider, 0);
        factoryHolder = new ClockProvider(context6, 7);
        clockHelper = new ServiceFactory4(5);
        sinkProvider = new ValueProvider(module5.auctionDataProvider, context6, 5);
        idProvider = new EmptyProvider(1);
        emptyHolder = new ObserverProvider(module5.renderInBrowserProvider, 10);
        Provider5 optionalSignals;
        componentHolder = new ProviderWrapper(optionalSignals = module5.optionalSignalProvider, 10);
        // Shared by layoutParams and rtbSignals.
        resolverHolder = Provider5.scoped(new ViewProvider(compliance, 6));
        Provider5 defaultExecutor2;
        layoutParams = new CacheFactory(defaultExecutor2 = module5.defaultExecutor, defaultClock, module5.adUnitConfigProvider, consent2, threadFactory2, resolverHolder, compliance, module5.networkStateProvider);
        layout = new ProviderWrapper(context6, 12);
        OptionalProvider clientSourceProvider = OptionalProvider.ofNullable(clientSource);
        background = new ListenerProvider(clientSourceProvider, 6);
        cacheProvider = new ValueProvider(this.clockProvider, this.schedulerProvider, 4);
        loggerProvider = new ConcurrentServiceFactory(module5.sharedPreferencesProvider, threadFactory2, defaultClock, 3);
        sizeProvider = new ProviderWrapper(module5.inspectorProvider, 11);
        ServiceFactory5 serviceSignal = new ServiceFactory5(defaultExecutor2, defaultClock, consent2, threadFactory2, module5.uiExecutor, 2);
        InjectorProvider injectorSignal = new InjectorProvider(threadFactory2, 5);
        TaskFactory taskSignal = new TaskFactory(2, optionalSignals, context6, defaultExecutor2);
        SessionFactory2 queryIdSignal = new SessionFactory2(threadFactory2, module5.queryIdProvider, 2);
        ObserverProvider contextSignal = new ObserverProvider(context6, 9);
        DeviceSignalFactory deviceSignal = new DeviceSignalFactory(context6, threadFactory2, sdkInfo2, 1);
        NullFactory nullSignal = new NullFactory(1);
        TopicsSignalFactory topicsSignal = new TopicsSignalFactory(module5.consentSettings, context6, defaultExecutor2, this.cookieJar, threadFactory2);
        // Thirty-seven single providers plus eventChannel as the one collection provider; two
        // entries come straight from the module rather than from factories built here.
        ProviderSetBuilder signalSetBuilder = ProviderSet.builder(37, 1);
        signalSetBuilder.addCollectionProvider(eventChannel);
        signalSetBuilder.addProvider(requestPipeline);
        signalSetBuilder.addProvider(reportingTracker);
        signalSetBuilder.addProvider(frameProvider);
        signalSetBuilder.addProvider(parserProvider);
        signalSetBuilder.addProvider(parserHelper);
        signalSetBuilder.addProvider(sessionTracker);
        signalSetBuilder.addProvider(shutdownHelper);
        signalSetBuilder.addProvider(contentHolder);
        signalSetBuilder.addProvider(viewerHelper);
        signalSetBuilder.addProvider(rewardProvider);
        signalSetBuilder.addProvider(dispatchProvider);
        signalSetBuilder.addProvider(jobRunner);
        signalSetBuilder.addProvider(gateProvider);
        signalSetBuilder.addProvider(uiProvider);
        signalSetBuilder.addProvider(statusTracker);
        signalSetBuilder.addProvider(this.config.signalConfigProvider);
        signalSetBuilder.addProvider(factoryHolder);
        signalSetBuilder.addProvider(this.config.signalSourceProvider);
        signalSetBuilder.addProvider(clockHelper);
        signalSetBuilder.addProvider(sinkProvider);
        signalSetBuilder.addProvider(idProvider);
        signalSetBuilder.addProvider(emptyHolder);
        signalSetBuilder.addProvider(componentHolder);
        signalSetBuilder.addProvider(layoutParams);
        signalSetBuilder.addProvider(layout);
        signalSetBuilder.addProvider(background);
        signalSetBuilder.addProvider(cacheProvider);
        signalSetBuilder.addProvider(loggerProvider);
        signalSetBuilder.addProvider(sizeProvider);
        signalSetBuilder.addProvider(serviceSignal);
        signalSetBuilder.addProvider(injectorSignal);
        signalSetBuilder.addProvider(taskSignal);
        signalSetBuilder.addProvider(queryIdSignal);
        signalSetBuilder.addProvider(contextSignal);
        signalSetBuilder.addProvider(deviceSignal);
        signalSetBuilder.addProvider(nullSignal);
        signalSetBuilder.addProvider(topicsSignal);
        ProviderSet signalSet = signalSetBuilder.build();
        AppModule module6 = this.config;
        ContextProvider context7 = module6.contextProvider;
        // Combines the signal set with signalProvider and client info; stateHelper is its only
        // consumer.
        ClientProvider signalAggregator = new ClientProvider(context7, signalSet, this.signalProvider, module6.clientInfoProvider);
        // Passes through feedStatus, feedSet and feedSession into stateHelper; errorHolder also
        // wraps it.
        scopeHolder = Provider5.scoped(new FeedFactory(module6.backgroundExecutor, module6.rendererConfigProvider, this.requestFactory, this.schedulerProvider));
        Provider5 feedStatus = Provider5.scoped(new StatusWrapper(scopeHolder, 1));
        ProviderSetBuilder feedSetBuilder = ProviderSet.builder(0, 1);
        feedSetBuilder.addCollectionProvider(feedStatus);
        ProviderSet feedSet = feedSetBuilder.build();
        Provider5 feedSession = Provider5.scoped(new SessionProvider(feedSet, 2));
        AppModule module7 = this.config;
        SdkInfoFactory sdkInfo3 = module7.sdkInfo;
        ConsentSettingsFactory consentSettings2;
        // consentSettings2 is captured inline; adsManagerSource and urlBuilder both take this
        // factory.
        stateHelper = new AdsManagerFactory(this.bundleProvider, sdkInfo3, measurementBridge, this.permissionChecker, measurementProvider, trackerProvider, consentSettings2 = module7.consentSettings, this.clockProvider, signalAggregator, this.requestFactory, feedSession);
        NameProviderFactory adsManagerSource = new NameProviderFactory(module7.contextProvider, stateHelper, this.clientProvider, bindingLayer, consentSettings2);
        // Feeds cookieSession in the logger set and is wrapped again by policyHolder.
        cookieProvider = Provider5.scoped(new ProviderRouter(adsManagerSource, consentSettings2, 0));
        Provider5 cookieSession = Provider5.scoped(new SessionProvider(cookieProvider, 5));
        ProviderSetBuilder loggerSetBuilder = ProviderSet.builder(5, 2);
        loggerSetBuilder.addProvider(settingsHolder);
        loggerSetBuilder.addProvider(pipelineProvider);
        loggerSetBuilder.addProvider(auctionProvider);
        loggerSetBuilder.addCollectionProvider(viewBinder);
        loggerSetBuilder.addCollectionProvider(viewTracker);
        loggerSetBuilder.addProvider(bannerHolder);
        loggerSetBuilder.addProvider(cookieSession);
        ProviderSet loggerSet = loggerSetBuilder.build();
        // Uses the two-argument BundleFactory constructor, unlike trackerProvider, and takes the
        // session and the logger set.
        bidderProvider = Provider5.scoped(new BundleFactory(session, loggerSet));
        OwnerSettingsFactory ownerSettings = new OwnerSettingsFactory(owner);
        Provider5 appOpenConfig = Provider5.scoped(DefaultAdConfigs.DEFAULT);
        AppModule module8 = this.config;
        SdkInfoFactory sdkInfo4 = module8.sdkInfo;
        // Takes loaderHolder and providerProvider; the appOpenLoader local later refers to this
        // same provider.
        this.adsManager = Provider5.scoped(new AppOpenLoaderFactory(this.providerProvider, sdkInfo4, loaderHolder, module8.formatCacheProvider, this.consentProvider, ownerSettings, appOpenConfig, module8.backgroundExecutor, module8.startupTrackerProvider, 1));
        // Wraps this component itself, so the RTB, first-party and third-party renderers receive
        // the whole graph.
        OptionalProvider componentInstance = OptionalProvider.of(selfRef);
        Provider5 consent3 = this.consentProvider;
        RtbRendererFactory rtbRendererFactory = new RtbRendererFactory(consent3, componentInstance);
        AppModule module9 = this.config;
        Provider5 compliance2 = module9.complianceProvider;
        RtbSignalFactory rtbSignals = new RtbSignalFactory(resolverHolder, compliance2);
        Provider5 bundle = this.bundleProvider;
        Provider5 adapterRegistry;
        // adapterRegistry is captured inline and reused by thirdPartyRenderer.
        this.adsProvider = new RtbRendererProvider(0, rtbSignals, bundle, adapterRegistry = module9.adapterRegistryProvider, rtbRendererFactory);
        renderProvider = Provider5.scoped(new RendererConfigFactory(module9.contextProvider, module9.defaultExecutor, module9.serviceInfoProvider, this.signalProvider, 0));
        DelegatingSupplier webViewPolicy = new DelegatingSupplier(module9.webViewPolicyProvider, 2);
        // Combines renderProvider, sharedProvider and webViewPolicy with consent and startup
        // tracking; only firstPartyRenderer takes it.
        Provider5 firstPartyLoader = Provider5.scoped(new FirstPartyLoaderFactory(consent3, module9.startupTrackerProvider, renderProvider, module9.sdkInfo, module9.cacheConfigProvider, sharedProvider, webViewPolicy, module9.loadTimeoutProvider));
        FirstPartyFactory firstPartyRenderer = new FirstPartyFactory(componentInstance, consent3, module9.adLoaderConfigProvider, firstPartyLoader, this.requestFactory, module9.sdkInfo, module9.loadTimeoutProvider);
        OwnerHelper ownerHelper = new OwnerHelper(owner);
        SourceSupplier sessionSource = new SourceSupplier(session);
        RecursiveFactory recursiveRenderer = new RecursiveFactory(module9.uiExecutor, ownerHelper, sessionSource, this.providerProvider, this.networkProvider, 0);
        ScopeProvider thirdPartyScope = new ScopeProvider(consent3, componentInstance, 1);
        ThirdPartyFactory thirdPartyRenderer = new ThirdPartyFactory(bundle, adapterRegistry, module9.thirdPartyAdapterProvider, thirdPartyScope);
        // Four named renderer factories in insertion order; only the RTB renderer goes through
        // Checks.checkNotNull before its put.
        LinkedHashMap rendererMap = MapFactory.newLinkedHashMap(4);
        RtbRendererProvider rtbRenderer = this.adsProvider;
        Checks.checkNotNull(rtbRenderer, "provider");
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMap rendererProviders = new ProviderMap(rendererMap);
        // appOpenRouter and appOpenManager share this selector.
        Provider5 rendererSelector = Provider5.scoped(new SwitchProvider(rendererProviders, 0));
        AppModule module10 = this.config;
        Provider5 defaultExecutor3 = module10.defaultExecutor;
        Provider5 serviceProvider = this.providerProvider;
        Provider5 appOpenLoader = this.adsManager;
        AppOpenRouterFactory appOpenRouter = new AppOpenRouterFactory(defaultExecutor3, rendererSelector, serviceProvider, appOpenLoader);
        AppOpenManagerFactory appOpenManager;
        // Chained assignment, so rendererHolder and appOpenManager are the same object.
        rendererHolder = appOpenManager = new AppOpenManagerFactory(module10.contextProvider, this.bundleProvider, serviceProvider, bidderProvider, appOpenLoader, module10.requestConfigProvider, rendererSelector, module10.defaultExecutor, this.networkProvider, this.signalProvider, appOpenRouter);
        ProviderWrapper loaderSignal = new ProviderWrapper(loaderProvider, 4);
        Provider5 rendererStatus = Provider5.scoped(new StatusWrapper(this.rendererProvider, 4));
        ProviderSetBuilder appOpenSetBuilder = ProviderSet.builder(2, 0);
        appOpenSetBuilder.addProvider(loaderSignal);
        appOpenSetBuilder.addProvider(rendererStatus);
        ProviderSet appOpenSet = appOpenSetBuilder.build();
        // Built from a two-member set holding loaderSignal and rendererStatus.
        appOpenProvider = Provider5.scoped(new InjectorProvider(appOpenSet, 1));
        // Built from no value and passed to the urlBuilder factory.
        timeoutProvider = OptionalProvider.ofNullable(null);
        AppModule module11 = this.config;
        ContextProvider context8 = module11.contextProvider;
        NetworkContextFactory networkContext = new NetworkContextFactory(context8);
        // networkRequest and networkConfigLoader share this config factory.
        networkHolder = new NetworkConfigFactory(module11.networkAdapterConfigProvider);
        ContextProvider context9;
        // context9 is captured inline; interstitialProvider and networkLoader share this request
        // factory.
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(context9 = module11.contextProvider, module11.networkAdapterLoader, networkHolder, module11.networkAdapterExecutor, module11.timeSource);
        interstitialProvider = new NetworkAdapterFactory(networkContext, networkRequest, module11.timeSource, context9, module11.sdkInfo);
        NetworkCookieFactory networkCookies = new NetworkCookieFactory(this.consentProvider);
        NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkCookies, networkRequest);
        NetworkProviderFactory networkSignals = new NetworkProviderFactory(context9, this.requestFactory, networkLoader, module11.defaultExecutor, this.clientProvider, this.signalProvider);
        // A single Network entry wrapped in an InstanceMap rather than a ProviderMap.
        LinkedHashMap networkMap = MapFactory.newLinkedHashMap(1);
        networkMap.put("Network", networkSignals);
        InstanceMap networkAdapters = new InstanceMap(networkMap);
        SwitchingProvider loaderSwitch = new SwitchingProvider(loaderProvider, 3);
        Provider5 rendererSwitch = Provider5.scoped(new SwitchProvider(this.rendererProvider, 5));
        AppModule module12 = this.config;
        ContextProvider context10 = module12.contextProvider;
        Provider5 deviceInfo = Provider5.scoped(new DeviceInfoFactory(context10, this.requestFactory, module12.sdkInfo, module12.consentSettings, module12.preferencesProvider, module12.timeSource));
        Provider5 deviceInfoSwitch = Provider5.scoped(new SwitchingProvider(deviceInfo, 4));
        Provider5 pairedTokens = Provider5.scoped(new PairedProviderFactory(adapterProvider, tokenProvider, 2));
        SessionProvider eventSession = new SessionProvider(this.eventHub, 4);
        ClientSettingsReader settingsReader = new ClientSettingsReader(session, 1);
        ViewTrackerFactory bannerTracker = new ViewTrackerFactory(bannerProvider, 3);
        NetworkClockFactory networkClock = new NetworkClockFactory(module12.contextProvider, module12.auctionDataProvider);
        Provider5 networkClockSignal = Provider5.scoped(new ProviderWrapper(networkClock, 9));
        ProviderSetBuilder networkSignalSetBuilder = ProviderSet.builder(6, 2);
        networkSignalSetBuilder.addProvider(loaderSwitch);
        networkSignalSetBuilder.addProvider(rendererSwitch);
        networkSignalSetBuilder.addProvider(deviceInfoSwitch);
        networkSignalSetBuilder.addProvider(pairedTokens);
        networkSignalSetBuilder.addCollectionProvider(eventSession);
        networkSignalSetBuilder.addCollectionProvider(settingsReader);
        networkSignalSetBuilder.addProvider(bannerTracker);
        networkSignalSetBuilder.addProvider(networkClockSignal);
        ProviderSet networkSignalSet = networkSignalSetBuilder.build();
        // nullHolder and networkSignalLoader share this factory.
        SignalSetFactory networkSignalFactory = new SignalSetFactory(networkSignalSet);
        nullHolder = new NetworkSignalRegistry(networkAdapters, networkSignalFactory);
        AppModule module13 = this.config;
        ContextProvider context11 = module13.contextProvider;
        Provider5 defaultExecutor4;
        NetworkRequestBuilder networkRequestBuilder = new NetworkRequestBuilder(context11, defaultExecutor4 = module13.defaultExecutor);
        NetworkBidFactory networkBids = new NetworkBidFactory(networkRequestBuilder);
        Provider5 bundle2 = this.bundleProvider;
        NetworkBidProvider networkBidProvider = new NetworkBidProvider(networkBids, bundle2);
        ContextProvider context12;
        NetworkPreferences networkPreferences = new NetworkPreferences(context12 = module13.contextProvider, defaultExecutor4);
        NetworkConfigLoader networkConfigLoader = new NetworkConfigLoader(context12, module13.networkAdRequestProvider, module13.networkSignalProvider, networkHolder);
        NetworkConfigRouter networkConfigRouter = new NetworkConfigRouter(networkPreferences, networkConfigLoader);
        ThreadFactoryHolder threadFactory3 = this.requestFactory;
        NetworkSignalLoader networkSignalLoader = new NetworkSignalLoader(networkSignalFactory, networkConfigRouter, bundle2, threadFactory3, module13.sdkInfo, module13.timeSource, this.signalProvider, module13.contextProvider);
        // Takes the ad loader, featureFlags, rendererHolder, appOpenProvider, timeoutProvider,
        // interstitialProvider, stateHelper, nullHolder, networkProvider and the network bid and
        // signal loaders, so every one of them is built above this line.
        urlBuilder = Provider5.scoped(new AdRequestComponentFactory(this.adLoader, threadFactory3, bundle2, featureFlags, rendererHolder, appOpenProvider, timeoutProvider, interstitialProvider, stateHelper, nullHolder, this.networkProvider, networkBidProvider, networkSignalLoader));
        // From here on the fields come from the aliases events, loader, renderer and session, plus
        // a few classes taking only an integer; none of the fields assigned from here on is read
        // again inside the constructor.
        Provider5 events = this.eventHub;
        networkRouter = new InjectorProvider(events, 3);
        bundleRouter = new EmptyValueFactory(1);
        Provider5 loader = loaderProvider;
        adsLoaderProvider = new SessionProvider(loader, 0);
        injectorHolder = new GroupProvider(events, 5);
        stubHolder = new DelegatingSupplier(session, 7);
        sessionHolder = new OwnerContextFactory(owner);
        listenerHolder = new LoaderProvider(loader, 1);
        Provider5 renderer = this.rendererProvider;
        channelHelper = Provider5.scoped(new ConsentProvider(renderer, 6));
        transportHelper = new SwitchingProvider(events, 7);
        queueHelper = new SessionWrapper(session, 1);
        pollProvider = new SessionProvider(session, 7);
        retryHolder = new ViewProvider(loader, 2);
        delayHelper = Provider5.scoped(new ProviderWrapper(renderer, 7));
        parserHolder = new SettingsProvider(events, 7);
        formatHolder = new ObserverProvider(session, 11);
        encoderProvider = new UnitFactory(1);
        decoderHolder = new EmptyValueFactory(2);
        serializerHelper = new SwitchingProvider(session, 10);
        logHolder = Provider5.scoped(new SettingsProvider(loader, 3));
        errorHolder = Provider5.scoped(new ConsentProvider(scopeHolder, 4));
        metricHelper = Provider5.scoped(new TimerProvider(renderer, 5));
        batchProvider = Provider5.scoped(new DataFactory(adapterProvider, tokenProvider, 2));
        bufferProvider = new ViewProvider(events, 5);
        this.throttleProvider = new GroupProvider(session, 6);
        this.limitProvider = new ServiceFactory4(2);
        policyHolder = Provider5.scoped(new LoaderProvider(cookieProvider, 5));
        LoaderProvider eventLoader = new LoaderProvider(events, 4);
        ClientSettingsProvider sessionSettings = new ClientSettingsProvider(session, 0);
        // Two collection members and no single providers, matching the builder arguments.
        ProviderSetBuilder signerSetBuilder = ProviderSet.builder(0, 2);
        signerSetBuilder.addCollectionProvider(eventLoader);
        signerSetBuilder.addCollectionProvider(sessionSettings);
        ProviderSet signerSet = signerSetBuilder.build();
        this.signerHolder = Provider5.scoped(new TimerProvider(signerSet, 2));
        this.keyHelper = new TimerProvider(session, 10);
        this.hashProvider = new DefaultSettingsFactory();
        this.tokenHolder = new SettingsBridge(session, 1);
        InjectorProvider sessionInjector = new InjectorProvider(session, 6);
        ProviderSetBuilder utilSetBuilder = ProviderSet.builder(0, 1);
        utilSetBuilder.addCollectionProvider(sessionInjector);
        ProviderSet utilSet = utilSetBuilder.build();
        // Built from a one-member set holding sessionInjector.
        this.utilHelper = Provider5.scoped(new ClockProvider(utilSet, 2));
        emptyFactory = new VoidFactory(1);
        this.threadHelper = new ConstantFactory(0);
    }

    @Override
    public final ActivityComponent createComponent(ActivityInfo activityInfo, RequestScope requestScope, AdConfigurationHolder configurationHolder) {
        // Builds a new ActivityComponent on each call; nothing is cached between calls.
        AppComponent selfRef = this.selfRef;
        AppModule config = this.config;
        return new ActivityComponent(config, selfRef, activityInfo, requestScope, configurationHolder);
    }

    @Override
    public final AdRequestHandler getDelegateResult() {
        // The cast throws ClassCastException if the provider yields something other than an
        // AdRequestHandler.
        return (AdRequestHandler) urlBuilder.get();
    }

    @Override
    public final AdLoaderHandler getPresenter() {
        // Same cast pattern as getDelegateResult, on bidderProvider's value.
        return (AdLoaderHandler) bidderProvider.get();
    }

    @Override
    public final SettingsStatus getSettings() {
        // Reads the session field directly instead of going through a provider.
        return session.statusTracker;
    }

    @Override
    public final Account getCurrentAccount() {
        // A null holder passes the cast and reaches Checks.checkNotNull, while a non-Account value
        // fails the cast first.
        Account holder = (Account) owner.holder;
        Checks.checkNotNull(holder);
        return holder;
    }

    @Override
    public final StatusProvider getStatusProvider() {
        // Casts whatever signalProvider yields to StatusProvider.
        return (StatusProvider) signalProvider.get();
    }
}
