/*
 * Builds, inside one constructor, the graph of providers and factories that serves a single
 * request scope. Its inputs are the AppModule, the other constructor arguments and fields assigned
 * earlier in the same constructor. Construction runs strictly top-down, so a binding can only take
 * bindings assigned above it. A few shared bindings (wrapperHolder, holderProvider, viewProvider,
 * requestProvider, interceptorChain, rendererRegistry) feed many later factories. Two large chains
 * end in adapterSource, returned by scheduledExecutor, and jsonHolder, returned by executor.
 * createSession builds a fresh SessionFactory from the module and this component on each call.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Every field is public and final, so its value is fixed once the constructor returns and other
 * code may read any of them directly.
 */
public final class RequestComponent extends ComponentBase {
   /**
    * Field initializers run before the constructor body, so self is already set when the
    * constructor passes it to InstanceProvider.create, and when createSession passes it to
    * SessionFactory.
    */
   public final RequestComponent self = this;
   /**
    * The same AppModule is later reread through local aliases such as module, appComponent,
    * owningModule, parentModule and networkModule; each of them refers to this one object.
    */
   public final AppModule component;
   /**
    * Stores the ClientSettings argument, though the constructor also passes the parameter itself
    * straight into bindings such as eventSource, adapterSource, signalHolder, sessionHolder and
    * pageStateHolder.
    */
   public final ClientSettings context;
   /**
    * Read twice: by sessionSource and by the PresenterProvider stored in loaderFactory.
    */
   public final CachingProvider signalSourceProvider;
   public final TimerProvider sessionSource;
   public final PermissionChecker clockHolder;
   public final CachingProvider defaultConfigProvider;
   public final CachingProvider cacheProvider;
   /**
    * Wraps the sdkModule argument; loaderProvider and sessionManager both read from this one
    * InstanceProvider.
    */
   public final InstanceProvider sdkModuleInstance;
   public final CachingProvider loaderProvider;
   public final CachingProvider factoryProvider;
   /**
    * Wraps the owner argument and is the most widely shared binding here; later code also reaches
    * it through the local aliases threadFactoryHolder, threads and pageThreads.
    */
   public final ThreadFactoryHolder wrapperHolder;
   public final CachingProvider holderProvider;
   public final CachingProvider settingsProvider;
   public final CachingProvider mediaProvider;
   public final CachingProvider pathProvider;
   public final CachingProvider storageProvider;
   public final CachingProvider bundleProvider;
   public final CachingProvider trackerProvider;
   public final SignalsProvider sinkHolder;
   public final ServiceHolder eventSource;
   public final CachingProvider dispatcherProvider;
   public final FlagsProvider dispatcherHolder;
   public final CachingProvider flagsProvider;
   public final CachingProvider rendererProvider;
   public final CachingProvider signalsProvider;
   public final ProviderSet firstPartyInterceptors;
   public final CachingProvider adapterProvider;
   public final ProviderSet secondaryInterceptors;
   public final CachingProvider secondaryAdapterProvider;
   public final CachingProvider combinedProvider;
   public final ProviderWrapper eventBusHolder;
   public final CachingProvider clockProvider;
   public final ReceiverProvider lookupSource;
   public final ReceiverHolder lookupResolver;
   public final LookupChainFactory lookupChain;
   public final CachingProvider throttleProvider;
   public final BatchFactory batchHolder;
   /**
    * Combines appModule.requestSource with the batched signal set; it is consumed by
    * layoutProvider, viewportProvider, the RTB interstitial and third-party renderers,
    * listenerHolder2 and the page request and renderer factories.
    */
   public final CachingProvider requestProvider;
   public final CachingProvider viewProvider;
   public final SourceHolder viewHolder;
   public final CachingProvider viewStateProvider;
   public final CachingProvider layoutProvider;
   public final ServiceModuleFactory serviceFactory;
   public final ServiceBindingFactory executorHolder;
   public final CachingProvider mediaSourceProvider;
   public final MediaSourceFactory mediaSourceHolder;
   public final PresenterProvider loaderFactory;
   public final ConfigFactory requestFactory;
   public final LoaderBindingFactory cookieProvider;
   public final GateFactory webViewFactory;
   public final ConcurrentServiceFactory bridgeFactory;
   public final TimerProvider listenerHolder;
   public final FlagsProvider callbackHolder;
   public final ScreenProvider resolverHolder;
   public final SwitchProvider parserHolder;
   public final ScopedFactory parserProvider;
   public final UrlFactory loggerProvider;
   public final LoaderProvider sessionManager;
   public final FormHolder timerHolder;
   public final LoaderProvider configHolder;
   public final ValueProvider timerProvider;
   public final ClientBindingFactory tokenProvider;
   public final HandlerProvider tokenHolder;
   public final StaticBindingFactory schedulerHolder;
   public final BundleBindingFactory gateHolder;
   public final ParserFactory gateProvider;
   public final HolderFactory optionsHolder;
   public final ProviderWrapper stateHolder;
   public final CachingProvider stateProvider;
   public final PolicyFactory flagProvider;
   public final ProviderWrapper protocolHolder;
   public final ScopedFactory hostHolder;
   public final BundleBindingFactory hostProvider;
   public final ConcurrentServiceFactory bannerProvider;
   public final ProviderWrapper bannerHolder;
   public final AccessBindingFactory accessHolder;
   public final AuthBindingFactory authProvider;
   public final StorageBindingFactory authHolder;
   public final ServiceBindingFactory policyProvider;
   public final HolderFactory policyHolder;
   public final ReporterFactory reporterProvider;
   public final ResolverFactory resolverHolder2;
   public final TopicsHandler reporterHolder;
   public final CommandHandler networkProvider;
   public final ProviderSet loaderHolder;
   /**
    * Built from appModule.sessionSource and passed to renderProvider, registryProvider,
    * thirdPartyHolder, listenerHolder2, the network adapter and the page renderer factory.
    */
   public final CachingProvider interceptorChain;
   public final RenderBindingFactory renderProvider;
   public final CachingProvider renderHolder;
   public final CachingProvider pageProvider;
   public final CachingProvider pageHolder;
   public final ViewportFactory viewportProvider;
   public final RendererBindingFactory rendererFactory;
   public final CachingProvider adapterHolder;
   /**
    * The value scheduledExecutor returns; it ends the chain that runs from rendererFactory through
    * adapterHolder into the executor provider set.
    */
   public final CachingProvider adapterSource;
   public final RegistryFactory registryProvider;
   /**
    * The same object is also registered in the command map under setPrivacyPreservingApiConsent.
    */
   public final OnceProvider bridgeHolder;
   /**
    * Holds both command maps, the measurement one and the nine-entry one, and is passed into the
    * RequestExecutorFactory behind jsonHolder.
    */
   public final CommandRegistry noopProvider;
   public final CachingProvider rendererRegistry;
   public final CachingProvider initProvider;
   public final CachingProvider bannerRendererProvider;
   public final DelegatingRendererFactory interstitialProvider;
   public final ThirdPartyRendererFactory rtbRendererHolder;
   public final CachingProvider thirdPartyHolder;
   public final FirstPartyRendererFactory firstPartyProvider;
   public final RendererLoaderFactory listenerHolder2;
   public final CachingProvider firstPartyHolder;
   /**
    * Wraps null and is handed to the RequestExecutorFactory behind jsonHolder.
    */
   public final InstanceProvider rendererRegistryHolder;
   public final NetworkSettingsFactory parserHolder2;
   public final NetworkLoaderFactory networkHolder;
   public final NetworkRendererFactory nullHolder;
   /**
    * The value executor returns; it is the last binding assembled from the request, renderer,
    * network and page chains.
    */
   public final CachingProvider jsonHolder;
   public final AuthBindingFactory urlHolder;
   public final DataBindingFactory contentHolder;
   public final PageBindingFactory rendererProviderHolder;
   public final RendererBinding rendererProvider2;
   public final PathBindingFactory signalHolder;
   public final ProviderWrapper pingHolder;
   public final ConsentHolderFactory consentHolder;
   public final LoaderProvider eventHolder;
   public final CachingProvider debugHolder;
   public final CookieBindingFactory trackingProvider;
   public final SessionBindingFactory sessionHolder;
   public final PageBindingFactory routeHolder;
   public final ViewProvider dataProvider;
   public final CachingProvider dataHolder;
   public final ThrottleFactory clientHolder;
   public final HolderFactory clientHolder2;
   public final TestModeFactory testModeHolder;
   public final DataBindingFactory testModeProvider;
   public final CookieBindingFactory measureHolder;
   public final CachingProvider measureProvider;
   public final CachingProvider measureFlag;
   public final CachingProvider measureFlag2;
   public final CachingProvider idHolder;
   public final ViewProvider idProvider;
   public final RendererBinding pageRendererProvider;
   public final StaticBindingFactory pageViewProvider;
   public final CachingProvider pageLoaderProvider;
   public final CachingProvider pageHolder2;
   public final TimerProvider pageStateHolder;
   public final FlagFactory pageFlagHolder;
   public final SourceBindingFactory pageSourceProvider;
   public final CachingProvider pageSinkProvider;
   public final EventFactory pageEventHolder;
   public final EventSinkFactory pageEventSink;

