/*
 * Builds a fixed graph of provider objects from an AppModule and the other constructor arguments,
 * then serves the end points of that graph through four overridden ResponseFactory methods. All
 * wiring happens in the constructor, which creates each provider from module fields, constructor
 * arguments or providers made earlier in the same body, so the statement order is the dependency
 * order. Groups of providers are gathered into ProviderSet and ProviderMap collections: signal
 * sets, configuration-call handlers keyed by call name, banner renderers keyed by renderer name,
 * and a network adapter map. These feed larger factories, ending in the request handler and ad
 * loader providers that getTransport and getCodec read. createSession and createRequest build new
 * objects around the module and this locator on each call.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Every field is public and final, and the constructor assigns all of them; Java requires each
 * final field to be assigned exactly once on every constructor path, so a new field needs one
 * assignment in the constructor, placed after everything it is built from.
 */
public final class ServiceLocator extends ResponseFactory {
    /**
     * Set in its declaration, so it already holds this when the constructor body starts; the
     * constructor wraps it in an InstanceProvider for the renderer factories, and createSession
     * and createRequest pass it on.
     */
    public final ServiceLocator self = this;
    /**
     * Main source of outside inputs: the constructor reads context, clock, executor, config,
     * storage, dispatcher and many other members from it, often several times under different
     * local names that all point at the same values.
     */
    public final AppModule module;
    public final ClientSettings clientSettings;
    public final ProviderOwner owner;
    public final ContextHolder contextHolder;
    public final CachedProvider contextTimeProvider;
    public final TimerProvider timerProvider;
    public final PermissionChecker permissionChecker;
    public final CachedProvider sharedStateProvider;
    public final CachedProvider signalGeneratorProvider;
    /**
     * Wraps the manager argument with InstanceProvider.ofNullable, the same call used for the
     * usage argument and for the literal null in emptyInstance, whereas this.self is wrapped with
     * InstanceProvider.of.
     */
    public final InstanceProvider managerInstance;
    public final CachedProvider managerLinkProvider;
    public final CachedProvider listenerProvider;
    /**
     * One instance, built from owner, handed to most of the graph: the observer, queued signal,
     * clocked, scheduler, signal source, renderer, network and request factories all receive this
     * same holder.
     */
    public final ThreadFactoryHolder threadFactoryHolder;
    public final CachedProvider observerProvider;
    public final CachedProvider queuedSignalProvider;
    public final CachedProvider orderingProvider;
    public final CachedProvider counterProvider;
    public final CachedProvider orderedProvider;
    public final CachedProvider dualProvider;
    public final CachedProvider positionProvider;
    public final SignalsProvider signalsProvider;
    public final SettingsFactory settingsFactory;
    public final CachedProvider clockedProvider;
    public final FlagsProvider flagsProvider;
    public final CachedProvider signalsDefaultProvider;
    public final CachedProvider rendererDefaultProvider;
    public final CachedProvider rendererMapProvider;
    /**
     * Holds the PrimarySignal and SecondarySignal instances; the constructor combines it with
     * queuedSignalProvider and the module dispatcher to build signalSetProvider.
     */
    public final ProviderSet primarySignalSet;
    public final CachedProvider signalSetProvider;
    public final ProviderSet requestSignalSet;
    public final CachedProvider requestSignalProvider;
    public final CachedProvider mergedSignalProvider;
    public final ProviderWrapper providerWrapper;
    public final CachedProvider queueProvider;
    public final RequestConfigFactory requestConfigFactory;
    public final ConfiguredRequestFactory configuredRequestFactory;
    public final RequestPipelineFactory requestPipelineFactory;
    public final CachedProvider taskProvider;
    public final SignalCollectorFactory signalCollectorFactory;
    public final CachedProvider collectedSignalProvider;
    public final CachedProvider ownerContextProvider;
    public final CacheFactory cacheFactory;
    public final CachedProvider cacheLinkProvider;
    public final CachedProvider signalLinkProvider;
    public final ConstantFactory constantFactory;
    public final CombinedFactory combinedFactory;
    public final EnvironmentFactory environmentFactory;
    public final ContextualFactory contextualFactory;
    public final ComposedFactory composedFactory;
    public final CachedProvider schedulerProvider;
    public final ScheduleFactory scheduleFactory;
    public final SignalSourceFactory signalSourceFactory;
    public final SignalFilterFactory signalFilterFactory;
    public final LinkedFactory linkedFactory;
    public final GatedFactory gatedFactory;
    public final TripleSourceFactory tripleSourceFactory;
    public final TimerProvider ownerTimerProvider;
    public final FlagsProvider listenerFlagsProvider;
    public final OwnerFactory ownerFactory;
    public final SelectorFactory selectorFactory;
    public final ListenerProvider contextListenerProvider;
    public final CompositeSignalFactory compositeSignalFactory;
    public final MappedFactory managerMappedFactory;
    public final ComposedFactory threadComposedFactory;
    public final MappedFactory contextMappedFactory;
    public final ObservedFactory observedFactory;
    public final DeviceSignalFactory deviceSignalFactory;
    public final AggregateFactory aggregateFactory;
    public final IndexFactory indexFactory;
    public final DualProviderFactory browsingDualProvider;
    public final SimpleIndexFactory simpleIndexFactory;
    public final ObserverProvider cacheObserverProvider;
    public final ProviderWrapper jobProviderWrapper;
    public final CachedProvider renderProvider;
    public final SessionSignalFactory sessionSignalFactory;
    public final ProviderWrapper contextProviderWrapper;
    public final ListenerProvider usageListenerProvider;
    public final DualProviderFactory stateDualProvider;
    public final TripleSourceFactory versionTripleFactory;
    public final ProviderWrapper clockProviderWrapper;
    public final ModuleFactory moduleFactory;
    public final SetConsumerFactory threadSetConsumerFactory;
    public final OrderedFactory jobOrderedFactory;
    public final CombinedFactory securityCombinedFactory;
    public final ObserverProvider contextObserverProvider;
    public final DeviceFactory deviceFactory;
    public final FlagFactory flagFactory;
    public final ExtrasFactory extrasFactory;
    public final OptionsFactory optionsFactory;
    /**
     * The largest set in the graph: thirty-nine single providers plus combinedFactory as its one
     * collection provider; signalSetFactory consumes it together with the storage task provider
     * and tracking consent.
     */
    public final ProviderSet signalFactorySet;
    public final CachedProvider storageTaskProvider;
    public final SignalSetFactory signalSetFactory;
    public final CachedProvider observedSignalProvider;
    public final CachedProvider observedFactoryProvider;
    public final CachedProvider signalValueProvider;
    public final LoaderFactory loaderFactory;
    public final CachedProvider requestEngineProvider;
    public final CachedProvider adLoaderProvider;
    public final RequestBuilderFactory requestBuilderFactory;
    public final WrappedProvider privacyConsentProvider;
    public final HandlerRegistryFactory handlerRegistryFactory;
    public final CachedProvider ownerLinkProvider;
    public final CachedProvider bannerModuleProvider;
    public final CachedProvider adConfigProvider;
    public final RtbRendererBannerFactory rtbRendererBannerFactory;
    public final CachedProvider contentProvider;
    public final ActivityFactory activityFactory;
    public final FirstPartyDelayBannerRendererFactory firstPartyDelayBannerRendererFactory;
    public final ThreeWayFactory firstPartyRendererBannerFactory;
    public final CachedProvider rendererSelectorProvider;
    public final BannerLoaderFactory bannerLoaderFactory;
    public final CachedProvider schedulerSetProvider;
    public final InstanceProvider emptyInstance;
    public final PolicyFactory policyFactory;
    public final NativeSignalFactory nativeSignalFactory;
    public final NetworkSignalFactory networkSignalFactory;
    public final CachedProvider adRequestHandlerProvider;
    public final SetConsumerFactory positionSetConsumerFactory;
    public final BooleanIndexFactory firstBooleanFactory;
    public final SetValueFactory schedulerSetValueFactory;
    public final StatusFactory positionStatusFactory;
    public final CounterFactory settingsCounterFactory;
    public final OwnerStateFactory ownerStateFactory;
    public final RenderFactory schedulerRenderFactory;
    public final CachedProvider managerWrapperProvider;
    public final TaskFactory positionTaskFactory;
    public final ObserverProvider settingsObserverProvider;
    public final MappedFactory schedulerMappedFactory;
    public final CachedProvider managerEventProvider;
    public final IndexedTaskFactory positionIndexedTaskFactory;
    public final SettingsIndexFactory settingsIndexFactory;
    public final SetValueFactory settingsSetValueFactory;
    public final ToggleFactory toggleFactory;
    public final BooleanIndexFactory secondBooleanFactory;
    public final IndexedTaskFactory settingsIndexedTaskFactory;
    public final CachedProvider schedulerTaskProvider;
    public final CachedProvider observedEventProvider;
    public final CachedProvider managerTimerProvider;
    public final CachedProvider pairLinkProvider;
    public final CachedProvider engineMappedProvider;
    public final SettingsValueFactory settingsValueFactory;
    public final CachedProvider settingsTimerProvider;
    public final TimerProvider settingsTimerFactory;
    public final EmptyFactory emptyFactory;
    public final SettingsLookupFactory settingsLookupFactory;
    public final ContextValueFactory contextValueFactory;
    public final RenderFactory positionRenderFactory;
    public final StatusFactory settingsStatusFactory;
    public final IndexFactory secondIndexFactory;
    public final SettingsReaderFactory settingsReaderFactory;
    public final SignalsProvider settingsSignalsProvider;
    public final ObserverProvider clockedObserverProvider;
    public final ContextReaderFactory contextReaderFactory;
    public final CachedProvider settingsAggregateProvider;
    public final InactiveFactory inactiveFactory;
    public final FalseFactory falseFactory;

