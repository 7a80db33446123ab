/*
 * Builds and wires a large graph of provider and factory objects for one component, then hands out
 * a few top-level results. The constructor does all the work. Each field is built from providers
 * on the module, from constructor arguments, or from fields assigned earlier, so the order of
 * statements is a dependency order. A handful of shared pieces are passed into many factories: the
 * thread holder, settingsProvider, observerProvider, bundleProvider and sessionProvider. Some
 * pieces are looked up by key, through maps keyed by SourceType, by setting or method name, or by
 * renderer name. The two getters call get() on stored providers, while the two create methods
 * build a new request object on every call and pass it the module and this component.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Final component whose public final fields hold the whole graph. Nothing is built lazily in this
 * class itself: after construction every field is set, and later calls only read fields.
 */
public final class AppComponent4 extends ComponentBase {
	/**
	 * Java runs field initializers after the superclass constructor and before the constructor
	 * body. That means self already points at this component when the body wraps it in
	 * selfSupplier and when the create methods pass it on.
	 */
	public final AppComponent4 self = this;
	/**
	 * Kept as a field because the create methods and many later constructor steps read providers
	 * from it. The locals named pageModule, signalModule, sessionModule, localModule,
	 * rendererModule, firstPartyModule, nativeModule, receiverModule, networkModule and
	 * requestDataModule all alias this same object.
	 */
	public final AppModule module;
	public final ContextHolder contextHolder;
	public final ThreadFactoryHolder threadFactoryHolder;
	public final Provider5 settingsProvider;
	public final Provider5 observerProvider;
	public final Provider5 adRequestProvider;
	public final ConfigBuilder configBuilder;
	public final PermissionChecker permissionChecker;
	public final Provider5 jsonProvider;
	public final Provider5 adLoaderProvider;
	public final Provider5 rendererProvider;
	public final Provider5 appSessionProvider;
	public final Provider5 signalsProvider;
	public final Provider5 requestFactoryProvider;
	public final ProviderSet providerSet;
	public final Provider5 contextSupplier;
	public final Provider5 signalRequestProvider;
	public final Provider5 serviceProvider;
	public final ProviderWrapper serviceWrapper;
	public final Provider5 viewBindingProvider;
	public final BridgeSource bridgeProvider;
	public final BridgeFactory bridgeFactory;
	public final BridgeDispatcher bridgeDispatcher;
	public final BridgeSourceFactory bridgeSource;
	public final Provider5 bridgeSettingsProvider;
	public final ServiceBundle serviceBundle;
	public final Provider5 bundleProvider;
	public final SettingsProvider measurementProvider;
	public final FlagsProvider flagsProvider;
	public final ProviderMap measurementMap;
	public final Provider5 sessionProvider;
	public final SwitchingProvider cookieSwitch;
	public final ViewProvider renderSwitch;
	public final Provider5 contentUrlSwitch;
	public final ConsentProvider verticalSwitch;
	public final SignalsProvider consentSwitch;
	public final TimerProvider gestureSwitch;
	public final ListenerProvider testModeSwitch;
	public final ProviderHandle privacySwitch;
	public final TopicsHandler topicsHandler;
	public final ObserverProvider topicsObserver;
	public final ComponentRegistry methodRegistry;
	public final RequestFactory requestFactory;
	public final Provider5 holderProvider;
	public final Provider5 adProvider;
	public final Provider5 viewProvider;
	public final TimerProvider viewTimer;
	public final InstanceSupplier mmSupplier;
	public final Provider5 webViewSupplier;
	public final Provider5 webViewListener;
	public final Provider5 signalFactory;
	public final Provider5 requestProvider;
	public final Provider5 requestSwitch;
	public final SignalsProvider serviceSignals;
	public final ClientSettingsFactory bridgeSwitch;
	public final Provider5 holderSwitch;
	public final FlagsProvider holderFlags;
	public final AdFormatHolder adFormatHolder;
	public final Provider5 adLoaderSupplier;
	public final Provider5 requestSupplier;
	public final ServiceFactory2 serviceFactory;
	public final AppServiceFactory appServiceProvider;
	public final DataSourceProvider dataSourceProvider;
	public final RequestModuleProvider requestModuleProvider;
	public final ContextAdapter contextWrapper;
	public final ViewProvider contextViewProvider;
	public final RequestBuilderFactory requestBuilderProvider;
	public final Provider5 cacheProvider;
	public final LazyProvider lazyProvider;
	public final InboundRequestFactory inboundRequests;
	public final OutboundRequestFactory outboundRequests;
	public final PairedFactory responseProvider;
	public final ToggleFactory bannerSwitch;
	public final InterstitialFactory interstitialFactory;
	public final TimerProvider rewardProvider;
	public final FlagsProvider nativeFlags;
	public final ActivityHolder activityHolder;
	public final SwitchProvider activitySwitch;
	public final ListenerProvider fileListener;
	public final UriSourceFactory uriProvider;
	public final LoaderProvider loaderProvider;
	public final RequestBuilderFactory callbackBuilder;
	public final LoaderProvider tokenLoader;
	public final PendingFactory pendingProvider;
	public final SharedStateFactory sharedProvider;
	public final StorageFactory storageProvider;
	public final ServiceFactory4 timeoutFactory;
	public final EventSourceFactory eventProvider;
	public final ClockFactory clockFactory;
	public final ObserverProvider executorObserver;
	public final ProviderWrapper executorWrapper;
	public final Provider5 analyticsProvider;
	public final PageRequestFactory pageRequest;
	public final ProviderWrapper pageWrapper;
	public final ListenerProvider pageListener;
	public final EventSourceFactory pageSwitch;
	public final InterstitialFactory pageFactory;
	public final ProviderWrapper pageProvider;
	public final Provider5 cacheSupplier;
	public final SessionController sessionController;
	public final Provider5 sessionProvider2;
	public final Provider5 sessionStore;
	public final Provider5 sessionLocal;
	public final ClientFactory clientFactory;
	public final ClientHolder clientHolder;
	public final SourceSupplier clientSource;
	public final ProviderMap rendererMap;
	public final InstanceSupplier selfSupplier;
	public final ProviderMap thirdPartyMap;
	public final ProviderHandle rendererProvider2;
	public final ProviderHandle rendererProvider3;
	public final Provider5 bannerProvider;
	public final Provider5 firstPartyProvider;
	public final AdRequestBuilder adRequestBuilder;
	public final Provider5 networkProvider;
	public final InstanceSupplier nullSupplier;
	public final ReceiverProvider receiverProvider;
	public final DispatchFactory dispatchProvider;
	public final NetworkManager networkManager;
	public final Provider5 adRequestHandlerProvider;
	public final RegistryFactory registryProvider;
	public final ShareUnitFactory shareUnits;
	public final SessionCacheFactory sessionCache;
	public final QueueFactory queueProvider;
	public final DelegatingSupplier contentSupplier;
	public final ConfigSupplier configSupplier;
	public final ViewProvider viewProvider2;
	public final Provider5 listenerProvider;
	public final SettingsProvider settingsProvider2;
	public final ObserverProvider observerProvider2;
	public final LoaderProvider loaderProvider3;
	public final Provider5 controllerProvider;
	public final SwitchingProvider controllerSwitch;
	public final LifecycleFactory lifecycleProvider;
	public final SessionCacheFactory cacheProvider2;
	public final AdapterRegistry unitProvider;
	public final ShareUnitFactory shareUnits2;
	public final SwitchingProvider switchProvider;
	public final Provider5 contextHolderProvider;
	public final Provider5 tokenProvider;
	public final Provider5 eventProvider2;
	public final Provider5 mapProvider;
	public final ViewProvider viewProvider3;
	public final QueueFactory queueProvider2;
	public final ServiceFactory4 timeoutFactory2;
	public final Provider5 responseProvider2;
	public final Provider5 bridgeSupplier;
	public final TimerProvider scheduleProvider;
	public final RequestTimer requestTimer;
	public final ReportFactory reportProvider;
	public final EventReporter eventReporter;
	public final SignalsProvider signalsProvider2;
	public final ObserverProvider observerProvider3;
	public final FlagHolder flagHolder;
	public final Provider5 adSignals;