   /**
    * The body runs in dependency order. The owner argument is used by wrapperHolder, viewProvider,
    * resolverHolder, rendererRegistry and the owner-based factories. contextModule reaches only
    * initProvider. rendererModule reaches only the custom and recursive renderer factories.
    * sdkModule and platformModule are each wrapped once in an InstanceProvider. Reading a field
    * through this before the line that assigns it yields null, so a dependent line must not move
    * above its dependency.
    */
   public RequestComponent(AppModule appModule, ClientSettings clientSettings, ProviderOwner owner, ContextModule contextModule, RendererModule rendererModule, SdkModule sdkModule, PlatformModule platformModule) {
      this.component = appModule;
      this.context = clientSettings;
      ContextProvider contextProvider = appModule.contextProvider;
      SettingsModule settingsModule = appModule.settingsModule;
      signalSourceProvider = CachingProvider.of(new SignalSourceFactory(contextProvider, settingsModule, 2));
      this.sessionSource = new TimerProvider(signalSourceProvider, 9);
      // Reads the same field as contextProvider above; appContext and contextProvider are one
      // object.
      ContextProvider appContext = appModule.contextProvider;
      this.clockHolder = new PermissionChecker(appContext);
      // Shared default config, used by cacheProvider, pathProvider, hostProvider and
      // viewportProvider.
      this.defaultConfigProvider = CachingProvider.of(ProviderDefaults.defaultConfig);
      ModuleLauncher launcher = Launch.defaultLauncher;
      LaunchStrategy launchStrategy = appModule.launchStrategy;
      // Needs clockHolder and defaultConfigProvider from the lines above. CacheBindingFactory is
      // built again for settingsProvider with a different argument list, which gives a separate
      // binding.
      this.cacheProvider = CachingProvider.of(new CacheBindingFactory(appContext, this.clockHolder, launchStrategy, launcher, this.defaultConfigProvider, 0));
      this.sdkModuleInstance = InstanceProvider.of(sdkModule);
      // loaderProvider stacks on cacheProvider plus the SDK module, and factoryProvider stacks on
      // loaderProvider, so the three must stay in this order.
      this.loaderProvider = CachingProvider.of(new LoaderBindingFactory(this.cacheProvider, this.sdkModuleInstance, 2));
      this.factoryProvider = CachingProvider.of(new ScopedFactory(this.loaderProvider, 5));
      this.wrapperHolder = new ThreadFactoryHolder(owner);
      this.holderProvider = CachingProvider.of(new HolderFactory(this.wrapperHolder, 8));
      MediaCodecTables mediaTables = MediaCodecDefaults.tables;
      CachingProvider ads;
      // ads and adsCopy both hold the reference from appModule.adsProvider; no copy of the
      // provider is made.
      CachingProvider adsCopy = ads = appModule.adsProvider;
      // Shared settings binding, later read by mediaProvider, adapterProvider, the
      // PresenterProvider and registryProvider.
      settingsProvider = CachingProvider.of(new CacheBindingFactory(ads, settingsModule, this.wrapperHolder, this.holderProvider, mediaTables, 1));
      this.mediaProvider = CachingProvider.of(new MediaBindingFactory(settingsProvider, adsCopy, 3));
      this.pathProvider = CachingProvider.of(new PathBindingFactory(this.defaultConfigProvider, 5));
      CachingProvider ioSource = appModule.ioProvider;
      this.storageProvider = CachingProvider.of(new StorageBindingFactory(0, ioSource, this.pathProvider, settingsModule));
      // Joins mediaProvider and storageProvider, so both must be built first; the same pair also
      // feeds mediaStorage and idHolder near the end.
      this.bundleProvider = CachingProvider.of(new BundleBindingFactory(this.mediaProvider, this.storageProvider, 3));
      CachingProvider trackerSourceBinding = appModule.trackerSource;
      InstanceProvider tokens = appModule.tokenProvider;
      // The tracker binding built here is reused by sinkHolder, eventBusHolder and, through the
      // trackers alias, by several fields assigned at the end of the constructor.
      this.trackerProvider = CachingProvider.of(new TrackerBindingFactory(trackerSourceBinding, tokens, 3));
      this.sinkHolder = new SignalsProvider(this.trackerProvider, 5);
      this.eventSource = new ServiceHolder(clientSettings, 5);
      CachingProvider rendererSource = appModule.rendererSource;
      // Built from appModule.rendererSource; dispatcherHolder and the later dispatcherService both
      // wrap this one provider.
      this.dispatcherProvider = CachingProvider.of(new FlagsBindingFactory(rendererSource, this.wrapperHolder, this.holderProvider, 1));
      dispatcherHolder = new FlagsProvider(this.dispatcherProvider, 6);
      this.flagsProvider = CachingProvider.of(ProviderDefaults.signals);
      this.rendererProvider = CachingProvider.of(AppSession.renderer);
      int defaultSize = ProviderMap.defaultSize;
      // Task providers keyed by task type
      LinkedHashMap taskProviders = MapUtils.newLinkedHashMap(2);
      // LinkedHashMap keeps insertion order, so SIGNALS comes before RENDERER when the map is
      // iterated; putting the same TaskKey twice would replace the first provider.
      TaskKey signalsKey = TaskKey.SIGNALS;
      CachingProvider signalsSource = this.flagsProvider;
      // The provider passes through Checks.checkNotNull before it is stored.
      Checks.checkNotNull(signalsSource, "provider");
      taskProviders.put(signalsKey, signalsSource);
      TaskKey rendererKey = TaskKey.RENDERER;
      CachingProvider rendererSourceProvider = this.rendererProvider;
      Checks.checkNotNull(rendererSourceProvider, "provider");
      taskProviders.put(rendererKey, rendererSourceProvider);
      // The task map reaches signalsProvider through TaskProviderFactory, which also takes
      // cacheProvider.
      ProviderMap taskProviderMap = new ProviderMap(taskProviders);
      TaskProviderFactory taskFactory = new TaskProviderFactory(this.cacheProvider, taskProviderMap);
      this.signalsProvider = CachingProvider.of(new SignalsProvider(taskFactory, 4));
      // The two builder arguments equal the counts of addItem and addProvider calls that follow
      // (here two items and no providers); the same pairing holds for every ProviderSet.builder
      // call in this constructor, so adding a member means updating the matching count.
      ProviderSetBuilder firstPartyBuilder = ProviderSet.builder(2, 0);
      firstPartyBuilder.addItem(ProviderConverter.instance);
      firstPartyBuilder.addItem(AppUtils.defaultEntry);
      firstPartyInterceptors = firstPartyBuilder.build();
      CachingProvider coreFactory = appModule.coreFactory;
      // Combines the shared settings, the two first-party interceptors and appModule.coreFactory.
      adapterProvider = CachingProvider.of(new AdapterBindingFactory(settingsProvider, firstPartyInterceptors, coreFactory, 4));
      ProviderSetBuilder secondaryBuilder = ProviderSet.builder(1, 0);
      secondaryBuilder.addItem(SignalKeys.defaultKey);
      secondaryInterceptors = secondaryBuilder.build();
      // LoaderBindingFactory also appears above with a cache provider and an InstanceProvider;
      // here it takes a ProviderSet and pathProvider instead.
      secondaryAdapterProvider = CachingProvider.of(new LoaderBindingFactory(secondaryInterceptors, this.pathProvider, 4));
      // Joins the first-party adapter and the secondary adapter into one binding that goes into
      // the signal set below.
      combinedProvider = CachingProvider.of(new CombinedBindingFactory(adapterProvider, secondaryAdapterProvider, 2));
      eventBusHolder = new ProviderWrapper(this.trackerProvider, 8);
      clockProvider = CachingProvider.of(ClockFactory.systemClock);
      LookupSourceFactory lookupSourceFactory = new LookupSourceFactory(appContext);
      CachingProvider lookupBinding = appModule.lookupProvider;
      // Lookup chain: a context-based source plus appModule.lookupProvider, then receiverSettings,
      // then the clock; lookupSource and clockProvider are reused later by rendererFactory.
      lookupSource = new ReceiverProvider(lookupSourceFactory, lookupBinding);
      ReceiverSettings receiverSettings = appModule.receiverSettings;
      lookupResolver = new ReceiverHolder(lookupSource, receiverSettings);
      lookupChain = new LookupChainFactory(clockProvider, lookupResolver);
      throttleProvider = CachingProvider.of(new ThrottleFactory(lookupChain, 8));
      // Two providers (signalsProvider, eventBusHolder) and two items (combinedProvider,
      // throttleProvider), matching the (2, 2) counts; BatchFactory receives the built set.
      ProviderSetBuilder signalBuilder = ProviderSet.builder(2, 2);
      signalBuilder.addProvider(this.signalsProvider);
      signalBuilder.addItem(combinedProvider);
      signalBuilder.addProvider(eventBusHolder);
      signalBuilder.addItem(throttleProvider);
      ProviderSet signalSet = signalBuilder.build();
      batchHolder = new BatchFactory(signalSet);
      CachingProvider requestSource = appModule.requestSource;
      // Combines appModule.requestSource with the batch, so the whole signal graph above must
      // exist before this line.
      requestProvider = CachingProvider.of(new CombinedBindingFactory(requestSource, batchHolder, 3));
      // Built from owner and the app context; it is reused by viewHolder, viewStateProvider,
      // layoutProvider and, through the views and viewsBinding aliases, many renderer factories.
      viewProvider = CachingProvider.of(new ServiceBindingFactory(owner, appContext));
      viewHolder = new SourceHolder(viewProvider);
      viewStateProvider = CachingProvider.of(new ViewStateFactory(viewProvider, viewHolder, 2));
      layoutProvider = CachingProvider.of(new ExecutorBindingFactory(requestProvider, viewProvider, 2));
      serviceFactory = new ServiceModuleFactory(3);
      // ServiceBindingFactory is built four times in this constructor with different arguments;
      // each call produces a separate object.
      executorHolder = new ServiceBindingFactory(serviceFactory, requestSource, 3);
      ThreadFactoryHolder threadFactoryHolder = this.wrapperHolder;
      // A local provider used only as the second input of mediaSourceProvider.
      CachingProvider layoutSource = CachingProvider.of(new LayoutSourceFactory(coreFactory, settingsModule, threadFactoryHolder, 0));
      mediaSourceProvider = CachingProvider.of(new LayoutFactory(coreFactory, layoutSource, 0));
      // Both mediaSourceHolder and mediaSourceProvider go into the PresenterProvider on the next
      // lines, and mediaSourceProvider is reused near the end through the mediaSources alias.
      mediaSourceHolder = new MediaSourceFactory(mediaSourceProvider);
      CachingProvider presenterSource = appModule.presenterSource;
      CachingProvider serviceSource = appModule.serviceProvider;
      // Takes eight inputs from the module and from fields built above; it becomes the first item
      // of the loader set.
      loaderFactory = new PresenterProvider(appContext, mediaSourceHolder, presenterSource, mediaSourceProvider, signalSourceProvider, threadFactoryHolder, settingsProvider, serviceSource);
      CachingProvider configSource = appModule.configSource;
      CachingProvider configTarget = appModule.configTarget;
      requestFactory = new ConfigFactory(configSource, threadFactoryHolder, appContext, configTarget);
      cookieProvider = new LoaderBindingFactory(coreFactory, threadFactoryHolder, 5);
      ProviderSetBuilder mediaTableBuilder = ProviderSet.builder(1, 0);
      mediaTableBuilder.addItem(mediaTables);
      // One-item set holding the media codec tables; GateFactory and callbackHolder share it.
      ProviderSet mediaTableSet = mediaTableBuilder.build();
      webViewFactory = new GateFactory(appContext, mediaTableSet, 1);
      CachingProvider stateSource = appModule.stateSource;
      CachingProvider timerSource = appModule.timerSource;
      CachingProvider timerTarget = appModule.timerTarget;
      bridgeFactory = new ConcurrentServiceFactory(stateSource, timerSource, timerTarget, 2);
      // views is an alias of viewProvider.
      CachingProvider views = viewProvider;
      this.listenerHolder = new TimerProvider(views, 7);
      this.callbackHolder = new FlagsProvider(mediaTableSet, 8);
      this.resolverHolder = new ScreenProvider(owner);
      this.parserHolder = new SwitchProvider(this.resolverHolder, 6);
      this.parserProvider = new ScopedFactory(appContext, 7);
      loggerProvider = new UrlFactory(viewHolder, viewStateProvider, appContext);
      sessionManager = new LoaderProvider(this.sdkModuleInstance, 8);
      // threads is an alias of wrapperHolder, used by the many factories that follow.
      ThreadFactoryHolder threads = this.wrapperHolder;
      timerHolder = new FormHolder(threads, launchStrategy, settingsModule, 2);
      configHolder = new LoaderProvider(appContext, 6);
      CachingProvider bundleSource = appModule.bundleSource;
      CachingProvider bundleBinding = CachingProvider.of(new ServiceBindingFactory(bundleSource, appContext, 1));
      timerProvider = new ValueProvider(bundleBinding, 5);
      ClientConfig clientConfig = appModule.clientConfig;
      tokenProvider = new ClientBindingFactory(appContext, launchStrategy, clientConfig, 0);
      tokenHolder = new HandlerProvider(appContext, 7);
      schedulerHolder = new StaticBindingFactory(5);
      CachingProvider usageSource = appModule.usageSource;
      gateHolder = new BundleBindingFactory(usageSource, appContext, 5);
      gateProvider = new ParserFactory(1);
      CachingProvider viewSource = appModule.viewSource;
      optionsHolder = new HolderFactory(viewSource, 10);
      stateHolder = new ProviderWrapper(configTarget, 10);
      // Built from appModule.stateSource, and later paired with that same source inside
      // StateBindingFactory.
      stateProvider = CachingProvider.of(new ViewProvider(stateSource, 6));
      CachingProvider optionsSource = appModule.optionsSource;
      CachingProvider routeSource = appModule.routeSource;
      // Takes eight inputs, among them stateProvider from the line above, so it has to follow it.
      flagProvider = new PolicyFactory(requestSource, mediaTables, optionsSource, views, threads, stateProvider, stateSource, routeSource);
      protocolHolder = new ProviderWrapper(appContext, 12);
      // Wraps platformModule; hostHolder is the only binding that reads it.
      InstanceProvider platformInstance = InstanceProvider.of(platformModule);
      hostHolder = new ScopedFactory(platformInstance, 6);
      hostProvider = new BundleBindingFactory(this.defaultConfigProvider, this.holderProvider, 4);
      CachingProvider valueSource = appModule.valueSource;
      bannerProvider = new ConcurrentServiceFactory(valueSource, threads, mediaTables, 3);
      bannerHolder = new ProviderWrapper(rendererSource, 11);
      accessHolder = new AccessBindingFactory(requestSource, mediaTables, views, threads, tokens, 2);
      authProvider = new AuthBindingFactory(threads, 5);
      authHolder = new StorageBindingFactory(2, configTarget, appContext, requestSource);
      CachingProvider keySource = appModule.keySource;
      policyProvider = new ServiceBindingFactory(threads, keySource, 2);
      policyHolder = new HolderFactory(appContext, 9);
      reporterProvider = new ReporterFactory(appContext, threads, launchStrategy, 1);
      resolverHolder2 = new ResolverFactory(1);
      // The same TopicsHandler feeds networkProvider on the next line and the
      // invokeGetTopicsApiWithRecordObservation command further down.
      reporterHolder = new TopicsHandler(appContext);
      networkProvider = new CommandHandler(receiverSettings, appContext, requestSource, reporterHolder, threads);
      // Thirty-seven items and one provider: executorHolder is the only addProvider call, and
      // configSource and appModule.utilityBinding are added straight from the module.
      ProviderSetBuilder loaderBuilder = ProviderSet.builder(37, 1);
      loaderBuilder.addProvider(executorHolder);
      loaderBuilder.addItem(loaderFactory);
      loaderBuilder.addItem(requestFactory);
      loaderBuilder.addItem(cookieProvider);
      loaderBuilder.addItem(webViewFactory);
      loaderBuilder.addItem(bridgeFactory);
      loaderBuilder.addItem(this.listenerHolder);
      loaderBuilder.addItem(this.callbackHolder);
      loaderBuilder.addItem(this.parserHolder);
      loaderBuilder.addItem(this.parserProvider);
      loaderBuilder.addItem(loggerProvider);
      loaderBuilder.addItem(sessionManager);
      loaderBuilder.addItem(timerHolder);
      loaderBuilder.addItem(configHolder);
      loaderBuilder.addItem(timerProvider);
      loaderBuilder.addItem(tokenProvider);
      loaderBuilder.addItem(configSource);
      loaderBuilder.addItem(tokenHolder);
      loaderBuilder.addItem(appModule.utilityBinding);
      loaderBuilder.addItem(schedulerHolder);
      loaderBuilder.addItem(gateHolder);
      loaderBuilder.addItem(gateProvider);
      loaderBuilder.addItem(optionsHolder);
      loaderBuilder.addItem(stateHolder);
      loaderBuilder.addItem(flagProvider);
      loaderBuilder.addItem(protocolHolder);
      loaderBuilder.addItem(hostHolder);
      loaderBuilder.addItem(hostProvider);
      loaderBuilder.addItem(bannerProvider);
      loaderBuilder.addItem(bannerHolder);
      loaderBuilder.addItem(accessHolder);
      loaderBuilder.addItem(authProvider);
      loaderBuilder.addItem(authHolder);
      loaderBuilder.addItem(policyProvider);
      loaderBuilder.addItem(policyHolder);
      loaderBuilder.addItem(reporterProvider);
      loaderBuilder.addItem(resolverHolder2);
      loaderBuilder.addItem(networkProvider);
      // The full loader set is consumed only by renderProvider.
      loaderHolder = loaderBuilder.build();
      CachingProvider sessionBinding = appModule.sessionSource;
      interceptorChain = CachingProvider.of(new ThrottleFactory(sessionBinding, 9));
      CachingProvider flagSource = appModule.flagSource;
      // Joins the app context, the loader set, interceptorChain and appModule.flagSource.
      renderProvider = new RenderBindingFactory(appContext, loaderHolder, interceptorChain, flagSource);
      // Page chain: renderHolder feeds pageProvider, which becomes the only provider in pageSet,
      // which pageHolder wraps as the last input of viewportProvider.
      renderHolder = CachingProvider.of(new RenderHolderFactory(coreFactory, serviceSource, this.wrapperHolder, this.holderProvider));
      pageProvider = CachingProvider.of(new ValueProvider(renderHolder, 1));
      ProviderSetBuilder pageBuilder = ProviderSet.builder(0, 1);
      pageBuilder.addProvider(pageProvider);
      ProviderSet pageSet = pageBuilder.build();
      pageHolder = CachingProvider.of(new PageBindingFactory(pageSet, 2));
      // Takes eleven inputs gathered from across the constructor, including renderProvider and
      // pageHolder, so it must come after both; it is later passed to rendererFactory and to the
      // request executor.
      viewportProvider = new ViewportFactory(requestProvider, launchStrategy, viewHolder, this.clockHolder, viewStateProvider, layoutProvider, receiverSettings, this.defaultConfigProvider, renderProvider, this.wrapperHolder, pageHolder);
      rendererFactory = new RendererBindingFactory(appContext, viewportProvider, clockProvider, lookupSource, receiverSettings);
      // adapterHolder becomes the last item of the executor set through adapterBinding, and
      // pageLoaderProvider reads it at the end.
      adapterHolder = CachingProvider.of(new GateFactory(rendererFactory, receiverSettings, 0));
      CachingProvider adapterBinding = CachingProvider.of(new PageBindingFactory(adapterHolder, 5));
      // Five items and two providers; sinkHolder and eventSource are the only ones added with
      // addProvider.
      ProviderSetBuilder executorBuilder = ProviderSet.builder(5, 2);
      executorBuilder.addItem(this.sessionSource);
      executorBuilder.addItem(this.factoryProvider);
      executorBuilder.addItem(this.bundleProvider);
      executorBuilder.addProvider(this.sinkHolder);
      executorBuilder.addProvider(this.eventSource);
      executorBuilder.addItem(dispatcherHolder);
      executorBuilder.addItem(adapterBinding);
      ProviderSet signalProviders = executorBuilder.build();
      // ExecutorBindingFactory also appears earlier with two providers; this form takes the
      // ClientSettings argument and the executor set.
      adapterSource = CachingProvider.of(new ExecutorBindingFactory(clientSettings, signalProviders));
      AppModule module = this.component;
      InstanceProvider tokenInstance = module.tokenProvider;
      ContextProvider moduleContext = module.contextProvider;
      LaunchStrategy moduleStrategy = module.launchStrategy;
      // Takes token, context and launch inputs from the module plus wrapperHolder, media tables,
      // interceptorChain and settingsProvider; it is the first input of the request executor.
      registryProvider = new RegistryFactory(tokenInstance, moduleContext, moduleStrategy, this.wrapperHolder, mediaTables, interceptorChain, settingsProvider);
      MeasurementSettings measurementSettings = module.measurementSettings;
      ThrottleFactory npaCommand = new ThrottleFactory(measurementSettings, 0);
      CachingProvider rendererBinding = module.rendererSource;
      FlagsProvider inspectorDataCommand = new FlagsProvider(rendererBinding, 0);
      // Two measurement commands keyed by their command strings; a key that differs by one
      // character becomes a different entry.
      LinkedHashMap measurementCommands = MapUtils.newLinkedHashMap(2);
      measurementCommands.put("setAppMeasurementNPA", npaCommand);
      measurementCommands.put("setInspectorServerData", inspectorDataCommand);
      ProviderMap measurementCommandMap = new ProviderMap(measurementCommands);
      CookieBindingFactory cookieCommand = new CookieBindingFactory(viewProvider, 0);
      AppModule appComponent = this.component;
      CachingProvider viewBinding = appComponent.viewSource;
      ViewProvider renderInBrowserCommand = new ViewProvider(viewBinding, 1);
      ReceiverSettings receiverConfig = appComponent.receiverSettings;
      // The only one of the nine commands wrapped with CachingProvider.of; bridgeHolder comes from
      // OnceFactory.of and the others are stored as built.
      CachingProvider contentUrlSetting = CachingProvider.of(new ProviderWrapper(receiverConfig, 1));
      ConsentFactory contentVerticalSetting = new ConsentFactory(receiverConfig, 1);
      ContextProvider appContextProvider = appComponent.contextProvider;
      SignalsProvider consentConfigCommand = new SignalsProvider(appContextProvider, 1);
      CachingProvider rendererConfig = appComponent.rendererSource;
      TimerProvider inspectorGestureCommand = new TimerProvider(rendererConfig, 0);
      ScopedFactory testModeCommand = new ScopedFactory(rendererConfig, 1);
      bridgeHolder = OnceFactory.of(AppSession.privacyConsent);
      HolderFactory topicsCommand = new HolderFactory(reporterHolder, 1);
      // Nine entries follow, one for each put; CommandRegistry receives this map together with the
      // measurement map.
      MapBuilder commandBuilder = new MapBuilder(9);
      commandBuilder.put("setCookie", cookieCommand);
      commandBuilder.put("setRenderInBrowser", renderInBrowserCommand);
      commandBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
      commandBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
      commandBuilder.put("setAppMeasurementConsentConfig", consentConfigCommand);
      commandBuilder.put("setInspectorGesture", inspectorGestureCommand);
      commandBuilder.put("setTestMode", testModeCommand);
      commandBuilder.put("setPrivacyPreservingApiConsent", bridgeHolder);
      commandBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsCommand);
      ProviderMap commandMap = commandBuilder.build();
      noopProvider = new CommandRegistry(measurementCommandMap, commandMap);
      AppModule owningModule = this.component;
      CachingProvider initSource = owningModule.initSource;
      CachingProvider loaderSource = owningModule.loaderSource;
      CachingProvider flagBinding = owningModule.flagSource;
      CachingProvider ioBinding = owningModule.ioProvider;
      // Built from four module providers and used only as an input to initProvider.
      InitSourceFactory initSourceFactory = new InitSourceFactory(initSource, loaderSource, flagBinding, ioBinding);
      // Built from owner and holderProvider; initProvider, the recursive renderer, listenerHolder2
      // and the request executor all receive this same registry.
      rendererRegistry = CachingProvider.of(new RendererRegistryFactory(owner, this.holderProvider, 0));
      CachingProvider coreBinding = owningModule.coreFactory;
      CachingProvider eventBinding = owningModule.eventSource;
      // The only place contextModule is used; initProvider is then shared by the recursive
      // renderer, bannerRendererProvider, rendererChain and listenerHolder2.
      initProvider = CachingProvider.of(new AccessBindingFactory(contextModule, coreBinding, initSourceFactory, rendererRegistry, eventBinding));
      OwnerBindingFactory ownerBinding = new OwnerBindingFactory(owner);
      CachingProvider emptyLoader = CachingProvider.of(LoaderDefaults.emptyLoader);
      LaunchStrategy loaderStrategy = owningModule.launchStrategy;
      CachingProvider presenterBinding = owningModule.presenterSource;
      CachingProvider coreFactoryBinding = owningModule.coreFactory;
      CachingProvider bundleData = owningModule.bundleSource;
      // Takes initProvider, mediaSourceHolder, viewProvider, an owner binding and an empty loader
      // along with four module values.
      bannerRendererProvider = CachingProvider.of(new BannerRendererFactory(initProvider, loaderStrategy, mediaSourceHolder, presenterBinding, viewProvider, ownerBinding, emptyLoader, coreFactoryBinding, bundleData, 1));
      // Wraps this component; componentBinding, firstPartySource, firstPartyProvider,
      // customComponent and customTabsRenderer all receive this one provider.
      InstanceProvider selfInstance = InstanceProvider.create(this.self);
      CachingProvider viewsBinding = viewProvider;
      ComponentBindingFactory componentBinding = new ComponentBindingFactory(viewsBinding, selfInstance);
      AppModule parentModule = this.component;
      CachingProvider stateBinding = parentModule.stateSource;
      StateBindingFactory stateBindingFactory = new StateBindingFactory(stateProvider, stateBinding);
      CachingProvider requests = requestProvider;
      CachingProvider queueSource = parentModule.queueSource;
      // DelegatingRendererFactory is built again below for the custom renderer with another
      // leading integer, other source factories and the same request and queue inputs.
      interstitialProvider = new DelegatingRendererFactory(2, stateBindingFactory, requests, queueSource, componentBinding);
      LaunchStrategy parentStrategy = parentModule.launchStrategy;
      FirstPartySourceFactory firstPartySource = new FirstPartySourceFactory(0, selfInstance, viewsBinding, parentStrategy);
      CachingProvider renderSource = parentModule.renderSource;
      rtbRendererHolder = new ThirdPartyRendererFactory(requests, queueSource, renderSource, firstPartySource);
      ContextProvider parentContext = parentModule.contextProvider;
      CachingProvider requestBinding = parentModule.requestSource;
      TestModeFactory testMode = parentModule.testMode;
      // The signal collector built here feeds firstPartyLoader below.
      thirdPartyHolder = CachingProvider.of(new SignalCollectorFactory(parentContext, requestBinding, testMode, interceptorChain, 0));
      IdSource idSource = parentModule.idSource;
      PathBindingFactory idBinding = new PathBindingFactory(idSource, 2);
      CachingProvider parentBundle = parentModule.bundleSource;
      ConnectionSettings connectionSettings = parentModule.connectionSettings;
      CachingProvider gateSource = parentModule.gateSource;
      // Takes eight inputs, among them thirdPartyHolder, cacheProvider and idBinding built above.
      CachingProvider firstPartyLoader = CachingProvider.of(new FirstPartyLoaderFactory(viewsBinding, parentBundle, thirdPartyHolder, parentStrategy, connectionSettings, this.cacheProvider, idBinding, gateSource));
      CachingProvider inputSource = parentModule.inputSource;
      CachingProvider gateBinding = parentModule.gateSource;
      this.firstPartyProvider = new FirstPartyRendererFactory(viewsBinding, parentStrategy, this.wrapperHolder, inputSource, selfInstance, firstPartyLoader, gateBinding, 0);
      CustomRendererSource customRendererSource = new CustomRendererSource(rendererModule);
      CustomComponentFactory customComponent = new CustomComponentFactory(selfInstance);
      DelegatingRendererFactory customRenderer = new DelegatingRendererFactory(4, customComponent, requests, queueSource, customRendererSource);
      CachingProvider inputBinding = parentModule.inputSource;
      CachingProvider parentViews = parentModule.viewSource;
      CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(viewsBinding, inputBinding, selfInstance, parentViews, 2);
      OwnerSourceFactory ownerSource = new OwnerSourceFactory(owner);
      RendererModuleFactory rendererModuleFactory = new RendererModuleFactory(rendererModule);
      ClientSettingsBinding clientSettingsBinding = new ClientSettingsBinding(clientSettings);
      InstanceProvider tokenBinding = parentModule.tokenProvider;
      RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(tokenBinding, ownerSource, rendererModuleFactory, clientSettingsBinding, initProvider, rendererRegistry);
      // Renderer factories keyed by renderer name
      LinkedHashMap rendererFactories = MapUtils.newLinkedHashMap(6);
      // The three field-backed renderer factories pass through Checks.checkNotNull before
      // insertion; the last three entries are locals built just above and are put without that
      // check.
      DelegatingRendererFactory interstitial = interstitialProvider;
      Checks.checkNotNull(interstitial, "provider");
      rendererFactories.put("RtbRendererInterstitial", interstitial);
      ThirdPartyRendererFactory thirdParty = rtbRendererHolder;
      Checks.checkNotNull(thirdParty, "provider");
      rendererFactories.put("ThirdPartyRenderer", thirdParty);
      FirstPartyRendererFactory firstParty = this.firstPartyProvider;
      Checks.checkNotNull(firstParty, "provider");
      rendererFactories.put("FirstPartyRenderer", firstParty);
      rendererFactories.put("CustomRenderer", customRenderer);
      rendererFactories.put("CustomTabsRenderer", customTabsRenderer);
      rendererFactories.put("RecursiveRenderer", recursiveRenderer);
      ProviderMap rendererMap = new ProviderMap(rendererFactories);
      // rendererSelector goes both straight into listenerHolder2 and, through rendererChain, a
      // second time.
      CachingProvider rendererSelector = CachingProvider.of(new SwitchProvider(rendererMap, 0));
      AppModule loaderModule = this.component;
      CachingProvider loaderRequests = loaderModule.requestSource;
      CachingProvider initBinding = initProvider;
      CachingProvider bannerBinding = bannerRendererProvider;
      // Combines module requests, the renderer selector, initProvider and bannerRendererProvider.
      RendererChainFactory rendererChain = new RendererChainFactory(loaderRequests, rendererSelector, initBinding, bannerBinding);
      ContextProvider loaderContext = loaderModule.contextProvider;
      CachingProvider loaderEvents = loaderModule.eventSource;
      CachingProvider loaderRequests2 = loaderModule.requestSource;
      // Takes eleven inputs, among them adapterSource, rendererRegistry, interceptorChain and
      // rendererChain, so it has to follow all of them.
      this.listenerHolder2 = new RendererLoaderFactory(loaderContext, requestProvider, initBinding, adapterSource, bannerBinding, loaderEvents, rendererSelector, loaderRequests2, rendererRegistry, interceptorChain, rendererChain);
      ProviderWrapper mediaWrapper = new ProviderWrapper(mediaSourceProvider, 4);
      CachingProvider loaderValue = CachingProvider.of(new ValueProvider(this.loaderProvider, 4));
      ProviderSetBuilder mediaBuilder = ProviderSet.builder(2, 0);
      mediaBuilder.addItem(mediaWrapper);
      mediaBuilder.addItem(loaderValue);
      ProviderSet mediaSet = mediaBuilder.build();
      // Built from a two-item set holding a wrapper over mediaSourceProvider and a value provider
      // over loaderProvider.
      firstPartyHolder = CachingProvider.of(new AuthBindingFactory(mediaSet, 1));
      rendererRegistryHolder = InstanceProvider.of(null);
      AppModule networkModule = this.component;
      ContextProvider networkContext = networkModule.contextProvider;
      NetworkContextFactory networkContextFactory = new NetworkContextFactory(networkContext);
      NetworkSettings networkSettings = networkModule.networkSettings;
      // Stored as a field because the page client factory reads it further down as well.
      this.parserHolder2 = new NetworkSettingsFactory(networkSettings);
      ContextProvider networkAppContext = networkModule.contextProvider;
      NetworkConfig networkConfig = networkModule.networkConfig;
      CachingProvider networkCache = networkModule.networkCache;
      CachingProvider networkSession = networkModule.sessionSource;
      // The same network client feeds networkHolder and the adapter source factory.
      NetworkClientFactory networkClient = new NetworkClientFactory(networkAppContext, networkConfig, this.parserHolder2, networkCache, networkSession);
      CachingProvider networkSession2 = networkModule.sessionSource;
      LaunchStrategy networkStrategy = networkModule.launchStrategy;
      this.networkHolder = new NetworkLoaderFactory(networkContextFactory, networkClient, networkSession2, networkAppContext, networkStrategy);
      ViewProviderFactory viewProviderFactory = new ViewProviderFactory(viewProvider);
      NetworkAdapterSourceFactory adapterSourceFactory = new NetworkAdapterSourceFactory(viewProviderFactory, networkClient);
      CachingProvider networkRequests = networkModule.requestSource;
      NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(networkAppContext, this.wrapperHolder, adapterSourceFactory, networkRequests, clockProvider, interceptorChain);
      // A single adapter keyed "Network", wrapped in a ValueMap rather than a ProviderMap.
      LinkedHashMap adapterMap = MapUtils.newLinkedHashMap(1);
      adapterMap.put("Network", networkAdapter);
      ValueMap adapterValues = new ValueMap(adapterMap);
      CookieBindingFactory mediaCookie = new CookieBindingFactory(mediaSourceProvider, 3);
      CachingProvider loaderSwitch = CachingProvider.of(new SwitchProvider(this.loaderProvider, 5));
      AppModule signalModule = this.component;
      ContextProvider signalContext = signalModule.contextProvider;
      LaunchStrategy signalStrategy = signalModule.launchStrategy;
      ReceiverSettings signalReceivers = signalModule.receiverSettings;
      CachingProvider signalTimers = signalModule.timerSource;
      CachingProvider signalSessions = signalModule.sessionSource;
      CachingProvider networkSignals = CachingProvider.of(new NetworkSignalFactory(signalContext, this.wrapperHolder, signalStrategy, signalReceivers, signalTimers, signalSessions));
      CachingProvider networkSignalBinding = CachingProvider.of(new CookieBindingFactory(networkSignals, 4));
      CachingProvider mediaStorage = CachingProvider.of(new MediaStorageFactory(this.mediaProvider, this.storageProvider, 2));
      PageBindingFactory trackerPages = new PageBindingFactory(this.trackerProvider, 4);
      ClientSettingsFactory clientSettingsSource = new ClientSettingsFactory(clientSettings, 1);
      ServiceHolder dispatcherService = new ServiceHolder(this.dispatcherProvider, 3);
      ContextProvider usageContext = signalModule.contextProvider;
      CachingProvider usageBinding = signalModule.usageSource;
      UsageFactory usageFactory = new UsageFactory(usageContext, usageBinding);
      CachingProvider usageWrapper = CachingProvider.of(new ProviderWrapper(usageFactory, 9));
      // Six items and two providers; trackerPages and clientSettingsSource are the providers.
      ProviderSetBuilder networkSignalBuilder = ProviderSet.builder(6, 2);
      networkSignalBuilder.addItem(mediaCookie);
      networkSignalBuilder.addItem(loaderSwitch);
      networkSignalBuilder.addItem(networkSignalBinding);
      networkSignalBuilder.addItem(mediaStorage);
      networkSignalBuilder.addProvider(trackerPages);
      networkSignalBuilder.addProvider(clientSettingsSource);
      networkSignalBuilder.addItem(dispatcherService);
      networkSignalBuilder.addItem(usageWrapper);
      ProviderSet networkSignalSet = networkSignalBuilder.build();
      // Shared by nullHolder and the page renderer factory, so both read the same network signal
      // set.
      SignalSetFactory signalSetFactory = new SignalSetFactory(networkSignalSet);
      this.nullHolder = new NetworkRendererFactory(adapterValues, signalSetFactory);
      AppModule pageModule = this.component;
      ContextProvider pageContext = pageModule.contextProvider;
      CachingProvider pageRequests = pageModule.requestSource;
      // Page request chain: context plus module requests feed the page source, which is paired
      // with requestProvider for pageRequestFactory.
      PageContextFactory pageContextFactory = new PageContextFactory(pageContext, pageRequests);
      PageSourceFactory pageSourceFactory = new PageSourceFactory(pageContextFactory);
      CachingProvider pageRequestProvider = requestProvider;
      PageRequestFactory pageRequestFactory = new PageRequestFactory(pageSourceFactory, pageRequestProvider);
      ContextProvider pageAppContext = pageModule.contextProvider;
      PageLoaderFactory pageLoaderFactory = new PageLoaderFactory(pageAppContext, pageRequests);
      PageSettings pageSettings = pageModule.pageSettings;
      PageConfig pageConfig = pageModule.pageConfig;
      // Reuses parserHolder2 from the network section.
      PageClientFactory pageClientFactory = new PageClientFactory(pageAppContext, pageSettings, pageConfig, this.parserHolder2);
      PageClientChainFactory pageClientChain = new PageClientChainFactory(pageLoaderFactory, pageClientFactory);
      ThreadFactoryHolder pageThreads = this.wrapperHolder;
      LaunchStrategy pageStrategy = pageModule.launchStrategy;
      CachingProvider pageSessions = pageModule.sessionSource;
      PageRendererFactory pageRendererFactory = new PageRendererFactory(signalSetFactory, pageClientChain, pageRequestProvider, pageThreads, pageStrategy, pageSessions, interceptorChain, pageAppContext);
      // Takes thirteen inputs that close the request path: registry, threads, requests, command
      // registry, renderer loader, first-party holder, network loader, viewport, network renderer
      // and the two page factories.
      this.jsonHolder = CachingProvider.of(new RequestExecutorFactory(registryProvider, pageThreads, pageRequestProvider, noopProvider, this.listenerHolder2, firstPartyHolder, rendererRegistryHolder, this.networkHolder, viewportProvider, this.nullHolder, rendererRegistry, pageRequestFactory, pageRendererFactory));
      CachingProvider trackers = this.trackerProvider;
      // From here on each field is built from already-made bindings (trackers, loaders,
      // mediaSources, renderHolder, adapterHolder) or from constructor arguments, and none of them
      // is read again inside this constructor.
      this.urlHolder = new AuthBindingFactory(trackers, 3);
      this.contentHolder = new DataBindingFactory(1, false);
      CachingProvider mediaSources = mediaSourceProvider;
      this.rendererProviderHolder = new PageBindingFactory(mediaSources, 0);
      this.rendererProvider2 = new RendererBinding(trackers, 5);
      this.signalHolder = new PathBindingFactory(clientSettings, 7);
      CachingProvider pingBinding = CachingProvider.of(PingDefaults.pingSource);
      pingHolder = new ProviderWrapper(pingBinding, 6);
      this.consentHolder = new ConsentHolderFactory(owner);
      this.eventHolder = new LoaderProvider(mediaSources, 1);
      CachingProvider loaders = this.loaderProvider;
      debugHolder = CachingProvider.of(new ConsentFactory(loaders, 6));
      trackingProvider = new CookieBindingFactory(trackers, 7);
      this.sessionHolder = new SessionBindingFactory(clientSettings, 1);
      this.routeHolder = new PageBindingFactory(clientSettings, 7);
      this.dataProvider = new ViewProvider(mediaSources, 2);
      this.dataHolder = CachingProvider.of(new ProviderWrapper(loaders, 7));
      clientHolder = new ThrottleFactory(trackers, 7);
      this.clientHolder2 = new HolderFactory(clientSettings, 11);
      // A new TestModeFactory, separate from the appModule.testMode value used for
      // thirdPartyHolder.
      this.testModeHolder = new TestModeFactory(false);
      this.testModeProvider = new DataBindingFactory(2, false);
      measureHolder = new CookieBindingFactory(clientSettings, 10);
      measureProvider = CachingProvider.of(new ThrottleFactory(mediaSources, 3));
      measureFlag = CachingProvider.of(new ConsentFactory(renderHolder, 4));
      measureFlag2 = CachingProvider.of(new TimerProvider(loaders, 5));
      idHolder = CachingProvider.of(new IdBindingFactory(this.mediaProvider, this.storageProvider, 2));
      idProvider = new ViewProvider(trackers, 5);
      pageRendererProvider = new RendererBinding(clientSettings, 6);
      pageViewProvider = new StaticBindingFactory(2, false);
      pageLoaderProvider = CachingProvider.of(new LoaderProvider(adapterHolder, 5));
      LoaderProvider trackerLoader = new LoaderProvider(trackers, 4);
      ClientSettingsSource settingsSource = new ClientSettingsSource(clientSettings, 0);
      // Two providers and no items, matching the (0, 2) counts.
      ProviderSetBuilder trackerBuilder = ProviderSet.builder(0, 2);
      trackerBuilder.addProvider(trackerLoader);
      trackerBuilder.addProvider(settingsSource);
      ProviderSet trackerSet = trackerBuilder.build();
      pageHolder2 = CachingProvider.of(new TimerProvider(trackerSet, 2));
      pageStateHolder = new TimerProvider(clientSettings, 10);
      pageFlagHolder = new FlagFactory();
      pageSourceProvider = new SourceBindingFactory(clientSettings, 1);
      AuthBindingFactory settingsAuth = new AuthBindingFactory(clientSettings, 6);
      // One provider and no items, matching the (0, 1) counts.
      ProviderSetBuilder settingsBuilder = ProviderSet.builder(0, 1);
      settingsBuilder.addProvider(settingsAuth);
      ProviderSet settingsSet = settingsBuilder.build();
      pageSinkProvider = CachingProvider.of(new HandlerProvider(settingsSet, 2));
      pageEventHolder = new EventFactory(false);
      pageEventSink = new EventSinkFactory(false);
   }

   @Override
   public final SignalExecutor scheduledExecutor() {
      return (SignalExecutor) adapterSource.get();
   }

   @Override
   public final SessionFactory createSession(SessionRequest request, ConfigOwner configOwner) {
      RequestComponent current = this.self;
      AppModule module = this.component;
      return new SessionFactory(module, current, request, configOwner);
   }

   @Override
   public final RequestExecutor executor() {
      return (RequestExecutor) jsonHolder.get();
   }
}