    /**
     * Statements must stay in dependency order: each provider is built from constructor arguments,
     * module members or providers assigned above it, so moving a statement above the one that
     * assigns what it reads either fails to compile or passes null into a factory.
     */
    public ServiceLocator(AppModule module, EnvironmentModule environment, ContextHolder contextHolder, ClientSettings clientSettings, ProviderOwner owner, AdHostModule host, RendererHost rendererHost, ActivityModule activity, ManagerModule manager, UsageModule usage) {
        this.module = module;
        this.clientSettings = clientSettings;
        this.owner = owner;
        this.contextHolder = contextHolder;
        ContextProvider context = module.context;
        TimeProvider clock = module.clock;
        // The context and clock pair is turned into contextTimeProvider first because
        // timerProvider, built next, and later signalSourceFactory both take it as input.
        this.contextTimeProvider = CachedProvider.of(new ContextTimeFactory(context, clock, 2));
        this.timerProvider = new TimerProvider(this.contextTimeProvider, 9);
        ContextProvider appContext = module.context;
        this.permissionChecker = new PermissionChecker(appContext);
        // One shared-state provider reused by the signal generator, counterProvider,
        // stateDualProvider and loaderFactory, so all of them receive the same object rather than
        // separate copies.
        this.sharedStateProvider = CachedProvider.of(DefaultProviders.SHARED_STATE);
        TaskScheduler scheduler = SchedulerDefaults.DEFAULT;
        ExecutorProvider executor = module.executor;
        // Combines the permission checker, the module executor, the default scheduler and the
        // shared state; the result is reused by managerLinkProvider, rendererMapFactory and
        // bannerRequestProvider.
        this.signalGeneratorProvider = CachedProvider.of(new SignalGeneratorFactory(appContext, this.permissionChecker, executor, scheduler, this.sharedStateProvider, 0));
        this.managerInstance = InstanceProvider.ofNullable(manager);
        // Joins the signal generator with the possibly absent manager; the result is reused
        // further down for listenerProvider, managerObserved, managerSelector,
        // managerWrapperProvider, managerEventProvider and managerTimerProvider.
        this.managerLinkProvider = CachedProvider.of(new LinkedFactory(this.signalGeneratorProvider, this.managerInstance, 2));
        this.listenerProvider = CachedProvider.of(new ListenerProvider(this.managerLinkProvider, 5));
        this.threadFactoryHolder = new ThreadFactoryHolder(owner);
        this.observerProvider = CachedProvider.of(new ObserverProvider(this.threadFactoryHolder, 8));
        ListenerFactory listener = Singletons.LISTENER;
        CachedProvider backgroundQueue = module.backgroundQueue;
        // Same factory class as signalGeneratorProvider but a separate object fed by the
        // background queue, clock, thread holder, observer provider and listener;
        // signalSetProvider, signalSourceFactory and requestBuilderFactory read this one.
        this.queuedSignalProvider = CachedProvider.of(new SignalGeneratorFactory(backgroundQueue, clock, this.threadFactoryHolder, this.observerProvider, listener, 1));
        this.orderingProvider = CachedProvider.of(new OrderingFactory(this.queuedSignalProvider, backgroundQueue, 3));
        this.counterProvider = CachedProvider.of(new CounterFactory(this.sharedStateProvider, 5));
        CachedProvider eventLogger = module.eventLogger;
        // Unlike the other factories here, OrderedFactory takes its integer first;
        // jobOrderedFactory later passes a different leading integer with job runner, context and
        // ad config inputs.
        this.orderedProvider = CachedProvider.of(new OrderedFactory(0, eventLogger, this.counterProvider, clock));
        // Pairs the ordering and ordered providers; the same two inputs are paired again by
        // orderedPair for the network signal set and by pairLinkProvider at the end of the
        // constructor.
        this.dualProvider = CachedProvider.of(new DualProviderFactory(this.orderingProvider, this.orderedProvider, 3));
        CachedProvider positionSource = module.positionSource;
        InstanceProvider instanceRegistry = module.instanceRegistry;
        // positionProvider is built from the module position source and instance registry, and is
        // reused by signalsProvider, providerWrapper, positionValue and most of the position-named
        // fields near the end.
        this.positionProvider = CachedProvider.of(new PositionFactory(positionSource, instanceRegistry, 3));
        this.signalsProvider = new SignalsProvider(this.positionProvider, 5);
        settingsFactory = new SettingsFactory(clientSettings, 5);
        CachedProvider appClock = module.appClock;
        this.clockedProvider = CachedProvider.of(new ClockedFactory(appClock, this.threadFactoryHolder, this.observerProvider, 1));
        this.flagsProvider = new FlagsProvider(this.clockedProvider, 6);
        this.signalsDefaultProvider = CachedProvider.of(DefaultProviders.SIGNALS);
        rendererDefaultProvider = CachedProvider.of(StaticProviders.RENDERER);
        int capacity = ProviderMap.DEFAULT_CAPACITY;
        // Sized for exactly the two entries put below; being a LinkedHashMap, it keeps SIGNALS
        // before RENDERER in iteration order.
        LinkedHashMap rendererMap = MapUtils.newMapWithExpectedSize(2);
        ProviderKey signalsKey = ProviderKey.SIGNALS;
        CachedProvider signalsDefault = this.signalsDefaultProvider;
        // Each provider passes through Checks.checkNotNull before being put into the map, so the
        // check runs on the value the map receives.
        Checks.checkNotNull(signalsDefault, "provider");
        rendererMap.put(signalsKey, signalsDefault);
        ProviderKey rendererKey = ProviderKey.RENDERER;
        CachedProvider rendererDefault = rendererDefaultProvider;
        Checks.checkNotNull(rendererDefault, "provider");
        rendererMap.put(rendererKey, rendererDefault);
        // The two-entry map is wrapped as a ProviderMap and combined with the signal generator to
        // build rendererMapFactory, which rendererMapProvider then wraps.
        ProviderMap rendererProviders = new ProviderMap(rendererMap);
        RendererMapFactory rendererMapFactory = new RendererMapFactory(this.signalGeneratorProvider, rendererProviders);
        rendererMapProvider = CachedProvider.of(new SignalsProvider(rendererMapFactory, 4));
        // In every ProviderSet builder in this constructor, the first argument equals the number
        // of addProvider calls that follow and the second equals the number of
        // addCollectionProvider calls; here two single providers and no collections.
        ProviderSetBuilder primaryBuilder = ProviderSet.builder(2, 0);
        primaryBuilder.addProvider(PrimarySignal.INSTANCE);
        primaryBuilder.addProvider(SecondarySignal.INSTANCE);
        primarySignalSet = primaryBuilder.build();
        CachedProvider dispatcher = module.dispatcher;
        signalSetProvider = CachedProvider.of(new ThreeWayFactory(this.queuedSignalProvider, primarySignalSet, dispatcher, 4));
        ProviderSetBuilder requestBuilder = ProviderSet.builder(1, 0);
        requestBuilder.addProvider(RequestSignal.INSTANCE);
        requestSignalSet = requestBuilder.build();
        // Links the one-element request signal set with counterProvider; mergedSignalProvider then
        // merges it with signalSetProvider.
        requestSignalProvider = CachedProvider.of(new LinkedFactory(requestSignalSet, this.counterProvider, 4));
        mergedSignalProvider = CachedProvider.of(new MergeFactory(signalSetProvider, requestSignalProvider, 2));
        providerWrapper = new ProviderWrapper(this.positionProvider, 8);
        queueProvider = CachedProvider.of(QueueDefaults.QUEUE);
        // Request pipeline chain, each step wrapping the one before: request body from context,
        // then request settings, then module config, then the queue, then a task factory;
        // requestConfigFactory is also reused by RequestEngineFactory.
        RequestBodyFactory requestBody = new RequestBodyFactory(appContext);
        CachedProvider requestSettings = module.requestSettings;
        requestConfigFactory = new RequestConfigFactory(requestBody, requestSettings);
        ConfigProvider config = module.config;
        configuredRequestFactory = new ConfiguredRequestFactory(requestConfigFactory, config);
        requestPipelineFactory = new RequestPipelineFactory(queueProvider, configuredRequestFactory);
        taskProvider = CachedProvider.of(new TaskFactory(requestPipelineFactory, 8));
        // Two collection providers (rendererMapProvider and providerWrapper) and two single
        // providers (mergedSignalProvider and taskProvider), added alternately, matching the
        // builder arguments of two and two.
        ProviderSetBuilder signalBuilder = ProviderSet.builder(2, 2);
        signalBuilder.addCollectionProvider(rendererMapProvider);
        signalBuilder.addProvider(mergedSignalProvider);
        signalBuilder.addCollectionProvider(providerWrapper);
        signalBuilder.addProvider(taskProvider);
        ProviderSet signals = signalBuilder.build();
        signalCollectorFactory = new SignalCollectorFactory(signals);
        CachedProvider adConfig = module.adConfig;
        // Merges the module ad config with the signal collector; this provider is reused by
        // signalLinkProvider, loaderFactory, the RTB, third-party and custom renderers,
        // bannerLoaderFactory, the resource chain and the request handler.
        collectedSignalProvider = CachedProvider.of(new MergeFactory(adConfig, signalCollectorFactory, 3));
        // Owner and application context combined with the two-argument CombinedFactory
        // constructor; the resulting provider is reused under several local names (ownerContext,
        // rendererContext) by cache, timer, module, renderer and banner factories.
        ownerContextProvider = CachedProvider.of(new CombinedFactory(owner, appContext));
        cacheFactory = new CacheFactory(ownerContextProvider);
        cacheLinkProvider = CachedProvider.of(new CacheLinkFactory(ownerContextProvider, cacheFactory, 2));
        signalLinkProvider = CachedProvider.of(new JoinFactory(collectedSignalProvider, ownerContextProvider, 2));
        constantFactory = new ConstantFactory(3);
        combinedFactory = new CombinedFactory(constantFactory, adConfig, 3);
        environmentFactory = new EnvironmentFactory(environment);
        CachedProvider securityProvider = module.securityProvider;
        contextualFactory = new ContextualFactory(securityProvider, appContext, this.threadFactoryHolder, environmentFactory, 1);
        // A one-element set holding the shared listener, reused by composedFactory, gatedFactory
        // and listenerFlagsProvider so they all read the same set.
        ProviderSetBuilder listenerBuilder = ProviderSet.builder(1, 0);
        listenerBuilder.addProvider(listener);
        ProviderSet listeners = listenerBuilder.build();
        CachedProvider ownerContext = ownerContextProvider;
        composedFactory = new ComposedFactory(environmentFactory, ownerContext, listeners, 3);
        ThreadFactoryHolder threads = this.threadFactoryHolder;
        // schedulerSource only feeds schedulerProvider; the dispatcher goes into both, and
        // schedulerProvider is then reused by scheduleFactory, schedulerWrapper, schedulerTask and
        // the scheduler-named fields near the end.
        CachedProvider schedulerSource = CachedProvider.of(new SchedulerLinkFactory(dispatcher, clock, threads, 0));
        schedulerProvider = CachedProvider.of(new SchedulerFactory(dispatcher, schedulerSource, 0));
        scheduleFactory = new ScheduleFactory(schedulerProvider);
        CachedProvider sessionState = module.sessionState;
        CachedProvider timeReference = module.timeReference;
        this.signalSourceFactory = new SignalSourceFactory(appContext, scheduleFactory, sessionState, schedulerProvider, this.contextTimeProvider, threads, this.queuedSignalProvider, timeReference);
        CachedProvider analyticsEvents = module.analyticsEvents;
        CachedProvider jobRunner = module.jobRunner;
        this.signalFilterFactory = new SignalFilterFactory(analyticsEvents, threads, appContext, jobRunner);
        this.linkedFactory = new LinkedFactory(dispatcher, threads, 5);
        this.gatedFactory = new GatedFactory(appContext, listeners, 1);
        CachedProvider recursionGuard = module.recursionGuard;
        CachedProvider poster = module.poster;
        CachedProvider timelines = module.timelines;
        this.tripleSourceFactory = new TripleSourceFactory(recursionGuard, poster, timelines, 2);
        ownerTimerProvider = new TimerProvider(ownerContext, 7);
        listenerFlagsProvider = new FlagsProvider(listeners, 8);
        ownerFactory = new OwnerFactory(owner);
        selectorFactory = new SelectorFactory(ownerFactory, 6);
        contextListenerProvider = new ListenerProvider(appContext, 7);
        compositeSignalFactory = new CompositeSignalFactory(cacheFactory, cacheLinkProvider, appContext);
        managerMappedFactory = new MappedFactory(this.managerInstance, 8);
        threadComposedFactory = new ComposedFactory(threads, executor, clock, 2);
        contextMappedFactory = new MappedFactory(appContext, 6);
        CachedProvider taskScheduler = module.taskScheduler;
        CachedProvider scheduledContext = CachedProvider.of(new CombinedFactory(taskScheduler, appContext, 1));
        observedFactory = new ObservedFactory(scheduledContext, 5);
        DeviceInfoProvider deviceInfo = module.deviceInfo;
        deviceSignalFactory = new DeviceSignalFactory(appContext, executor, deviceInfo, 0);
        aggregateFactory = new AggregateFactory(appContext, 7);
        indexFactory = new IndexFactory(5);
        CachedProvider safeBrowsing = module.safeBrowsing;
        browsingDualProvider = new DualProviderFactory(safeBrowsing, appContext, 5);
        simpleIndexFactory = new SimpleIndexFactory(1);
        CachedProvider clientCache = module.clientCache;
        cacheObserverProvider = new ObserverProvider(clientCache, 10);
        jobProviderWrapper = new ProviderWrapper(jobRunner, 10);
        renderProvider = CachedProvider.of(new RenderFactory(recursionGuard, 6));
        CachedProvider monotonicClock = module.monotonicClock;
        CachedProvider wallClock = module.wallClock;
        sessionSignalFactory = new SessionSignalFactory(adConfig, listener, monotonicClock, ownerContext, threads, renderProvider, recursionGuard, wallClock);
        contextProviderWrapper = new ProviderWrapper(appContext, 12);
        InstanceProvider usageInstance = InstanceProvider.ofNullable(usage);
        usageListenerProvider = new ListenerProvider(usageInstance, 6);
        stateDualProvider = new DualProviderFactory(this.sharedStateProvider, this.observerProvider, 4);
        CachedProvider versionSource = module.versionSource;
        versionTripleFactory = new TripleSourceFactory(versionSource, threads, listener, 3);
        clockProviderWrapper = new ProviderWrapper(appClock, 11);
        moduleFactory = new ModuleFactory(adConfig, listener, ownerContext, threads, instanceRegistry, 2);
        threadSetConsumerFactory = new SetConsumerFactory(threads, 5);
        jobOrderedFactory = new OrderedFactory(2, jobRunner, appContext, adConfig);
        CachedProvider securityHost = module.securityHost;
        securityCombinedFactory = new CombinedFactory(threads, securityHost, 2);
        contextObserverProvider = new ObserverProvider(appContext, 9);
        deviceFactory = new DeviceFactory(appContext, threads, executor, 1);
        flagFactory = new FlagFactory(1);
        extrasFactory = new ExtrasFactory(appContext);
        optionsFactory = new OptionsFactory(config, appContext, adConfig, extrasFactory, threads);
        // Thirty-nine addProvider calls and one addCollectionProvider call follow, matching the
        // builder arguments; a provider added here without changing the first argument breaks that
        // match.
        ProviderSetBuilder factoryBuilder = ProviderSet.builder(39, 1);
        factoryBuilder.addCollectionProvider(combinedFactory);
        factoryBuilder.addProvider(contextualFactory);
        factoryBuilder.addProvider(composedFactory);
        factoryBuilder.addProvider(this.signalSourceFactory);
        factoryBuilder.addProvider(this.signalFilterFactory);
        factoryBuilder.addProvider(this.linkedFactory);
        factoryBuilder.addProvider(this.gatedFactory);
        factoryBuilder.addProvider(this.tripleSourceFactory);
        factoryBuilder.addProvider(ownerTimerProvider);
        factoryBuilder.addProvider(listenerFlagsProvider);
        factoryBuilder.addProvider(selectorFactory);
        factoryBuilder.addProvider(contextListenerProvider);
        factoryBuilder.addProvider(compositeSignalFactory);
        factoryBuilder.addProvider(managerMappedFactory);
        factoryBuilder.addProvider(threadComposedFactory);
        factoryBuilder.addProvider(contextMappedFactory);
        factoryBuilder.addProvider(observedFactory);
        factoryBuilder.addProvider(deviceSignalFactory);
        // Two module members, analyticsEvents and additionalSignals, are added directly as they
        // come from the module, not wrapped in a factory like the entries around them.
        factoryBuilder.addProvider(analyticsEvents);
        factoryBuilder.addProvider(aggregateFactory);
        factoryBuilder.addProvider(module.additionalSignals);
        factoryBuilder.addProvider(indexFactory);
        factoryBuilder.addProvider(browsingDualProvider);
        factoryBuilder.addProvider(simpleIndexFactory);
        factoryBuilder.addProvider(cacheObserverProvider);
        factoryBuilder.addProvider(jobProviderWrapper);
        factoryBuilder.addProvider(sessionSignalFactory);
        factoryBuilder.addProvider(contextProviderWrapper);
        factoryBuilder.addProvider(usageListenerProvider);
        factoryBuilder.addProvider(stateDualProvider);
        factoryBuilder.addProvider(versionTripleFactory);
        factoryBuilder.addProvider(clockProviderWrapper);
        factoryBuilder.addProvider(moduleFactory);
        factoryBuilder.addProvider(threadSetConsumerFactory);
        factoryBuilder.addProvider(jobOrderedFactory);
        factoryBuilder.addProvider(securityCombinedFactory);
        factoryBuilder.addProvider(contextObserverProvider);
        factoryBuilder.addProvider(deviceFactory);
        factoryBuilder.addProvider(flagFactory);
        factoryBuilder.addProvider(optionsFactory);
        signalFactorySet = factoryBuilder.build();
        CachedProvider storage = module.storage;
        storageTaskProvider = CachedProvider.of(new TaskFactory(storage, 9));
        CachedProvider trackingConsent = module.trackingConsent;
        // Signal set factory built from context, the thirty-nine-provider set, the storage task
        // provider and module tracking consent; loaderFactory receives it.
        signalSetFactory = new SignalSetFactory(appContext, signalFactorySet, storageTaskProvider, trackingConsent);
        // Observation chain: dispatcher, time reference, thread holder and observer feed
        // observedSignalProvider, which is wrapped by an ObservedFactory, placed as the sole
        // collection in a set, and exposed through signalValueProvider for loaderFactory.
        observedSignalProvider = CachedProvider.of(new ObservedSignalFactory(dispatcher, timeReference, this.threadFactoryHolder, this.observerProvider));
        observedFactoryProvider = CachedProvider.of(new ObservedFactory(observedSignalProvider, 1));
        ProviderSetBuilder valueBuilder = ProviderSet.builder(0, 1);
        valueBuilder.addCollectionProvider(observedFactoryProvider);
        ProviderSet values = valueBuilder.build();
        signalValueProvider = CachedProvider.of(new SetValueFactory(values, 2));
        AppModule loaderModule = this.module;
        ExecutorProvider loaderExecutor = loaderModule.executor;
        ConfigProvider loaderConfig = loaderModule.config;
        // Takes eleven inputs gathered above, including collected signals, caches, permissions,
        // shared state and the signal value provider, so it can only be built once all of them
        // exist; it feeds both the request engine and the request handler.
        loaderFactory = new LoaderFactory(collectedSignalProvider, loaderExecutor, cacheFactory, this.permissionChecker, cacheLinkProvider, signalLinkProvider, loaderConfig, this.sharedStateProvider, signalSetFactory, this.threadFactoryHolder, signalValueProvider);
        ContextProvider engineContext = loaderModule.context;
        RequestEngineFactory requestEngine = new RequestEngineFactory(engineContext, loaderFactory, queueProvider, requestConfigFactory, loaderConfig);
        // The request engine is wrapped in a GatedFactory with the module config; this provider
        // also feeds engineValue for the loader set and engineMappedProvider near the end.
        requestEngineProvider = CachedProvider.of(new GatedFactory(requestEngine, loaderConfig, 0));
        CachedProvider engineValue = CachedProvider.of(new SetValueFactory(requestEngineProvider, 5));
        // Five single providers (timer, listener, dual, flags, engine value) and two collection
        // providers (signals and settings), matching the builder arguments of five and two.
        ProviderSetBuilder loaderBuilder = ProviderSet.builder(5, 2);
        loaderBuilder.addProvider(this.timerProvider);
        loaderBuilder.addProvider(this.listenerProvider);
        loaderBuilder.addProvider(this.dualProvider);
        loaderBuilder.addCollectionProvider(this.signalsProvider);
        loaderBuilder.addCollectionProvider(settingsFactory);
        loaderBuilder.addProvider(this.flagsProvider);
        loaderBuilder.addProvider(engineValue);
        ProviderSet loaders = loaderBuilder.build();
        // Joins the client settings with the loader set; getCodec serves this provider, and
        // firstPartyDelayBannerRendererFactory and bannerLoaderFactory also take it.
        adLoaderProvider = CachedProvider.of(new JoinFactory(clientSettings, loaders));
        AppModule requestModule = this.module;
        InstanceProvider requestRegistry = requestModule.instanceRegistry;
        ContextProvider requestContext = requestModule.context;
        ExecutorProvider requestExecutor = requestModule.executor;
        requestBuilderFactory = new RequestBuilderFactory(requestRegistry, requestContext, requestExecutor, this.threadFactoryHolder, listener, storageTaskProvider, this.queuedSignalProvider);
        MeasurementProvider measurement = requestModule.measurement;
        TaskFactory measurementTask = new TaskFactory(measurement, 0);
        CachedProvider inspectorClock = requestModule.appClock;
        FlagsProvider inspectorFlags = new FlagsProvider(inspectorClock, 0);
        // Handlers keyed by the configuration call they serve
        LinkedHashMap configHandlers = MapUtils.newMapWithExpectedSize(2);
        // Two entries, matching the expected size: a measurement task factory and a flags provider
        // built on the module app clock, each keyed by its call name.
        configHandlers.put("setAppMeasurementNPA", measurementTask);
        configHandlers.put("setInspectorServerData", inspectorFlags);
        ProviderMap configHandlerMap = new ProviderMap(configHandlers);
        // The following locals are the handlers registered in handlerBuilder below, each built
        // from one module member (owner context, client cache, config, context or app clock) and
        // an integer.
        IndexedTaskFactory cookieTask = new IndexedTaskFactory(ownerContextProvider, 0);
        AppModule handlerModule = this.module;
        CachedProvider handlerCache = handlerModule.clientCache;
        RenderFactory browserRender = new RenderFactory(handlerCache, 1);
        ConfigProvider handlerConfig = handlerModule.config;
        CachedProvider urlOptOut = CachedProvider.of(new ProviderWrapper(handlerConfig, 1));
        EventProvider verticalOptOut = new EventProvider(handlerConfig, 1);
        ContextProvider handlerContext = handlerModule.context;
        SignalsProvider consentConfig = new SignalsProvider(handlerContext, 1);
        CachedProvider handlerClock = handlerModule.appClock;
        TimerProvider inspectorGesture = new TimerProvider(handlerClock, 0);
        ListenerProvider testMode = new ListenerProvider(handlerClock, 1);
        // Assigned to a field and also registered under its call name below, so the field and the
        // map entry refer to the same object.
        privacyConsentProvider = ProviderAdapters.wrap(StaticProviders.PRIVACY_CONSENT);
        ObserverProvider topicsObservation = new ObserverProvider(extrasFactory, 1);
        // Sized for nine entries, and exactly nine put calls follow before build.
        ProviderMapBuilder handlerBuilder = new ProviderMapBuilder(9);
        handlerBuilder.put("setCookie", cookieTask);
        handlerBuilder.put("setRenderInBrowser", browserRender);
        handlerBuilder.put("contentUrlOptedOutSetting", urlOptOut);
        handlerBuilder.put("contentVerticalOptedOutSetting", verticalOptOut);
        handlerBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        handlerBuilder.put("setInspectorGesture", inspectorGesture);
        handlerBuilder.put("setTestMode", testMode);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsObservation);
        ProviderMap handlerMap = handlerBuilder.build();
        // Combines the two call-name maps into one registry factory, which the request handler
        // factory receives.
        handlerRegistryFactory = new HandlerRegistryFactory(configHandlerMap, handlerMap);
        AppModule bannerModule = this.module;
        CachedProvider cookieStore = bannerModule.cookieStore;
        CachedProvider mainThread = bannerModule.mainThread;
        CachedProvider bannerConsent = bannerModule.trackingConsent;
        CachedProvider bannerLogger = bannerModule.eventLogger;
        BannerConfigFactory bannerConfig = new BannerConfigFactory(cookieStore, mainThread, bannerConsent, bannerLogger);
        // Links owner with the shared observer provider; reused by bannerModuleProvider, the
        // recursive renderer, bannerLoaderFactory and the request handler.
        ownerLinkProvider = CachedProvider.of(new OwnerLinkFactory(owner, this.observerProvider, 0));
        CachedProvider bannerDispatcher = bannerModule.dispatcher;
        CachedProvider exceptionReporter = bannerModule.exceptionReporter;
        // Uses the five-argument ModuleFactory constructor with the ad host, dispatcher, banner
        // config, owner link and exception reporter, a different argument list from moduleFactory
        // above.
        bannerModuleProvider = CachedProvider.of(new ModuleFactory(host, bannerDispatcher, bannerConfig, ownerLinkProvider, exceptionReporter));
        OwnerMarkerFactory ownerMarker = new OwnerMarkerFactory(owner);
        CachedProvider renderDefaults = CachedProvider.of(RenderDefaults.INSTANCE);
        ExecutorProvider bannerExecutor = bannerModule.executor;
        CachedProvider bannerSession = bannerModule.sessionState;
        CachedProvider bannerScheduler = bannerModule.taskScheduler;
        // Built from ten inputs including the banner module provider, scheduleFactory and session
        // state; the banner renderer selector and banner loader both read it.
        this.adConfigProvider = CachedProvider.of(new AdConfigFactory(bannerModuleProvider, bannerExecutor, scheduleFactory, bannerSession, ownerContextProvider, ownerMarker, renderDefaults, bannerDispatcher, bannerScheduler, 1));
        // Fields assigned later in the constructor are still null when this wrapper is created, so
        // the locator it carries is only partly built until the constructor returns.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        CachedProvider rendererContext = ownerContextProvider;
        LocatorBoundFactory locatorBound = new LocatorBoundFactory(rendererContext, selfInstance);
        AppModule rendererModule = this.module;
        CachedProvider rendererGuard = rendererModule.recursionGuard;
        SessionBoundFactory sessionBound = new SessionBoundFactory(renderProvider, rendererGuard);
        CachedProvider rendererSignals = collectedSignalProvider;
        CachedProvider rendererSecurity = rendererModule.securityProvider;
        // Assigned to a field before use because the renderer map below reads it back through this
        // field and checks it for null.
        this.rtbRendererBannerFactory = new RtbRendererBannerFactory(rendererSignals, rendererSecurity, locatorBound, sessionBound, 0);
        ContextProvider rendererContextSource = rendererModule.context;
        CachedProvider rendererConfig = rendererModule.adConfig;
        ToggleFactory flagToggle = rendererModule.flagToggle;
        this.contentProvider = CachedProvider.of(new ContentFactory(rendererContextSource, rendererConfig, flagToggle, storageTaskProvider, 0));
        this.activityFactory = new ActivityFactory(activity);
        CachedProvider rendererScheduler = rendererModule.taskScheduler;
        ExecutorProvider rendererExecutor = rendererModule.executor;
        NetworkProvider network = rendererModule.network;
        CachedProvider gestureSource = rendererModule.gestureSource;
        ActivityFactory activityBinding = this.activityFactory;
        // Combines owner context, scheduler, the content provider, executor, network, the signal
        // generator, the activity binding and a gesture source; only firstPartyRenderer receives
        // it.
        CachedProvider bannerRequestProvider = CachedProvider.of(new BannerRequestFactory(rendererContext, rendererScheduler, this.contentProvider, rendererExecutor, network, this.signalGeneratorProvider, activityBinding, gestureSource));
        ThreadFactoryHolder rendererThreads = this.threadFactoryHolder;
        ExecutorProvider timerExecutor = rendererModule.executor;
        CachedProvider requestTimerProvider = CachedProvider.of(new RequestTimerFactory(rendererContext, timerExecutor, rendererThreads, 0));
        CachedProvider language = rendererModule.language;
        // One instance shared by the delay renderer and the three-way first-party factory, so both
        // hold the same renderer.
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(selfInstance, rendererContext, language, bannerRequestProvider, rendererThreads, requestTimerProvider);
        this.firstPartyDelayBannerRendererFactory = new FirstPartyDelayBannerRendererFactory(selfInstance, firstPartyRenderer, adLoaderProvider, rendererConfig);
        // Must follow the delay renderer assignment because it reads that field; reversing the two
        // would pass null.
        this.firstPartyRendererBannerFactory = new ThreeWayFactory(rendererThreads, this.firstPartyDelayBannerRendererFactory, firstPartyRenderer, 1);
        RecursionFactory recursion = new RecursionFactory(rendererThreads);
        OwnerSettingsFactory ownerSettings = new OwnerSettingsFactory(owner);
        RendererHostFactory rendererHostFactory = new RendererHostFactory(rendererHost);
        SettingsBridgeFactory settingsBridge = new SettingsBridgeFactory(clientSettings);
        ContextBridgeFactory contextBridge = new ContextBridgeFactory(contextHolder);
        CachedProvider activityListener = CachedProvider.of(new ListenerProvider(activity, 8));
        InstanceProvider recursiveRegistry = rendererModule.instanceRegistry;
        // Built from ten inputs; this instance is both given to the switcher and registered
        // directly under its own name in the renderer map.
        RecursiveRendererBannerFactory recursiveBanner = new RecursiveRendererBannerFactory(recursiveRegistry, ownerSettings, rendererHostFactory, settingsBridge, contextBridge, activityBinding, environmentFactory, activityListener, bannerModuleProvider, ownerLinkProvider);
        CachedProvider thirdPartyLanguage = rendererModule.language;
        ClockedFactory thirdPartyClock = new ClockedFactory(rendererContext, selfInstance, thirdPartyLanguage, 2);
        CachedProvider thirdPartyConfig = rendererModule.thirdPartyConfig;
        // Like the recursive renderer, this one instance is used twice: inside the switcher and as
        // its own renderer map entry.
        ThirdPartyRendererBannerFactory thirdPartyBanner = new ThirdPartyRendererBannerFactory(rendererSignals, rendererSecurity, thirdPartyConfig, thirdPartyClock);
        RecursiveRendererSwitcherFactory switcher = new RecursiveRendererSwitcherFactory(recursion, recursiveBanner, thirdPartyBanner, 0);
        RendererHostLinkFactory rendererHostLink = new RendererHostLinkFactory(rendererHost);
        CustomRendererFactory customRenderer = new CustomRendererFactory(rendererContext, selfInstance, rendererSignals, rendererSecurity, rendererHostLink, 0);
        // Banner renderers keyed by renderer name
        LinkedHashMap renderers = MapUtils.newMapWithExpectedSize(7);
        RtbRendererBannerFactory rtbBanner = this.rtbRendererBannerFactory;
        // Only the three entries read from fields go through the null check; the four locals
        // created just above are put without it.
        Checks.checkNotNull(rtbBanner, "provider");
        renderers.put("RtbRendererBanner", rtbBanner);
        ThreeWayFactory firstPartyBanner = this.firstPartyRendererBannerFactory;
        Checks.checkNotNull(firstPartyBanner, "provider");
        renderers.put("FirstPartyRendererBanner", firstPartyBanner);
        renderers.put("RecursiveRendererSwitcher", switcher);
        renderers.put("ThirdPartyRendererBanner", thirdPartyBanner);
        FirstPartyDelayBannerRendererFactory delayBanner = this.firstPartyDelayBannerRendererFactory;
        Checks.checkNotNull(delayBanner, "provider");
        renderers.put("FirstPartyDelayBannerRenderer", delayBanner);
        renderers.put("CustomRenderer", customRenderer);
        renderers.put("RecursiveRendererBanner", recursiveBanner);
        ProviderMap rendererMapAll = new ProviderMap(renderers);
        // The seven-entry renderer map becomes a selector provider; both the banner renderer
        // selector and bannerLoaderFactory read this field.
        this.rendererSelectorProvider = CachedProvider.of(new SelectorFactory(rendererMapAll, 0));
        AppModule selectorModule = this.module;
        CachedProvider selectorConfig = selectorModule.adConfig;
        CachedProvider bannerModules = bannerModuleProvider;
        CachedProvider adConfigs = this.adConfigProvider;
        BannerRendererSelectorFactory bannerSelector = new BannerRendererSelectorFactory(selectorConfig, this.rendererSelectorProvider, bannerModules, adConfigs);
        ContextProvider selectorContext = selectorModule.context;
        CachedProvider selectorReporter = selectorModule.exceptionReporter;
        CachedProvider loaderConfigSource = selectorModule.adConfig;
        // Takes eleven inputs, among them the collected signals, ad loader, ad config, renderer
        // selector and banner selector; the request handler receives it.
        this.bannerLoaderFactory = new BannerLoaderFactory(selectorContext, collectedSignalProvider, bannerModules, adLoaderProvider, adConfigs, selectorReporter, this.rendererSelectorProvider, loaderConfigSource, ownerLinkProvider, storageTaskProvider, bannerSelector);
        ProviderWrapper schedulerWrapper = new ProviderWrapper(schedulerProvider, 4);
        CachedProvider managerObserved = CachedProvider.of(new ObservedFactory(this.managerLinkProvider, 4));
        ProviderSetBuilder schedulerBuilder = ProviderSet.builder(2, 0);
        schedulerBuilder.addProvider(schedulerWrapper);
        schedulerBuilder.addProvider(managerObserved);
        ProviderSet schedulers = schedulerBuilder.build();
        // Two single providers (scheduler wrapper and manager observation) in one set, matching
        // the builder arguments of two and none.
        this.schedulerSetProvider = CachedProvider.of(new SetConsumerFactory(schedulers, 1));
        this.emptyInstance = InstanceProvider.ofNullable(null);
        AppModule nativeModule = this.module;
        ContextProvider nativeContext = nativeModule.context;
        NativeContextFactory nativeContextFactory = new NativeContextFactory(nativeContext);
        PolicyProvider policy = nativeModule.policy;
        // Shared by nativeConfigFactory and packageInfo, which both receive this same policy
        // factory.
        this.policyFactory = new PolicyFactory(policy);
        ContextProvider nativeConfigContext = nativeModule.context;
        DeviceStateProvider deviceState = nativeModule.deviceState;
        CachedProvider nativeConfig = nativeModule.nativeConfig;
        CachedProvider nativeStorage = nativeModule.storage;
        // One native config factory is used by both nativeSignalFactory and cacheGateway.
        NativeConfigFactory nativeConfigFactory = new NativeConfigFactory(nativeConfigContext, deviceState, this.policyFactory, nativeConfig, nativeStorage);
        CachedProvider nativeSignalStorage = nativeModule.storage;
        ExecutorProvider nativeExecutor = nativeModule.executor;
        this.nativeSignalFactory = new NativeSignalFactory(nativeContextFactory, nativeConfigFactory, nativeSignalStorage, nativeConfigContext, nativeExecutor);
        CacheBindingFactory cacheBinding = new CacheBindingFactory(ownerContextProvider);
        CacheGatewayFactory cacheGateway = new CacheGatewayFactory(cacheBinding, nativeConfigFactory);
        CachedProvider nativeAdConfig = nativeModule.adConfig;
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(nativeConfigContext, this.threadFactoryHolder, cacheGateway, nativeAdConfig, queueProvider, storageTaskProvider);
        // A single adapter keyed by its name, held in a LazyProviderMap rather than the
        // ProviderMap used for the other maps here.
        LinkedHashMap adapters = MapUtils.newMapWithExpectedSize(1);
        adapters.put("Network", networkAdapter);
        LazyProviderMap adapterMap = new LazyProviderMap(adapters);
        IndexedTaskFactory schedulerTask = new IndexedTaskFactory(schedulerProvider, 3);
        CachedProvider managerSelector = CachedProvider.of(new SelectorFactory(this.managerLinkProvider, 5));
        AppModule networkModule = this.module;
        ContextProvider networkContext = networkModule.context;
        ExecutorProvider networkExecutor = networkModule.executor;
        ConfigProvider networkConfig = networkModule.config;
        CachedProvider networkPoster = networkModule.poster;
        CachedProvider networkStorage = networkModule.storage;
        // Network state built from context, threads, executor, config, poster and storage, then
        // wrapped in an indexed task factory for the network signal set.
        CachedProvider networkState = CachedProvider.of(new NetworkStateFactory(networkContext, this.threadFactoryHolder, networkExecutor, networkConfig, networkPoster, networkStorage));
        CachedProvider networkTask = CachedProvider.of(new IndexedTaskFactory(networkState, 4));
        CachedProvider orderedPair = CachedProvider.of(new OrderedPairFactory(this.orderingProvider, this.orderedProvider, 2));
        SetValueFactory positionValue = new SetValueFactory(this.positionProvider, 4);
        ClientSettingsFactory settingsSignal = new ClientSettingsFactory(clientSettings, 1);
        SettingsFactory clockedSettings = new SettingsFactory(this.clockedProvider, 3);
        ContextProvider linkContext = networkModule.context;
        CachedProvider linkBrowsing = networkModule.safeBrowsing;
        ContextLinkFactory contextLink = new ContextLinkFactory(linkContext, linkBrowsing);
        CachedProvider contextLinkWrapper = CachedProvider.of(new ProviderWrapper(contextLink, 9));
        CachedProvider activityWrapper = CachedProvider.of(new ProviderWrapper(activity, 13));
        // Seven single providers and two collection providers (positionValue and settingsSignal)
        // follow, matching the builder arguments of seven and two.
        ProviderSetBuilder networkBuilder = ProviderSet.builder(7, 2);
        networkBuilder.addProvider(schedulerTask);
        networkBuilder.addProvider(managerSelector);
        networkBuilder.addProvider(networkTask);
        networkBuilder.addProvider(orderedPair);
        networkBuilder.addCollectionProvider(positionValue);
        networkBuilder.addCollectionProvider(settingsSignal);
        networkBuilder.addProvider(clockedSettings);
        networkBuilder.addProvider(contextLinkWrapper);
        networkBuilder.addProvider(activityWrapper);
        ProviderSet networkSignals = networkBuilder.build();
        // One collector shared by networkSignalFactory and nativeRequest, so both read the same
        // nine-provider set.
        SignalSetCollectorFactory networkCollector = new SignalSetCollectorFactory(networkSignals);
        this.networkSignalFactory = new NetworkSignalFactory(adapterMap, networkCollector);
        AppModule resourceModule = this.module;
        ContextProvider resourceContext = resourceModule.context;
        CachedProvider resourceConfig = resourceModule.adConfig;
        // Resource chain: context and ad config form resources, wrapped by a bridge, then linked
        // with the collected signals into resourceLink for the request handler.
        ResourceFactory resources = new ResourceFactory(resourceContext, resourceConfig);
        ResourceBridgeFactory resourceBridge = new ResourceBridgeFactory(resources);
        CachedProvider resourceSignals = collectedSignalProvider;
        ResourceLinkFactory resourceLink = new ResourceLinkFactory(resourceBridge, resourceSignals);
        ContextProvider packageContext = resourceModule.context;
        PackageFactory packages = new PackageFactory(packageContext, resourceConfig);
        PackageProvider packageSource = resourceModule.packageSource;
        VersionProvider versionInfo = resourceModule.versionInfo;
        // Package info combines context, package source, version info and the shared policy
        // factory; packageSignals then pairs it with packages.
        PackageInfoFactory packageInfo = new PackageInfoFactory(packageContext, packageSource, versionInfo, this.policyFactory);
        PackageSignalFactory packageSignals = new PackageSignalFactory(packages, packageInfo);
        ThreadFactoryHolder requestThreads = this.threadFactoryHolder;
        ExecutorProvider resourceExecutor = resourceModule.executor;
        CachedProvider resourceStorage = resourceModule.storage;
        NativeRequestFactory nativeRequest = new NativeRequestFactory(networkCollector, packageSignals, resourceSignals, requestThreads, resourceExecutor, resourceStorage, storageTaskProvider, packageContext);
        // Takes thirteen inputs spanning request building, handler registry, banner loading,
        // scheduling, native and network signals, loading, owner link, resources and native
        // requests, so it must come after all of them; getTransport serves this provider.
        this.adRequestHandlerProvider = CachedProvider.of(new AdRequestHandlerFactory(requestBuilderFactory, requestThreads, resourceSignals, handlerRegistryFactory, this.bannerLoaderFactory, this.schedulerSetProvider, this.emptyInstance, this.nativeSignalFactory, loaderFactory, this.networkSignalFactory, ownerLinkProvider, resourceLink, nativeRequest));
        // Every field from here on is built from a single earlier provider, constructor argument
        // or constant, and is assigned after the request handler and ad loader providers exist, so
        // none of those two can take them as input.
        CachedProvider positions = this.positionProvider;
        this.positionSetConsumerFactory = new SetConsumerFactory(positions, 3);
        this.firstBooleanFactory = new BooleanIndexFactory(1, false);
        CachedProvider schedulerSlot = schedulerProvider;
        schedulerSetValueFactory = new SetValueFactory(schedulerSlot, 0);
        positionStatusFactory = new StatusFactory(positions, 5);
        this.settingsCounterFactory = new CounterFactory(clientSettings, 7);
        this.ownerStateFactory = new OwnerStateFactory(owner);
        this.schedulerRenderFactory = new RenderFactory(schedulerSlot, 2);
        CachedProvider managerLink = this.managerLinkProvider;
        this.managerWrapperProvider = CachedProvider.of(new ProviderWrapper(managerLink, 7));
        positionTaskFactory = new TaskFactory(positions, 7);
        settingsObserverProvider = new ObserverProvider(clientSettings, 11);
        this.schedulerMappedFactory = new MappedFactory(schedulerSlot, 1);
        this.managerEventProvider = CachedProvider.of(new EventProvider(managerLink, 6));
        positionIndexedTaskFactory = new IndexedTaskFactory(positions, 7);
        settingsIndexFactory = new SettingsIndexFactory(clientSettings, 1);
        settingsSetValueFactory = new SetValueFactory(clientSettings, 7);
        toggleFactory = new ToggleFactory(false);
        secondBooleanFactory = new BooleanIndexFactory(2, false);
        settingsIndexedTaskFactory = new IndexedTaskFactory(clientSettings, 10);
        schedulerTaskProvider = CachedProvider.of(new TaskFactory(schedulerSlot, 3));
        observedEventProvider = CachedProvider.of(new EventProvider(observedSignalProvider, 4));
        managerTimerProvider = CachedProvider.of(new TimerProvider(managerLink, 5));
        pairLinkProvider = CachedProvider.of(new PairLinkFactory(this.orderingProvider, this.orderedProvider, 2));
        engineMappedProvider = CachedProvider.of(new MappedFactory(requestEngineProvider, 5));
        settingsValueFactory = new SettingsValueFactory(clientSettings, 0);
        MappedFactory positionMapped = new MappedFactory(positions, 4);
        SettingsCollectionFactory settingsCollection = new SettingsCollectionFactory(clientSettings, 0);
        // Two collection providers, positionMapped and settingsCollection, matching the builder
        // arguments of none and two; the resulting set feeds settingsTimerProvider.
        ProviderSetBuilder settingsBuilder = ProviderSet.builder(0, 2);
        settingsBuilder.addCollectionProvider(positionMapped);
        settingsBuilder.addCollectionProvider(settingsCollection);
        ProviderSet settingsSet = settingsBuilder.build();
        settingsTimerProvider = CachedProvider.of(new TimerProvider(settingsSet, 2));
        settingsTimerFactory = new TimerProvider(clientSettings, 10);
        emptyFactory = new EmptyFactory();
        settingsLookupFactory = new SettingsLookupFactory(clientSettings, 1);
        contextValueFactory = new ContextValueFactory(contextHolder);
        positionRenderFactory = new RenderFactory(this.positionProvider, 5);
        settingsStatusFactory = new StatusFactory(clientSettings, 6);
        secondIndexFactory = new IndexFactory(2, false);
        settingsReaderFactory = new SettingsReaderFactory(clientSettings);
        settingsSignalsProvider = new SignalsProvider(clientSettings, 8);
        clockedObserverProvider = new ObserverProvider(this.clockedProvider, 7);
        contextReaderFactory = new ContextReaderFactory(contextHolder);
        SetConsumerFactory settingsConsumer = new SetConsumerFactory(clientSettings, 6);
        // One collection provider, matching the builder arguments of none and one;
        // settingsAggregateProvider is built on the resulting set.
        ProviderSetBuilder aggregateBuilder = ProviderSet.builder(0, 1);
        aggregateBuilder.addCollectionProvider(settingsConsumer);
        ProviderSet aggregates = aggregateBuilder.build();
        settingsAggregateProvider = CachedProvider.of(new AggregateFactory(aggregates, 2));
        inactiveFactory = new InactiveFactory(false);
        falseFactory = new FalseFactory(false);
    }

    /**
     * Builds a new SessionHandler on every call from the module, this locator and the caller's
     * context and native ad holder; the locator keeps no reference to it.
     */
    @Override
    public final SessionHandler createSession(RequestContext context, NativeAdHolder nativeAd) {
        ServiceLocator self = this.self;
        AppModule module = this.module;
        return new SessionHandler(module, self, context, nativeAd);
    }

    /**
     * Returns a new CorruptionHandlerFactory on every call, built the same way as createSession
     * from the module, this locator and the caller's context and request holder.
     */
    @Override
    public final CorruptionHandlerFactory createRequest(RequestContext context, RequestHolder request) {
        ServiceLocator self = this.self;
        AppModule module = this.module;
        return new CorruptionHandlerFactory(module, self, context, request);
    }

    /**
     * Reads the provider built from AdRequestHandlerFactory and casts the result; the cast throws
     * ClassCastException if the provider yields another type.
     */
    @Override
    public final AdRequestHandler getTransport() {
        return (AdRequestHandler) adRequestHandlerProvider.get();
    }

    /**
     * Reads the provider that joins client settings with the loader set and casts the result to
     * AdLoaderHandler, throwing ClassCastException on any other type.
     */
    @Override
    public final AdLoaderHandler getCodec() {
        return (AdLoaderHandler) adLoaderProvider.get();
    }
}