	/**
	 * Eight inputs. clientSettings, providerOwner and module feed many factories. requestModule
	 * and dataModule are each read by one factory. mmModule and umModule go through
	 * InstanceSupplier.ofNullable, so they may be null and consumers receive a supplier instead of
	 * the raw module.
	 */
	public AppComponent4(AppModule module, RequestModule requestModule, ContextHolder contextHolder, ClientSettings clientSettings, ProviderOwner providerOwner, DataModule dataModule, MmModule mmModule, UmModule umModule) {
		this.module = module;
		this.contextHolder = contextHolder;
		// One holder is shared by more than a dozen factories, for example the caches, the page
		// and first-party factories, the network adapter, the device signals and the request
		// executor. Giving one of them its own holder would split that shared state.
		this.threadFactoryHolder = new ThreadFactoryHolder(providerOwner);
		Provider5 settingsSource = module.settingsSource;
		this.settingsProvider = Provider5.memoize(new SettingsProvider(settingsSource, 9));
		ThreadFactoryHolder threads = this.threadFactoryHolder;
		// Must be assigned before adRequestProvider, holderProvider, the cache supplier and
		// pageSwitch, because all of them read this field or the local alias observer taken from
		// it.
		this.observerProvider = Provider5.memoize(new ObserverProvider(threads, 8));
		AdFormatConfigProvider adFormat = FormatFactories.adFormat;
		Provider5 backgroundExecutor = module.backgroundExecutor;
		ScheduledExecutorProvider scheduledExecutor = module.scheduledExecutor;
		// ExecutorTaskFactory is used twice with different inputs. This instance gets the
		// executors, the thread holder, the observer, adFormat and 1. The adLoaderProvider
		// instance below gets the context, the permission checker, version and SDK info, the JSON
		// provider and 0. The result, adRequestProvider, is read later by configBuilder, signal
		// sources, signalFactory and inboundRequests.
		this.adRequestProvider = Provider5.memoize(new ExecutorTaskFactory(backgroundExecutor, scheduledExecutor, threads, this.observerProvider, adFormat, 1));
		InstanceSupplier applicationInstance = module.applicationInstance;
		ApplicationContextProvider applicationContext = module.applicationContext;
		VersionInfoProvider versionInfo = module.versionInfo;
		// Left unwrapped and stored as a field. Within this class its only consumer is
		// AdRequestHandlerFactory, at the end of the constructor.
		this.configBuilder = new ConfigBuilder(applicationInstance, applicationContext, versionInfo, threads, adFormat, this.settingsProvider, this.adRequestProvider);
		// Shared by two consumers, adLoaderProvider just below and sessionController, so both see
		// the same checker instance.
		this.permissionChecker = new PermissionChecker(applicationContext);
		this.jsonProvider = Provider5.memoize(CoreFactories.taskQueue);
		SdkVersionProvider sdkVersion = SdkFactories.sdkVersion;
		this.adLoaderProvider = Provider5.memoize(new ExecutorTaskFactory(applicationContext, this.permissionChecker, versionInfo, sdkVersion, this.jsonProvider, 0));
		this.rendererProvider = Provider5.memoize(CoreFactories.signalsQueue);
		this.appSessionProvider = Provider5.memoize(RenderFactories.renderer);
		int defaultSize = ProviderMap.defaultSize;
		// Two-entry map keyed by SourceType. It is a LinkedHashMap, so the entries keep insertion
		// order: SIGNALS first, then RENDERER. The capacity hint of 2 matches the number of puts.
		LinkedHashMap sourceMap = MapSizing.newLinkedHashMap(2);
		SourceType signalsType = SourceType.SIGNALS;
		Provider5 signalsQueue = this.rendererProvider;
		// Each provider passes through Checks.notNull with the label "provider" before it goes
		// into a map. The same check guards the measurement entries further down.
		Checks.notNull(signalsQueue, "provider");
		sourceMap.put(signalsType, signalsQueue);
		SourceType rendererType = SourceType.RENDERER;
		Provider5 renderer = this.appSessionProvider;
		Checks.notNull(renderer, "provider");
		sourceMap.put(rendererType, renderer);
		ProviderMap sourceProviders = new ProviderMap(sourceMap);
		// Pairs the adLoaderProvider with the SourceType map, so the collector can reach both
		// sources through their enum keys.
		SignalsCollectorFactory signalsCollector = new SignalsCollectorFactory(this.adLoaderProvider, sourceProviders);
		this.signalsProvider = Provider5.memoize(new SignalsProvider(signalsCollector, 4));
		// In each ProviderSet builder in this file, the first argument equals the number of add
		// calls and the second equals the number of addCollection calls. Here that is (2, 0) with
		// two adds, and for the large signal set it is (39, 1). If an entry is added or removed,
		// the matching count has to change with it.
		ProviderSetBuilder signalSourcesBuilder = ProviderSet.builder(2, 0);
		signalSourcesBuilder.add(WebViewSignals.source);
		signalSourcesBuilder.add(AppSignals.source);
		ProviderSet signalSources = signalSourcesBuilder.build();
		Provider5 uiExecutor = module.uiExecutor;
		// Takes the shared adRequestProvider, the two-entry signal source set and the UI executor.
		// The result, requestFactoryProvider, is one half of signalRequestProvider.
		this.requestFactoryProvider = Provider5.memoize(new SignalSourceFactory(this.adRequestProvider, signalSources, uiExecutor, 4));
		ProviderSetBuilder deviceSourcesBuilder = ProviderSet.builder(1, 0);
		deviceSourcesBuilder.add(DeviceSignals.source);
		// A one-element set holding DeviceSignals.source. It is stored as a field and paired with
		// contextSupplier just below.
		this.providerSet = deviceSourcesBuilder.build();
		this.contextSupplier = Provider5.memoize(new DelegatingSupplier(this.jsonProvider, 5));
		Provider5 deviceSignals = Provider5.memoize(new PairedFactory(this.providerSet, this.contextSupplier, 4));
		// Stacks two layers. The device set and contextSupplier are paired first, and that pair is
		// then combined with requestFactoryProvider. The result goes into the service set below as
		// a plain add entry.
		this.signalRequestProvider = Provider5.memoize(new CompositeFactory(this.requestFactoryProvider, deviceSignals, 2));
		Provider5 webViewFactory = module.webViewFactory;
		this.serviceProvider = Provider5.memoize(new ServiceSettingsFactory(webViewFactory, applicationInstance, 3));
		// serviceProvider is reused more often than most fields. It backs this wrapper,
		// serviceSignals and serviceCache, and later, under the alias serviceSource, the registry,
		// queue, settings, switch, view and loader fields.
		this.serviceWrapper = new ProviderWrapper(this.serviceProvider, 8);
		this.viewBindingProvider = Provider5.memoize(BridgeFactories.bridgeQueue);
		this.bridgeProvider = new BridgeSource(applicationContext);
		Provider5 jsonParser = module.jsonParser;
		// Assigned without this., but it is the same field. The session network factory reuses it
		// further down, so the bridge created from the context and JSON parser is shared by both.
		bridgeFactory = new BridgeFactory(this.bridgeProvider, jsonParser);
		PreferencesProvider preferences = module.preferences;
		this.bridgeDispatcher = new BridgeDispatcher(bridgeFactory, preferences);
		// The chain runs BridgeSource, then BridgeFactory with the JSON parser, then
		// BridgeDispatcher with preferences, then this factory with viewBindingProvider. Each step
		// takes the one before it, so the four lines cannot be reordered.
		this.bridgeSource = new BridgeSourceFactory(this.viewBindingProvider, this.bridgeDispatcher);
		this.bridgeSettingsProvider = Provider5.memoize(new SettingsProvider(this.bridgeSource, 8));
		// Four entries. signalsProvider and serviceWrapper go in through addCollection,
		// signalRequestProvider and bridgeSettingsProvider through add, which gives the (2, 2)
		// counts.
		ProviderSetBuilder serviceSetBuilder = ProviderSet.builder(2, 2);
		serviceSetBuilder.addCollection(this.signalsProvider);
		serviceSetBuilder.add(this.signalRequestProvider);
		serviceSetBuilder.addCollection(this.serviceWrapper);
		serviceSetBuilder.add(this.bridgeSettingsProvider);
		ProviderSet services = serviceSetBuilder.build();
		serviceBundle = new ServiceBundle(services);
		Provider5 clock = module.clock;
		// bundleProvider joins the module clock with the service bundle. It is one of the most
		// shared pieces: requestSupplier, sessionController, both renderer factories,
		// adRequestBuilder, the request headers, the request executor and the ad request handler
		// all take it.
		bundleProvider = Provider5.memoize(new CompositeFactory(clock, serviceBundle, 3));
		MeasurementInjectorProvider measurementInjector = module.measurementInjector;
		measurementProvider = new SettingsProvider(measurementInjector, 0);
		Provider5 inspectorSettings = module.inspectorSettings;
		flagsProvider = new FlagsProvider(inspectorSettings, 0);
		// Holds the two measurement and inspector handlers under the names "setAppMeasurementNPA"
		// and "setInspectorServerData". The map is later combined with the nine-entry handler map
		// into methodRegistry.
		LinkedHashMap measurementEntries = MapSizing.newLinkedHashMap(2);
		SettingsProvider npaProvider = measurementProvider;
		Checks.notNull(npaProvider, "provider");
		measurementEntries.put("setAppMeasurementNPA", npaProvider);
		FlagsProvider serverDataProvider = flagsProvider;
		Checks.notNull(serverDataProvider, "provider");
		measurementEntries.put("setInspectorServerData", serverDataProvider);
		measurementMap = new ProviderMap(measurementEntries);
		// sessionProvider is read under several local names: session, requestSession,
		// rendererSession, firstPartySession. Factories that take any of these aliases therefore
		// share this one provider.
		sessionProvider = Provider5.memoize(new AppServiceFactory(providerOwner, applicationContext));
		// Each of the nine handlers from here to topicsObserver is built from one module provider
		// or the application context. Most are unwrapped objects; only contentUrlSwitch goes
		// through Provider5.memoize, and privacySwitch goes through ProviderHandles.single.
		cookieSwitch = new SwitchingProvider(sessionProvider, 0);
		Provider5 renderInBrowserSetting = module.renderInBrowserSetting;
		renderSwitch = new ViewProvider(renderInBrowserSetting, 1);
		contentUrlSwitch = Provider5.memoize(new ProviderWrapper(preferences, 1));
		verticalSwitch = new ConsentProvider(preferences, 1);
		consentSwitch = new SignalsProvider(applicationContext, 1);
		gestureSwitch = new TimerProvider(inspectorSettings, 0);
		testModeSwitch = new ListenerProvider(inspectorSettings, 1);
		privacySwitch = ProviderHandles.single(RenderFactories.privacyConsent);
		// topicsHandler is shared. It is wrapped here for the
		// "invokeGetTopicsApiWithRecordObservation" handler and also passed directly to
		// TopicsRequestFactory in the signal set.
		topicsHandler = new TopicsHandler(applicationContext);
		topicsObserver = new ObserverProvider(topicsHandler, 1);
		// Handlers keyed by the setting or method name they serve
		ProviderMapBuilder settingHandlers = new ProviderMapBuilder(9);
		settingHandlers.put("setCookie", cookieSwitch);
		settingHandlers.put("setRenderInBrowser", renderSwitch);
		settingHandlers.put("contentUrlOptedOutSetting", contentUrlSwitch);
		settingHandlers.put("contentVerticalOptedOutSetting", verticalSwitch);
		settingHandlers.put("setAppMeasurementConsentConfig", consentSwitch);
		settingHandlers.put("setInspectorGesture", gestureSwitch);
		settingHandlers.put("setTestMode", testModeSwitch);
		settingHandlers.put("setPrivacyPreservingApiConsent", privacySwitch);
		settingHandlers.put("invokeGetTopicsApiWithRecordObservation", topicsObserver);
		ProviderMap settingHandlerMap = settingHandlers.build();
		// Merges the two-entry measurement map with the nine-entry handler map. Within this class
		// the result is only read by AdRequestHandlerFactory.
		methodRegistry = new ComponentRegistry(measurementMap, settingHandlerMap);
		Provider5 adRequestSettings = module.adRequestSettings;
		Provider5 cookieStore = module.cookieStore;
		Provider5 networkExecutor = module.networkExecutor;
		Provider5 eventLogger = module.eventLogger;
		requestFactory = new RequestFactory(adRequestSettings, cookieStore, networkExecutor, eventLogger);
		Provider5 observer = this.observerProvider;
		// holderProvider binds providerOwner to the observer. It is passed to adProvider, the
		// recursive renderer, adRequestBuilder and the ad request handler, so they all share one
		// holder.
		holderProvider = Provider5.memoize(new OwnerBoundFactory(providerOwner, observer, 0));
		Provider5 adConfiguration = module.adConfiguration;
		// The only use of the dataModule argument. It is combined with the UI executor,
		// requestFactory, holderProvider and the module's ad configuration.
		adProvider = Provider5.memoize(new AdLoaderFactory(dataModule, uiExecutor, requestFactory, holderProvider, adConfiguration));
		viewProvider = Provider5.memoize(new ContextExecutorFactory(applicationContext, scheduledExecutor, 2));
		viewTimer = new TimerProvider(viewProvider, 9);
		// mmModule may be null here; ofNullable accepts that. webViewSupplier and loaderProvider
		// receive the supplier, not the module.
		mmSupplier = InstanceSupplier.ofNullable(mmModule);
		webViewSupplier = Provider5.memoize(new PairedFactory(this.adLoaderProvider, mmSupplier, 2));
		webViewListener = Provider5.memoize(new ListenerProvider(webViewSupplier, 5));
		signalFactory = Provider5.memoize(new ExecutorBoundFactory(this.adRequestProvider, backgroundExecutor, 3));
		// TripleFactory is built three times, with leading integers 0, 2 and 1, and with different
		// inputs each time. This instance takes the event logger, contextSupplier and scheduled
		// executor.
		this.requestProvider = Provider5.memoize(new TripleFactory(0, eventLogger, this.contextSupplier, scheduledExecutor));
		// The same pair, signalFactory with requestProvider, is combined three times: here, in
		// chainedRequests and in mapProvider. Each combination uses a different factory class.
		this.requestSwitch = Provider5.memoize(new EventSourceFactory(signalFactory, this.requestProvider, 3));
		this.serviceSignals = new SignalsProvider(this.serviceProvider, 5);
		this.bridgeSwitch = new ClientSettingsFactory(clientSettings, 5);
		ThreadFactoryHolder holderThreads = this.threadFactoryHolder;
		// holderSwitch feeds holderFlags here, and later holderSettings and observerProvider3. It
		// is built from inspector settings, the shared threads and the observer.
		this.holderSwitch = Provider5.memoize(new HolderFactory(inspectorSettings, holderThreads, observer, 1));
		holderFlags = new FlagsProvider(this.holderSwitch, 6);
		Provider5 session = sessionProvider;
		// adFormatHolder wraps sessionProvider. It is read by adLoaderSupplier, uriProvider and
		// sessionController.
		adFormatHolder = new AdFormatHolder(session);
		adLoaderSupplier = Provider5.memoize(new LoaderFactory(session, adFormatHolder, 2));
		requestSupplier = Provider5.memoize(new RequestSupplierFactory(bundleProvider, session, 2));
		serviceFactory = new ServiceFactory2(3);
		appServiceProvider = new AppServiceFactory(serviceFactory, clock, 3);
		dataSourceProvider = new DataSourceProvider(holderThreads, adLoaderSupplier, preferences, 3);
		requestModuleProvider = new RequestModuleProvider(requestModule);
		contextWrapper = new ContextAdapter(contextHolder);
		contextViewProvider = new ViewProvider(contextWrapper, 4);
		// (1, 1): contextViewProvider goes in as a collection and adFormat as a single entry. The
		// set is shared by requestBuilderProvider, bannerSwitch and nativeFlags.
		ProviderSetBuilder contextSetBuilder = ProviderSet.builder(1, 1);
		contextSetBuilder.addCollection(contextViewProvider);
		contextSetBuilder.add(adFormat);
		ProviderSet contextSet = contextSetBuilder.build();
		Provider5 requestSession = sessionProvider;
		requestBuilderProvider = new RequestBuilderFactory(requestModuleProvider, requestSession, contextSet, 3);
		ThreadFactoryHolder cacheThreads = this.threadFactoryHolder;
		// Two memoized layers. cacheSource comes from the executors and threads, and cacheProvider
		// wraps it with the UI executor. cacheProvider is then reused by lazyProvider,
		// inboundRequests, cacheWrapper, cacheSwitch and the fields that read the alias cache.
		Provider5 cacheSource = Provider5.memoize(new CacheFactory(uiExecutor, scheduledExecutor, cacheThreads, 0));
		this.cacheProvider = Provider5.memoize(new CacheProviderFactory(uiExecutor, cacheSource, 0));
		lazyProvider = new LazyProvider(this.cacheProvider);
		Provider5 sessionSettings = module.sessionSettings;
		Provider5 signalCache = module.signalCache;
		// Takes both lazyProvider and cacheProvider directly. lazyProvider is itself built from
		// cacheProvider, so this factory gets the same cache through two paths.
		inboundRequests = new InboundRequestFactory(applicationContext, lazyProvider, sessionSettings, this.cacheProvider, viewProvider, cacheThreads, this.adRequestProvider, signalCache);
		Provider5 adIdProvider = module.adIdProvider;
		Provider5 packageInfo = module.packageInfo;
		outboundRequests = new OutboundRequestFactory(adIdProvider, cacheThreads, applicationContext, packageInfo);
		responseProvider = new PairedFactory(uiExecutor, cacheThreads, 5);
		bannerSwitch = new ToggleFactory(applicationContext, contextSet, 1);
		Provider5 appState = module.appState;
		Provider5 deviceInfo = module.deviceInfo;
		Provider5 offlineQueue = module.offlineQueue;
		interstitialFactory = new InterstitialFactory(appState, deviceInfo, offlineQueue, 2);
		rewardProvider = new TimerProvider(requestSession, 7);
		nativeFlags = new FlagsProvider(contextSet, 8);
		activityHolder = new ActivityHolder(providerOwner);
		activitySwitch = new SwitchProvider(activityHolder, 6);
		fileListener = new ListenerProvider(applicationContext, 7);
		uriProvider = new UriSourceFactory(adFormatHolder, adLoaderSupplier, applicationContext);
		loaderProvider = new LoaderProvider(mmSupplier, 8);
		callbackBuilder = new RequestBuilderFactory(cacheThreads, versionInfo, scheduledExecutor, 2);
		tokenLoader = new LoaderProvider(applicationContext, 6);
		Provider5 lightExecutor = module.lightExecutor;
		// A local memoized service built on the light executor. Only pendingProvider uses it.
		Provider5 lightService = Provider5.memoize(new AppServiceFactory(lightExecutor, applicationContext, 1));
		pendingProvider = new PendingFactory(lightService, 5);
		LocationSourceProvider locationSource = module.locationSource;
		sharedProvider = new SharedStateFactory(applicationContext, versionInfo, locationSource, 0);
		storageProvider = new StorageFactory(applicationContext, 7);
		timeoutFactory = new ServiceFactory4(5);
		Provider5 serviceExecutor = module.serviceExecutor;
		eventProvider = new EventSourceFactory(serviceExecutor, applicationContext, 5);
		clockFactory = new ClockFactory(1);
		// These take single module providers plus a trailing integer, and each goes into the large
		// signal set as one add entry.
		executorObserver = new ObserverProvider(renderInBrowserSetting, 10);
		executorWrapper = new ProviderWrapper(packageInfo, 10);
		analyticsProvider = Provider5.memoize(new ViewProvider(appState, 6));
		Provider5 analytics = module.analytics;
		Provider5 randomSource = module.randomSource;
		pageRequest = new PageRequestFactory(clock, adFormat, analytics, requestSession, cacheThreads, analyticsProvider, appState, randomSource);
		AppModule pageModule = this.module;
		ApplicationContextProvider pageContext = pageModule.applicationContext;
		pageWrapper = new ProviderWrapper(pageContext, 12);
		// umModule may be null. Like mmModule, it reaches its consumer only through the supplier.
		InstanceSupplier umSupplier = InstanceSupplier.ofNullable(umModule);
		pageListener = new ListenerProvider(umSupplier, 6);
		pageSwitch = new EventSourceFactory(this.jsonProvider, this.observerProvider, 4);
		ThreadFactoryHolder pageThreads = this.threadFactoryHolder;
		Provider5 requestIdSource = pageModule.requestIdSource;
		pageFactory = new InterstitialFactory(requestIdSource, pageThreads, adFormat, 3);
		Provider5 pageInspectorSettings = pageModule.inspectorSettings;
		pageProvider = new ProviderWrapper(pageInspectorSettings, 11);
		Provider5 pageClock = pageModule.clock;
		InstanceSupplier pageInstance = pageModule.applicationInstance;
		// AdLoaderFactory also has a five-argument form, used for adProvider. This six-argument
		// form draws on the clock, adFormat, sessionProvider, the threads and the application
		// instance.
		AdLoaderFactory pageLoader = new AdLoaderFactory(pageClock, adFormat, sessionProvider, pageThreads, pageInstance, 2);
		RegistryFactory pageRegistry = new RegistryFactory(pageThreads, 5);
		ApplicationContextProvider signalContext = pageModule.applicationContext;
		Provider5 pagePackageInfo = pageModule.packageInfo;
		TripleFactory packageSignals = new TripleFactory(2, pagePackageInfo, signalContext, pageClock);
		Provider5 cookieManager = pageModule.cookieManager;
		AppServiceFactory cookieService = new AppServiceFactory(pageThreads, cookieManager, 2);
		ObserverProvider contextObserver = new ObserverProvider(signalContext, 9);
		VersionInfoProvider pageVersionInfo = pageModule.versionInfo;
		VersionedFactory versionedSignals = new VersionedFactory(signalContext, pageThreads, pageVersionInfo, 1);
		NativeAdFactory nativeAdSignals = new NativeAdFactory(1);
		PreferencesProvider pagePreferences = pageModule.preferences;
		TopicsRequestFactory topicsRequest = new TopicsRequestFactory(pagePreferences, signalContext, pageClock, topicsHandler, pageThreads);
		// The largest set: appServiceProvider as the one collection, then 39 single entries from
		// dataSourceProvider through topicsRequest. Two of those entries, adIdProvider and
		// bridgeSettings, are module providers added without wrapping.
		ProviderSetBuilder signalSetBuilder = ProviderSet.builder(39, 1);
		signalSetBuilder.addCollection(appServiceProvider);
		signalSetBuilder.add(dataSourceProvider);
		signalSetBuilder.add(requestBuilderProvider);
		signalSetBuilder.add(inboundRequests);
		signalSetBuilder.add(outboundRequests);
		signalSetBuilder.add(responseProvider);
		signalSetBuilder.add(bannerSwitch);
		signalSetBuilder.add(interstitialFactory);
		signalSetBuilder.add(rewardProvider);
		signalSetBuilder.add(nativeFlags);
		signalSetBuilder.add(activitySwitch);
		signalSetBuilder.add(fileListener);
		signalSetBuilder.add(uriProvider);
		signalSetBuilder.add(loaderProvider);
		signalSetBuilder.add(callbackBuilder);
		signalSetBuilder.add(tokenLoader);
		signalSetBuilder.add(pendingProvider);
		signalSetBuilder.add(sharedProvider);
		signalSetBuilder.add(this.module.adIdProvider);
		signalSetBuilder.add(storageProvider);
		signalSetBuilder.add(this.module.bridgeSettings);
		signalSetBuilder.add(timeoutFactory);
		signalSetBuilder.add(eventProvider);
		signalSetBuilder.add(clockFactory);
		signalSetBuilder.add(executorObserver);
		signalSetBuilder.add(executorWrapper);
		signalSetBuilder.add(pageRequest);
		signalSetBuilder.add(pageWrapper);
		signalSetBuilder.add(pageListener);
		signalSetBuilder.add(pageSwitch);
		signalSetBuilder.add(pageFactory);
		signalSetBuilder.add(pageProvider);
		signalSetBuilder.add(pageLoader);
		signalSetBuilder.add(pageRegistry);
		signalSetBuilder.add(packageSignals);
		signalSetBuilder.add(cookieService);
		signalSetBuilder.add(contextObserver);
		signalSetBuilder.add(versionedSignals);
		signalSetBuilder.add(nativeAdSignals);
		signalSetBuilder.add(topicsRequest);
		ProviderSet signalSet = signalSetBuilder.build();
		AppModule signalModule = this.module;
		ApplicationContextProvider registryContext = signalModule.applicationContext;
		Provider5 registryExecutor = signalModule.networkExecutor;
		// The registry receives the 40-entry signal set along with the context, settingsProvider
		// and network executor. It then becomes one of the eleven inputs to sessionController.
		SignalRegistry signalRegistry = new SignalRegistry(registryContext, signalSet, this.settingsProvider, registryExecutor);
		Provider5 cacheExecutor = signalModule.uiExecutor;
		Provider5 cachedSignals = signalModule.signalCache;
		cacheSupplier = Provider5.memoize(new CacheSupplierFactory(cacheExecutor, cachedSignals, this.threadFactoryHolder, this.observerProvider));
		Provider5 pendingCache = Provider5.memoize(new PendingFactory(cacheSupplier, 1));
		ProviderSetBuilder pendingSetBuilder = ProviderSet.builder(0, 1);
		pendingSetBuilder.addCollection(pendingCache);
		ProviderSet pendingSet = pendingSetBuilder.build();
		// The path is cacheSupplier, then a PendingFactory, then a one-collection set, then this
		// SessionCacheFactory. The result goes to sessionController as pendingSessions.
		Provider5 pendingSessions = Provider5.memoize(new SessionCacheFactory(pendingSet, 2));
		AppModule sessionModule = this.module;
		VersionInfoProvider sessionVersionInfo = sessionModule.versionInfo;
		PreferencesProvider sessionPreferences = sessionModule.preferences;
		// sessionController sits in the middle of a chain: sessionController, then sessionNetwork,
		// then sessionProvider2, then sessionCacheSource, then storeSet, then sessionStore. That
		// chain ends in both getAdLoaderHandler and adRequestBuilder, so sessionController must
		// exist before any of those steps.
		sessionController = new SessionController(bundleProvider, sessionVersionInfo, adFormatHolder, this.permissionChecker, adLoaderSupplier, requestSupplier, sessionPreferences, this.jsonProvider, signalRegistry, this.threadFactoryHolder, pendingSessions);
		ApplicationContextProvider sessionContext = sessionModule.applicationContext;
		SessionNetworkFactory sessionNetwork = new SessionNetworkFactory(sessionContext, sessionController, this.viewBindingProvider, bridgeFactory, sessionPreferences);
		sessionProvider2 = Provider5.memoize(new ToggleFactory(sessionNetwork, sessionPreferences, 0));
		Provider5 sessionCacheSource = Provider5.memoize(new SessionCacheFactory(sessionProvider2, 5));
		// (5, 2): serviceSignals and bridgeSwitch are the collections. The five single entries
		// include sessionCacheSource, which links this set to sessionController.
		ProviderSetBuilder storeSetBuilder = ProviderSet.builder(5, 2);
		storeSetBuilder.add(viewTimer);
		storeSetBuilder.add(webViewListener);
		storeSetBuilder.add(this.requestSwitch);
		storeSetBuilder.addCollection(this.serviceSignals);
		storeSetBuilder.addCollection(this.bridgeSwitch);
		storeSetBuilder.add(holderFlags);
		storeSetBuilder.add(sessionCacheSource);
		ProviderSet storeSet = storeSetBuilder.build();
		// RequestSupplierFactory also has a three-argument form, used for requestSupplier. This
		// form takes clientSettings and storeSet, and its result is what getAdLoaderHandler
		// returns.
		sessionStore = Provider5.memoize(new RequestSupplierFactory(clientSettings, storeSet));
		OwnerStateFactory ownerState = new OwnerStateFactory(providerOwner);
		Provider5 impressionTracker = Provider5.memoize(EventFactories.impressionTracker);
		Provider5 ads = adProvider;
		AppModule localModule = this.module;
		VersionInfoProvider localVersionInfo = localModule.versionInfo;
		Provider5 localSessionSettings = localModule.sessionSettings;
		Provider5 localUiExecutor = localModule.uiExecutor;
		Provider5 localLightExecutor = localModule.lightExecutor;
		// Ten arguments, ending with 1. The later first-party LocalSessionFactory takes different
		// inputs and ends with 0. This instance is read by requestCompletion and adRequestBuilder
		// under the alias localSession.
		sessionLocal = Provider5.memoize(new LocalSessionFactory(ads, localVersionInfo, lazyProvider, localSessionSettings, sessionProvider, ownerState, impressionTracker, localUiExecutor, localLightExecutor, 1));
		clientFactory = new ClientFactory(contextHolder);
		this.clientHolder = new ClientHolder(providerOwner);
		clientSource = new SourceSupplier(clientSettings);
		InstanceSupplier localInstance = localModule.applicationInstance;
		// Shares clientFactory, clientHolder and clientSource with nativeRenderer below, so both
		// renderers work from the same client objects.
		RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(localInstance, clientFactory, this.clientHolder, clientSource, ads, holderProvider, 1);
		LinkedHashMap recursiveRenderers = MapSizing.newLinkedHashMap(1);
		recursiveRenderers.put("RecursiveRendererNative", recursiveRenderer);
		this.rendererMap = new ProviderMap(recursiveRenderers);
		// The component puts itself into its own graph. This is valid because self is assigned
		// before the constructor body runs. selfSupplier is passed to the third-party adapter,
		// rtbSource and the first-party renderer.
		this.selfSupplier = InstanceSupplier.of(self);
		Provider5 rendererSession = sessionProvider;
		AppModule rendererModule = this.module;
		Provider5 backgroundHandler = rendererModule.backgroundHandler;
		ThirdPartyAdapterFactory thirdPartyAdapter = new ThirdPartyAdapterFactory(rendererSession, this.selfSupplier, backgroundHandler, 3);
		Provider5 rendererBundle = bundleProvider;
		Provider5 thirdPartyConfig = rendererModule.thirdPartyConfig;
		Provider5 rtbAdapterCache = rendererModule.rtbAdapterCache;
		RendererFactory thirdPartyRenderer = new RendererFactory(rendererBundle, thirdPartyConfig, rtbAdapterCache, thirdPartyAdapter);
		Provider5 rendererAppState = rendererModule.appState;
		RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(analyticsProvider, rendererAppState);
		VersionInfoProvider rendererVersionInfo = rendererModule.versionInfo;
		TripleFactory rtbSource = new TripleFactory(1, this.selfSupplier, rendererSession, rendererVersionInfo);
		RendererFactory rtbRenderer = new RendererFactory(rendererBundle, thirdPartyConfig, rtbAdapter, rtbSource);
		// The two third-party renderers share rendererBundle and thirdPartyConfig. They differ in
		// the adapter and source they get: a ThirdPartyAdapterFactory, or the RTB adapter paired
		// with rtbSource.
		LinkedHashMap thirdPartyRenderers = MapSizing.newLinkedHashMap(2);
		thirdPartyRenderers.put("ThirdPartyRenderer", thirdPartyRenderer);
		thirdPartyRenderers.put("RtbRendererNative", rtbRenderer);
		this.thirdPartyMap = new ProviderMap(thirdPartyRenderers);
		AppModule firstPartyModule = this.module;
		ApplicationContextProvider firstPartyContext = firstPartyModule.applicationContext;
		this.rendererProvider2 = ProviderHandles.single(new SignalsProvider(firstPartyContext, 0));
		Provider5 firstPartyUiExecutor = firstPartyModule.uiExecutor;
		// Builds on rendererProvider2 plus the UI executor. rendererProvider2 must therefore be
		// assigned first. The result is passed to FirstPartyAdFactory.
		this.rendererProvider3 = ProviderHandles.single(new ChainedFactory(this.rendererProvider2, firstPartyUiExecutor, 1));
		ApplicationContextProvider bannerContext = firstPartyModule.applicationContext;
		Provider5 firstPartyClock = firstPartyModule.clock;
		AdapterRegistry adapterRegistry = firstPartyModule.adapterRegistry;
		this.bannerProvider = Provider5.memoize(new BannerFactory(bannerContext, firstPartyClock, adapterRegistry, this.settingsProvider, 0));
		AdapterCreatorProvider adapterCreator = firstPartyModule.adapterCreator;
		DelegatingSupplier adapterSupplier = new DelegatingSupplier(adapterCreator, 2);
		Provider5 firstPartySession = sessionProvider;
		Provider5 firstPartyLoader = this.adLoaderProvider;
		Provider5 firstPartyLightExecutor = firstPartyModule.lightExecutor;
		VersionInfoProvider firstPartyVersionInfo = firstPartyModule.versionInfo;
		AdFormatConfigProvider adFormatConfig = firstPartyModule.adFormatConfig;
		Provider5 mediationConfig = firstPartyModule.mediationConfig;
		firstPartyProvider = Provider5.memoize(new FirstPartyLoaderFactory(firstPartySession, firstPartyLightExecutor, this.bannerProvider, firstPartyVersionInfo, adFormatConfig, firstPartyLoader, adapterSupplier, mediationConfig));
		// One memoized timeout provider is passed to three consumers: firstPartyLocal,
		// firstPartyAd and firstPartyRenderer.
		Provider5 adTimeout = Provider5.memoize(SdkFactories.adTimeout);
		ThreadFactoryHolder firstPartyThreads = this.threadFactoryHolder;
		Provider5 firstPartyHandler = firstPartyModule.backgroundHandler;
		Provider5 firstPartyNetworkExecutor = firstPartyModule.networkExecutor;
		Provider5 firstPartyLogger = firstPartyModule.eventLogger;
		Provider5 firstPartyAdConfiguration = firstPartyModule.adConfiguration;
		Provider5 trackingEvents = firstPartyModule.trackingEvents;
		// firstPartyLocal takes firstPartyProvider, and firstPartyAd below takes both of them. The
		// two must be built in this order.
		Provider5 firstPartyLocal = Provider5.memoize(new LocalSessionFactory(firstPartyThreads, firstPartyHandler, firstPartyProvider, firstPartySession, firstPartyNetworkExecutor, firstPartyLogger, firstPartyAdConfiguration, trackingEvents, adTimeout, 0));
		Provider5 adLightExecutor = firstPartyModule.lightExecutor;
		VersionInfoProvider adVersionInfo = firstPartyModule.versionInfo;
		AdFormatConfigProvider adFormatConfig2 = firstPartyModule.adFormatConfig;
		Provider5 adNetworkExecutor = firstPartyModule.networkExecutor;
		Provider5 adLogger = firstPartyModule.eventLogger;
		Provider5 adConfig = firstPartyModule.adConfiguration;
		Provider5 adTrackingEvents = firstPartyModule.trackingEvents;
		Provider5 adMediationConfig = firstPartyModule.mediationConfig;
		// Sixteen inputs, most of them re-read module providers held in separate locals. Those
		// locals point at the same module fields already read into firstParty* locals, so the
		// values are the same.
		FirstPartyAdFactory firstPartyAd = new FirstPartyAdFactory(firstPartySession, this.rendererProvider3, adLightExecutor, adVersionInfo, adFormatConfig2, firstPartyLoader, firstPartyThreads, firstPartyLocal, firstPartyProvider, firstPartyClock, adNetworkExecutor, adLogger, adConfig, adTrackingEvents, adTimeout, adMediationConfig);
		FirstPartyAdWrapper firstPartyAdWrapper = new FirstPartyAdWrapper(firstPartyAd);
		// The loader receives the ad factory twice: directly, and inside FirstPartyAdWrapper.
		FirstPartyAdLoader firstPartyAdLoader = new FirstPartyAdLoader(firstPartyAd, firstPartyAdWrapper);
		Provider5 firstPartyConfig = firstPartyModule.firstPartyConfig;
		FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(1, firstPartyAdLoader, this.selfSupplier, firstPartyConfig, adTimeout);
		LinkedHashMap firstPartyRenderers = MapSizing.newLinkedHashMap(1);
		firstPartyRenderers.put("FirstPartyRenderer", firstPartyRenderer);
		ProviderMap firstPartyMap = new ProviderMap(firstPartyRenderers);
		AppModule nativeModule = this.module;
		InstanceSupplier nativeInstance = nativeModule.applicationInstance;
		Provider5 nativeAds = adProvider;
		AdapterCreatorProvider nativeAdapterCreator = nativeModule.adapterCreator;
		Provider5 nativeRenderer = Provider5.memoize(new NativeRendererFactory(nativeInstance, this.clientHolder, clientSource, clientFactory, nativeAdapterCreator, nativeAds));
		// rendererRegistry merges the recursive, third-party and first-party maps with
		// nativeRenderer and contextWrapper. It is shared by requestCompletion and
		// adRequestBuilder.
		Provider5 rendererRegistry = Provider5.memoize(new RendererRegistry(this.rendererMap, this.thirdPartyMap, firstPartyMap, nativeRenderer, contextWrapper));
		Provider5 localSession = sessionLocal;
		Provider5 nativeClock = nativeModule.clock;
		RequestCompletionFactory requestCompletion = new RequestCompletionFactory(nativeClock, rendererRegistry, nativeAds, localSession);
		ApplicationContextProvider nativeContext = nativeModule.applicationContext;
		Provider5 nativeAdConfiguration = nativeModule.adConfiguration;
		Provider5 builderClock = nativeModule.clock;
		// adRequestBuilder pulls together the session store, the local session, the renderer
		// registry and requestCompletion. Because of that it must come after the session and
		// renderer sections.
		this.adRequestBuilder = new AdRequestBuilder(nativeContext, bundleProvider, nativeAds, sessionStore, localSession, nativeAdConfiguration, rendererRegistry, builderClock, holderProvider, this.settingsProvider, requestCompletion);
		ProviderWrapper cacheWrapper = new ProviderWrapper(this.cacheProvider, 4);
		Provider5 webViewPending = Provider5.memoize(new PendingFactory(webViewSupplier, 4));
		ProviderSetBuilder networkSetBuilder = ProviderSet.builder(2, 0);
		networkSetBuilder.add(cacheWrapper);
		networkSetBuilder.add(webViewPending);
		ProviderSet networkSet = networkSetBuilder.build();
		// Two single entries: the cache wrapper and a PendingFactory over webViewSupplier.
		this.networkProvider = Provider5.memoize(new RegistryFactory(networkSet, 1));
		// A supplier built from null. It is stored and later passed to AdRequestHandlerFactory in
		// its nullSupplier position.
		this.nullSupplier = InstanceSupplier.ofNullable(null);
		AppModule receiverModule = this.module;
		ApplicationContextProvider receiverContext = receiverModule.applicationContext;
		ReceiverFactory receiverFactory = new ReceiverFactory(receiverContext);
		ReceiverRegistryProvider receiverRegistry = receiverModule.receiverRegistry;
		// receiverProvider is shared. ConnectivityFactory here and ConnectionFactory in the
		// request section both take it.
		receiverProvider = new ReceiverProvider(receiverRegistry);
		ApplicationContextProvider connectivityContext = receiverModule.applicationContext;
		BroadcastHandlerProvider broadcastHandler = receiverModule.broadcastHandler;
		Provider5 networkMonitor = receiverModule.networkMonitor;
		Provider5 receiverSettings = receiverModule.settingsSource;
		// connectivity is passed to both DispatchFactory and NetworkGatewayFactory, so the
		// dispatcher and the gateway share one instance.
		ConnectivityFactory connectivity = new ConnectivityFactory(connectivityContext, broadcastHandler, receiverProvider, networkMonitor, receiverSettings);
		Provider5 dispatchSettings = receiverModule.settingsSource;
		VersionInfoProvider receiverVersionInfo = receiverModule.versionInfo;
		this.dispatchProvider = new DispatchFactory(receiverFactory, connectivity, dispatchSettings, connectivityContext, receiverVersionInfo);
		NetworkPoolFactory networkPool = new NetworkPoolFactory(sessionProvider);
		NetworkGatewayFactory networkGateway = new NetworkGatewayFactory(networkPool, connectivity);
		Provider5 receiverClock = receiverModule.clock;
		NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(connectivityContext, this.threadFactoryHolder, networkGateway, receiverClock, this.viewBindingProvider, this.settingsProvider);
		LinkedHashMap networkAdapters = MapSizing.newLinkedHashMap(1);
		networkAdapters.put("Network", networkAdapter);
		// Unlike the other named lookups, this one is an InstanceMap. It holds the single
		// "Network" adapter.
		InstanceMap networkAdapterMap = new InstanceMap(networkAdapters);
		SwitchingProvider cacheSwitch = new SwitchingProvider(this.cacheProvider, 3);
		Provider5 webViewSwitch = Provider5.memoize(new SwitchProvider(webViewSupplier, 5));
		AppModule networkModule = this.module;
		ApplicationContextProvider deviceContext = networkModule.applicationContext;
		VersionInfoProvider deviceVersionInfo = networkModule.versionInfo;
		PreferencesProvider devicePreferences = networkModule.preferences;
		Provider5 networkDeviceInfo = networkModule.deviceInfo;
		Provider5 deviceSettings = networkModule.settingsSource;
		Provider5 deviceSignalSource = Provider5.memoize(new DeviceSignalsFactory(deviceContext, this.threadFactoryHolder, deviceVersionInfo, devicePreferences, networkDeviceInfo, deviceSettings));
		Provider5 deviceSwitch = Provider5.memoize(new SwitchingProvider(deviceSignalSource, 4));
		Provider5 chainedRequests = Provider5.memoize(new ChainedFactory(signalFactory, this.requestProvider, 2));
		SessionCacheFactory serviceCache = new SessionCacheFactory(this.serviceProvider, 4);
		ClientSignalsFactory clientSignals = new ClientSignalsFactory(clientSettings, 1);
		ClientSettingsFactory holderSettings = new ClientSettingsFactory(this.holderSwitch, 3);
		ApplicationContextProvider networkStateContext = networkModule.applicationContext;
		Provider5 networkServiceExecutor = networkModule.serviceExecutor;
		NetworkStateFactory networkState = new NetworkStateFactory(networkStateContext, networkServiceExecutor);
		Provider5 networkStateSwitch = Provider5.memoize(new ProviderWrapper(networkState, 9));
		// (6, 2): serviceCache and clientSignals are the collections, and the other six are single
		// entries.
		ProviderSetBuilder aggregateSetBuilder = ProviderSet.builder(6, 2);
		aggregateSetBuilder.add(cacheSwitch);
		aggregateSetBuilder.add(webViewSwitch);
		aggregateSetBuilder.add(deviceSwitch);
		aggregateSetBuilder.add(chainedRequests);
		aggregateSetBuilder.addCollection(serviceCache);
		aggregateSetBuilder.addCollection(clientSignals);
		aggregateSetBuilder.add(holderSettings);
		aggregateSetBuilder.add(networkStateSwitch);
		ProviderSet aggregateSet = aggregateSetBuilder.build();
		// One aggregator instance is shared by networkManager and requestExecutor.
		SignalAggregator signalAggregator = new SignalAggregator(aggregateSet);
		this.networkManager = new NetworkManager(networkAdapterMap, signalAggregator);
		AppModule requestDataModule = this.module;
		ApplicationContextProvider requestContext = requestDataModule.applicationContext;
		Provider5 requestClock = requestDataModule.clock;
		RequestDataFactory requestData = new RequestDataFactory(requestContext, requestClock);
		RequestBodyFactory requestBody = new RequestBodyFactory(requestData);
		Provider5 requestBundle = bundleProvider;
		// The request side runs RequestDataFactory, then RequestBodyFactory, then
		// RequestHeadersFactory with bundleProvider. The response side runs ResponseDataFactory
		// and ConnectionFactory into ResponseParserFactory.
		RequestHeadersFactory requestHeaders = new RequestHeadersFactory(requestBody, requestBundle);
		ApplicationContextProvider responseContext = requestDataModule.applicationContext;
		ResponseDataFactory responseData = new ResponseDataFactory(responseContext, requestClock);
		ConnectivityInfoProvider connectivityInfo = requestDataModule.connectivityInfo;
		NetworkInfoProvider networkInfo = requestDataModule.networkInfo;
		ConnectionFactory connection = new ConnectionFactory(responseContext, connectivityInfo, networkInfo, receiverProvider);
		ResponseParserFactory responseParser = new ResponseParserFactory(responseData, connection);
		ThreadFactoryHolder requestThreads = this.threadFactoryHolder;
		VersionInfoProvider requestVersionInfo = requestDataModule.versionInfo;
		Provider5 requestSettings = requestDataModule.settingsSource;
		RequestExecutorFactory requestExecutor = new RequestExecutorFactory(signalAggregator, responseParser, requestBundle, requestThreads, requestVersionInfo, requestSettings, this.settingsProvider, responseContext);
		// The final assembly. It takes thirteen pieces, including configBuilder, methodRegistry,
		// adRequestBuilder, networkProvider, nullSupplier, dispatchProvider, sessionController,
		// networkManager, holderProvider, the request headers and the request executor.
		// getAdRequestHandler reads this field.
		adRequestHandlerProvider = Provider5.memoize(new AdRequestHandlerFactory(this.configBuilder, requestThreads, requestBundle, methodRegistry, this.adRequestBuilder, this.networkProvider, this.nullSupplier, this.dispatchProvider, sessionController, this.networkManager, holderProvider, requestHeaders, requestExecutor));
		// serviceSource aliases serviceProvider, cache aliases cacheProvider and webView aliases
		// webViewSupplier. The fields built from these aliases share the same underlying
		// providers.
		Provider5 serviceSource = this.serviceProvider;
		registryProvider = new RegistryFactory(serviceSource, 3);
		// Two separate ShareUnitFactory instances are created, with first arguments 1 and 2. Each
		// field gets its own object.
		this.shareUnits = new ShareUnitFactory(1, false);
		Provider5 cache = this.cacheProvider;
		this.sessionCache = new SessionCacheFactory(cache, 0);
		this.queueProvider = new QueueFactory(serviceSource, 5);
		this.contentSupplier = new DelegatingSupplier(clientSettings, 7);
		configSupplier = new ConfigSupplier(providerOwner);
		viewProvider2 = new ViewProvider(cache, 2);
		Provider5 webView = webViewSupplier;
		this.listenerProvider = Provider5.memoize(new ProviderWrapper(webView, 7));
		this.settingsProvider2 = new SettingsProvider(serviceSource, 7);
		observerProvider2 = new ObserverProvider(clientSettings, 11);
		loaderProvider3 = new LoaderProvider(cache, 1);
		controllerProvider = Provider5.memoize(new ConsentProvider(webView, 6));
		controllerSwitch = new SwitchingProvider(serviceSource, 7);
		lifecycleProvider = new LifecycleFactory(clientSettings, 1);
		cacheProvider2 = new SessionCacheFactory(clientSettings, 7);
		unitProvider = new AdapterRegistry(false);
		shareUnits2 = new ShareUnitFactory(2, false);
		switchProvider = new SwitchingProvider(clientSettings, 10);
		contextHolderProvider = Provider5.memoize(new SettingsProvider(cache, 3));
		tokenProvider = Provider5.memoize(new ConsentProvider(cacheSupplier, 4));
		eventProvider2 = Provider5.memoize(new TimerProvider(webView, 5));
		mapProvider = Provider5.memoize(new DualSourceFactory(signalFactory, this.requestProvider, 2));
		viewProvider3 = new ViewProvider(serviceSource, 5);
		queueProvider2 = new QueueFactory(clientSettings, 6);
		timeoutFactory2 = new ServiceFactory4(2, false);
		responseProvider2 = Provider5.memoize(new LoaderProvider(sessionProvider2, 5));
		LoaderProvider serviceLoader = new LoaderProvider(serviceSource, 4);
		ClientBridgeFactory clientBridge = new ClientBridgeFactory(clientSettings, 0);
		// (0, 2): a loader over serviceSource and a ClientBridgeFactory over clientSettings, both
		// added as collections.
		ProviderSetBuilder bridgeSetBuilder = ProviderSet.builder(0, 2);
		bridgeSetBuilder.addCollection(serviceLoader);
		bridgeSetBuilder.addCollection(clientBridge);
		ProviderSet bridgeSet = bridgeSetBuilder.build();
		bridgeSupplier = Provider5.memoize(new TimerProvider(bridgeSet, 2));
		scheduleProvider = new TimerProvider(clientSettings, 10);
		requestTimer = new RequestTimer();
		reportProvider = new ReportFactory(clientSettings, 1);
		eventReporter = new EventReporter(clientSettings);
		signalsProvider2 = new SignalsProvider(clientSettings, 8);
		observerProvider3 = new ObserverProvider(this.holderSwitch, 7);
		flagHolder = new FlagHolder(false);
		RegistryFactory clientRegistry = new RegistryFactory(clientSettings, 6);
		// A one-collection set over a RegistryFactory built from clientSettings. It is wrapped in
		// StorageFactory and then in Provider5.memoize for adSignals.
		ProviderSetBuilder adSignalSetBuilder = ProviderSet.builder(0, 1);
		adSignalSetBuilder.addCollection(clientRegistry);
		ProviderSet adSignalSet = adSignalSetBuilder.build();
		adSignals = Provider5.memoize(new StorageFactory(adSignalSet, 2));
	}

	/**
	 * Returns whatever the stored handler provider yields, cast to AdRequestHandler. If that
	 * provider returned any other type, the cast would throw ClassCastException.
	 */
	@Override
	public final AdRequestHandler getAdRequestHandler() {
		return (AdRequestHandler) adRequestHandlerProvider.get();
	}

	/**
	 * Reads sessionStore and casts the result to AdLoaderHandler. It sits at the end of the
	 * sessionController chain built in the constructor.
	 */
	@Override
	public final AdLoaderHandler getAdLoaderHandler() {
		return (AdLoaderHandler) sessionStore.get();
	}

	/**
	 * Builds a new FirstPartyRequest on each call instead of going through a stored provider. It
	 * passes the module, this component via self, and the three caller arguments unchanged.
	 */
	@Override
	public final FirstPartyRequest createFirstPartyRequest(RequestContext requestContext, RequestTracker tracker, FirstPartyRequestConfig requestConfig) {
		AppComponent4 component = this.self;
		AppModule appModule = this.module;
		return new FirstPartyRequest(appModule, component, requestContext, tracker, requestConfig);
	}

	/**
	 * Mirrors createFirstPartyRequest for ThirdPartyRequest: a new instance per call, with the
	 * same module and component passed along.
	 */
	@Override
	public final ThirdPartyRequest createThirdPartyRequest(RequestContext requestContext, RequestTracker tracker, ThirdPartyRequestConfig requestConfig) {
		AppComponent4 component = this.self;
		AppModule appModule = this.module;
		return new ThirdPartyRequest(appModule, component, requestContext, tracker, requestConfig);
	}
}
