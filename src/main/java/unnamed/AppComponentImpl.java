/*
 * Wires a large provider graph in a single constructor, using an app module, a second component
 * and a few context objects. Each provider is built from ones made before it, so statement order
 * is a dependency order. Most are wrapped with Provider5.of. Related providers are grouped into
 * ProviderSet instances, each built from a list of single entries and a list of set providers. A
 * root holder is created empty, handed to providers that the root component itself needs, and then
 * given the root component as its delegate. getRootComponent reads the result through that holder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned only in the constructor. Several are kept as fields because
 * later providers in the same constructor, or getRootComponent, read them back.
 */
public final class AppComponentImpl extends BaseComponent {
    public final AppModule appModule;
    /**
     * The second component is the source of many per-set entries and set providers that get merged
     * into the sets built here.
     */
    public final AppComponent4 component;
    public final OwnerHolder ownerHolder;
    public final Registry registry;
    public final ContextModule contextModule;
    public final StorageModule storageModule;
    public final RetrofitHolder retrofitHolder;
    /**
     * Built from retrofitHolder and reused by the chained provider, both factory pairs and the
     * cached factory provider, so each of those depends on the same instance.
     */
    public final Provider5 singleProvider;
    public final Provider5 factoryProvider;
    public final Provider5 chainedProvider;
    public final Provider5 consentProvider;
    public final Provider5 defaultsProvider;
    public final Provider5 serviceProvider;
    public final ViewModelModule viewModelModule;
    public final RepositoryModule repositoryModule;
    public final Provider5 composedProvider;
    public final Provider5 collectionProvider;
    public final Provider5 viewStateProvider;
    public final Provider5 listStateProvider;
    public final Provider5 timerProvider;
    public final Provider5 constantsProvider;
    public final NavigationModule navigationModule;
    public final Provider5 settingsSetProvider;
    public final Provider5 itemSetProvider;
    public final Provider5 cachedSetProvider;
    public final Provider5 loaderSetProvider;
    public final Provider5 flagsSetProvider;
    public final ServiceModule serviceModule;
    public final ProviderFactory providerFactory;
    public final Provider5 lazyProvider;
    /**
     * Created without a delegate and filled in near the end of the constructor. It is the single
     * place getRootComponent reads from.
     */
    public final SettingsProvider rootProvider;
    public final Provider5 lifecycleProvider;
    public final Provider5 filterProvider;
    public final Provider5 adProvider;
    public final Provider5 aggregateProvider;

    /**
     * The order of statements matters: a provider can only be passed to another after it exists.
     * Fields such as contextModule, storageModule, retrofitHolder, viewModelModule,
     * repositoryModule, navigationModule and serviceModule are therefore assigned before the first
     * provider that reads them.
     */
    public AppComponentImpl(AppModule appModule, AppComponent4 someComponent5, ComponentContext componentContext, OwnerHolder ownerHolder, Registry registry) {
      super(17);
      this.appModule = appModule;
      this.component = someComponent5;
      this.ownerHolder = ownerHolder;
      this.registry = registry;
      Provider5 signalsSource = appModule.signalsSourceProvider;
      // The signals provider is shared by factoryProvider and the chained pair, so both see the
      // same wrapped instance.
      Provider5 signals = Provider5.of(new SignalsProvider(signalsSource, 2));
      this.contextModule = new ContextModule(componentContext);
      this.storageModule = new StorageModule(registry);
      // Needs contextModule and storageModule, so those two are assigned on the preceding lines.
      Provider5 retrofit = Provider5.of(new ProviderFactory3(this.contextModule, this.storageModule, 2));
      this.retrofitHolder = new RetrofitHolder(retrofit);
      this.singleProvider = Provider5.of(new SingleProvider(this.retrofitHolder, 2));
      Clock clock = Clocks.shared;
      PrefsProvider prefs = appModule.prefsProvider;
      // Combines prefs, singleProvider and the shared clock. Both the delegating provider and the
      // chained pair build on this result.
      Provider5 chained = Provider5.of(new ChainedProvider(prefs, this.singleProvider, clock, 0));
      ContextProvider context = appModule.contextProvider;
      Provider5 delegating = Provider5.of(new DelegatingProvider(context, chained, 0));
      Provider5 chainedPair = Provider5.of(new ProviderFactory3(chained, signals, 0));
      Provider5 common = appModule.commonProvider;
      Provider5 secondary = appModule.secondaryProvider;
      // factoryProvider takes five inputs and must come after signals, delegating and chainedPair.
      // The two pair providers, the cached factory provider and the repository all reuse it.
      this.factoryProvider = Provider5.of(new ProviderFactory5(signals, delegating, common, chainedPair, secondary, 0));
      Provider5 factoryPair = Provider5.of(new PairProvider(this.factoryProvider, this.singleProvider, 0));
      Provider5 source = someComponent5.sourceProvider;
      Scheduler scheduler = appModule.scheduler;
      // Feeds mapped here and, further down, the loader provider, so both derive from one
      // instance.
      this.chainedProvider = Provider5.of(new ChainedProvider(source, this.contextModule, scheduler, 1));
      Provider5 mapped = Provider5.of(new MappedProvider(this.chainedProvider, 1));
      int sizeHint = ProviderSet.sizeHint;
      // Each ProviderSet takes a list of single providers and a list of providers that yield
      // collections. Throughout this constructor each list's initial capacity equals the number of
      // items added; for consent that is 1 entry and 3 sets.
      List consentEntries = new ArrayList(1);
      List consentSets = new ArrayList(3);
      consentSets.add(someComponent5.firstConsentSetProvider);
      consentSets.add(someComponent5.secondConsentSetProvider);
      consentSets.add(factoryPair);
      consentEntries.add(mapped);
      ProviderSet consentSet = new ProviderSet(consentEntries, consentSets);
      // Stored because providerFactory receives it later in the constructor.
      this.consentProvider = Provider5.of(new ConsentProvider(consentSet, 5));
      this.defaultsProvider = Provider5.of(Defaults.factory);
      Provider5 commonForService = appModule.commonProvider;
      // Joins defaults and the common provider. It becomes one of the four single entries in the
      // collection set.
      this.serviceProvider = Provider5.of(new ServiceProviderFactory(this.defaultsProvider, commonForService, 0));
      this.viewModelModule = new ViewModelModule(componentContext);
      this.repositoryModule = new RepositoryModule(componentContext);
      ContextProvider scopedContext = appModule.contextProvider;
      Provider5 timer = Provider5.of(new TimerProvider(scopedContext, 6));
      Provider5 dispatcher = Provider5.of(EventDispatcher.factory);
      ComponentDependency dependency = appModule.componentDependency;
      Provider5 scopedSource = appModule.scopedSourceProvider;
      Provider5 serviceSource = appModule.serviceSourceProvider;
      // Takes six inputs: context, dependency, timer, dispatcher, scoped source and service
      // source. Its only consumer is the aggregate provider built right after it.
      Provider5 scoped = Provider5.of(new ScopedProvider(scopedContext, dependency, timer, dispatcher, scopedSource, serviceSource));
      ContextModule module = this.contextModule;
      Provider5 core = someComponent5.coreProvider;
      Provider5 stateSource = appModule.stateSourceProvider;
      Provider5 resourceSource = appModule.resourceSourceProvider;
      // Local aggregate used only as one input of composedProvider. It is unrelated to the
      // aggregateProvider field assigned at the end.
      Provider5 aggregate = Provider5.of(new AggregateProvider(stateSource, resourceSource, module, this.repositoryModule, scoped, core, 2));
      Clock indexedClock = new Clock(2);
      IndexedFactory indexed = new IndexedFactory(0);
      Provider5 composedCore = someComponent5.coreProvider;
      Provider5 composedCommon = appModule.commonProvider;
      Provider5 composedInput = someComponent5.composedInputProvider;
      Provider5 sharedState = appModule.sharedStateProvider;
      Provider5 composedExtra = someComponent5.composedExtraProvider;
      ModuleSettings settings = appModule.moduleSettings;
      ConfigSupplier config = someComponent5.configSupplier;
      // composedProvider takes fourteen inputs. It is then wrapped in several different adapters
      // (single, observer, collection, item, delegating supplier, flags), each of which lands in a
      // different set further down.
      this.composedProvider = Provider5.of(new ComposedProvider(scopedContext, composedCommon, serviceSource, this.viewModelModule, module, composedInput, aggregate, indexedClock, indexed, sharedState, composedExtra, settings, composedCore, config));
      SingleProvider composedSingle = new SingleProvider(this.composedProvider, 0);
      ObservedSource observedSource = appModule.observedSource;
      Provider5 observing = Provider5.of(new ObservingProvider(module, observedSource, 0));
      ProviderWrapper observingWrapper = new ProviderWrapper(observing, 5);
      List collectionEntries = new ArrayList(4);
      List collectionSets = new ArrayList(2);
      collectionEntries.add(this.component.collectionEntryProvider);
      collectionSets.add(this.component.firstCollectionSetProvider);
      collectionSets.add(this.component.secondCollectionSetProvider);
      collectionEntries.add(this.serviceProvider);
      collectionEntries.add(composedSingle);
      collectionEntries.add(observingWrapper);
      // Four entries: the component's entry, serviceProvider, the composed single and the
      // observing wrapper. The two set providers both come from the component.
      ProviderSet collectionSet = new ProviderSet(collectionEntries, collectionSets);
      this.collectionProvider = Provider5.of(new CollectionProvider(collectionSet, 1));
      AppModule stateModule = this.appModule;
      ContextProvider viewContext = stateModule.contextProvider;
      ViewModelModule viewModels = this.viewModelModule;
      Provider5 viewStateSource = stateModule.viewStateSourceProvider;
      Provider5 sessionSource = stateModule.sessionSourceProvider;
      // The view-state and list-state providers share view-state source, viewModelModule,
      // contextModule and state source. The list one also takes a list source and a list input.
      // The two are paired again in the clearcut, pair, observing and state-pair providers.
      this.viewStateProvider = Provider5.of(new ViewStateProvider(viewContext, viewStateSource, sessionSource, viewModels, this.contextModule, stateModule.stateSourceProvider));
      AppComponent4 listComponent = this.component;
      Provider5 listInput = listComponent.listInputProvider;
      ContextProvider listContext = stateModule.contextProvider;
      Provider5 listSource = stateModule.listSourceProvider;
      this.listStateProvider = Provider5.of(new ListStateProvider(listContext, viewStateSource, this.viewModelModule, this.contextModule, stateModule.stateSourceProvider, listSource, listInput));
      Provider5 stateClearcut = Provider5.of(new ClearcutSetFactory(this.viewStateProvider, this.listStateProvider, 1));
      Provider5 stateCommon = stateModule.commonProvider;
      Provider5 defaultsFactory = Provider5.of(new ProviderFactory2(this.defaultsProvider, stateCommon, 0));
      HolderSupplier holders = listComponent.holderSupplier;
      Provider5 clearcutSource = stateModule.clearcutSourceProvider;
      Provider5 holderClearcut = Provider5.of(new ClearcutSetFactory(clearcutSource, holders, 0));
      Provider5 clearcutSupplier = Provider5.of(new DelegatingSupplier(holderClearcut, 1));
      ObserverProvider composedObserver = new ObserverProvider(this.composedProvider, 2);
      List timerEntries = new ArrayList(5);
      List timerSets = new ArrayList(3);
      timerEntries.add(this.component.firstTimerEntryProvider);
      timerEntries.add(this.component.secondTimerEntryProvider);
      timerSets.add(this.component.firstTimerSetProvider);
      timerSets.add(this.component.secondTimerSetProvider);
      timerEntries.add(stateClearcut);
      timerEntries.add(defaultsFactory);
      timerSets.add(clearcutSupplier);
      timerEntries.add(composedObserver);
      // Timer set: five entries (two from the component, state clearcut, defaults factory,
      // composed observer) and three sets (two from the component, clearcut supplier).
      ProviderSet timerSet = new ProviderSet(timerEntries, timerSets);
      // Stored because the repository, filter and aggregate providers take it later.
      this.timerProvider = Provider5.of(new TimerProvider(timerSet, 1));
      Provider5 factoryProviderPair = Provider5.of(new ProviderPair(this.factoryProvider, this.singleProvider, 0));
      Provider5 statePair = Provider5.of(new PairProvider(this.viewStateProvider, this.listStateProvider, 1));
      Provider5 defaults = this.defaultsProvider;
      AppModule typedModule = this.appModule;
      Provider5 typedCommon = typedModule.commonProvider;
      Provider5 typed = Provider5.of(new TypedProvider(defaults, typedCommon, 0));
      Provider5 factoryCommon = typedModule.commonProvider;
      Provider5 defaultsPair = Provider5.of(new ProviderFactory3(defaults, factoryCommon, 1));
      this.constantsProvider = Provider5.of(Constants.factory);
      SettingsProvider constantsSettings = new SettingsProvider(this.constantsProvider, 6);
      List factoryEntries = new ArrayList(2);
      List factorySets = new ArrayList(1);
      factorySets.add(this.component.factorySetProvider);
      factoryEntries.add(defaultsPair);
      factoryEntries.add(constantsSettings);
      // Factory set: one set from the component plus the defaults pair and constants settings as
      // entries. It is then joined with contextModule and wrapped for the settings set.
      ProviderSet factorySet = new ProviderSet(factoryEntries, factorySets);
      Provider5 contextFactory = Provider5.of(new ProviderFactory2(factorySet, this.contextModule, 1));
      ProviderWrapper contextWrapper = new ProviderWrapper(contextFactory, 3);
      CollectionProvider composedCollection = new CollectionProvider(this.composedProvider, 0);
      // Created from ownerHolder before the navigation service, and the later repository and root
      // providers reuse this same module.
      this.navigationModule = new NavigationModule(ownerHolder);
      Provider5 navigationCommon = this.appModule.commonProvider;
      Provider5 navigationService = Provider5.of(new ServiceFactory3(this.navigationModule, this.retrofitHolder, navigationCommon, 1));
      DelegatingSupplier navigationSupplier = new DelegatingSupplier(navigationService, 4);
      List settingsEntries = new ArrayList(7);
      List settingsSets = new ArrayList(3);
      settingsEntries.add(this.component.firstSettingsEntryProvider);
      settingsEntries.add(this.component.secondSettingsEntryProvider);
      settingsSets.add(this.component.firstSettingsSetProvider);
      settingsSets.add(this.component.secondSettingsSetProvider);
      settingsSets.add(factoryProviderPair);
      settingsEntries.add(statePair);
      settingsEntries.add(typed);
      settingsEntries.add(contextWrapper);
      settingsEntries.add(composedCollection);
      settingsEntries.add(navigationSupplier);
      // Settings set: seven entries and three sets, the last set being the factory/single pair.
      ProviderSet settingsSet = new ProviderSet(settingsEntries, settingsSets);
      // Read later by the repository provider.
      this.settingsSetProvider = Provider5.of(new SettingsProvider(settingsSet, 4));
      ItemProvider composedItem = new ItemProvider(this.composedProvider, 1);
      List itemEntries = new ArrayList(1);
      List itemSets = new ArrayList(1);
      itemSets.add(this.component.itemSetSourceProvider);
      itemEntries.add(composedItem);
      ProviderSet itemSet = new ProviderSet(itemEntries, itemSets);
      // Item set: the component's item set plus the composed item entry. It is handed to
      // providerFactory.
      this.itemSetProvider = Provider5.of(new SwitchingProvider(itemSet, 6));
      Provider5 resourceModuleSource = this.appModule.resourceSourceProvider;
      Provider5 resources = Provider5.of(new ResourceProvider(this.contextModule, resourceModuleSource, 0));
      SwitchProvider resourceSwitch = new SwitchProvider(resources, 1);
      List switchEntries = new ArrayList(1);
      List switchSets = new ArrayList(1);
      switchSets.add(this.component.switchSetSourceProvider);
      switchEntries.add(resourceSwitch);
      ProviderSet switchSet = new ProviderSet(switchEntries, switchSets);
      Provider5.of(new SingleProvider(switchSet, 1));
      Provider5 cachedCommon = this.appModule.commonProvider;
      Provider5 cachedDefaults = Provider5.of(new CachedProvider(this.defaultsProvider, cachedCommon, 1));
      List cachedEntries = new ArrayList(1);
      List cachedSets = new ArrayList(1);
      cachedSets.add(this.component.cachedSetSourceProvider);
      cachedEntries.add(cachedDefaults);
      ProviderSet cachedSet = new ProviderSet(cachedEntries, cachedSets);
      // Shared by the repository provider and the final aggregateProvider.
      this.cachedSetProvider = Provider5.of(new SwitchProvider(cachedSet, 2));
      Provider5 loader = Provider5.of(new LoaderProvider(this.chainedProvider, 2));
      DelegatingSupplier composedSupplier = new DelegatingSupplier(this.composedProvider, 0);
      List loaderEntries = new ArrayList(6);
      List loaderSets = new ArrayList(4);
      loaderEntries.add(this.component.firstLoaderEntryProvider);
      loaderSets.add(this.component.firstLoaderSetProvider);
      loaderEntries.add(this.component.secondLoaderEntryProvider);
      loaderEntries.add(this.component.thirdLoaderEntryProvider);
      loaderSets.add(this.component.secondLoaderSetProvider);
      loaderSets.add(this.component.thirdLoaderSetProvider);
      loaderSets.add(this.component.fourthLoaderSetProvider);
      loaderEntries.add(this.component.fourthLoaderEntryProvider);
      loaderEntries.add(loader);
      loaderEntries.add(composedSupplier);
      // Loader set: four entries and four sets from the component, plus the chained loader and the
      // composed supplier as extra entries.
      ProviderSet loaderSet = new ProviderSet(loaderEntries, loaderSets);
      // Passed to providerFactory.
      this.loaderSetProvider = Provider5.of(new ItemProvider(loaderSet, 2));
      Provider5 collectionSwitch = Provider5.of(new SwitchingProvider(this.collectionProvider, 2));
      FlagsProvider collectionFlags = new FlagsProvider(collectionSwitch, 2);
      Provider5 flagsCommon = this.appModule.commonProvider;
      Provider5 defaultsHolder = Provider5.of(new ProviderHolder2(this.defaultsProvider, flagsCommon, 0));
      List flagsEntries = new ArrayList(2);
      List flagsSets = new ArrayList(1);
      flagsSets.add(this.component.flagsSetSourceProvider);
      flagsEntries.add(collectionFlags);
      flagsEntries.add(defaultsHolder);
      ProviderSet flagsSet = new ProviderSet(flagsEntries, flagsSets);
      // Flags set: the collection flags and defaults holder as entries, plus the component's flags
      // set. Both the filter and aggregate providers take it.
      this.flagsSetProvider = Provider5.of(new SwitchingProvider(flagsSet, 5));
      List eventEntries = Collections.emptyList();
      List eventSets = new ArrayList(1);
      eventSets.add(this.component.eventSetSourceProvider);
      ProviderSet eventSet = new ProviderSet(eventEntries, eventSets);
      Provider5.of(new EventProvider(eventSet));
      Provider5 stateObserving = Provider5.of(new ObservingProvider(this.viewStateProvider, this.listStateProvider, 1));
      List delegatingEntries = new ArrayList(1);
      List delegatingSets = Collections.emptyList();
      delegatingEntries.add(stateObserving);
      ProviderSet delegatingSet = new ProviderSet(delegatingEntries, delegatingSets);
      Provider5.of(new DelegatingFactory(delegatingSet, 4));
      Provider5 scopedCommon = this.appModule.commonProvider;
      Provider5 scopedDefaults = Provider5.of(new ScopedSupplier(this.defaultsProvider, scopedCommon, 1));
      FlagsProvider composedFlags = new FlagsProvider(this.composedProvider, 1);
      List scopedEntries = new ArrayList(2);
      List scopedSets = new ArrayList(1);
      scopedSets.add(this.component.scopedSetSourceProvider);
      scopedEntries.add(scopedDefaults);
      scopedEntries.add(composedFlags);
      ProviderSet scopedSet = new ProviderSet(scopedEntries, scopedSets);
      SetSupplier scopedSupplier = new SetSupplier(scopedSet);
      Provider5 stateHolder = Provider5.of(new StatePairProvider(this.viewStateProvider, this.listStateProvider, 0));
      List stateEntries = new ArrayList(1);
      List stateSets = Collections.emptyList();
      stateEntries.add(stateHolder);
      ProviderSet stateSet = new ProviderSet(stateEntries, stateSets);
      Provider5 concurrentSource = this.appModule.serviceSourceProvider;
      Provider5.of(new ConcurrentServiceFactory(scopedSupplier, stateSet, concurrentSource, 0));
      // Assigned here because the task provider and the services-based root providers below both
      // read serviceModule.
      this.serviceModule = new ServiceModule(componentContext);
      AppComponent4 taskComponent = this.component;
      Provider5 taskInput = taskComponent.taskInputProvider;
      Provider5 taskExtra = taskComponent.taskExtraProvider;
      TaskProvider tasks = new TaskProvider(this.contextModule, this.serviceModule, taskInput, this.repositoryModule, taskExtra);
      List taskEntries = new ArrayList(1);
      List taskSets = new ArrayList(1);
      taskSets.add(this.component.taskSetSourceProvider);
      taskEntries.add(this.component.taskEntryProvider);
      ProviderSet taskSet = new ProviderSet(taskEntries, taskSets);
      s42 taskSetFactory = new s42(taskSet);
      SettingsHolder settingsHolder = this.component.settingsHolder;
      // Gathers view-model and context modules, consent, loader set, settings holder, tasks,
      // defaults, the task-set factory and the item set. The root component receives it.
      this.providerFactory = new ProviderFactory(this.viewModelModule, this.contextModule, this.consentProvider, this.loaderSetProvider, settingsHolder, tasks, this.defaultsProvider, taskSetFactory, this.itemSetProvider);
      // The coroutine module is shared by the typed coroutine provider, the repository, the
      // view-state holder and the view-state factory.
      CoroutineModule coroutines = new CoroutineModule(registry);
      Provider5 coroutineSecondary = this.appModule.secondaryProvider;
      Provider5 coroutineTyped = Provider5.of(new TypedProvider(coroutines, coroutineSecondary, 1));
      Provider5 factoryCached = Provider5.of(new CachedProvider(this.factoryProvider, this.singleProvider, 0));
      List scopeEntries = Collections.emptyList();
      List scopeSets = new ArrayList(2);
      scopeSets.add(this.component.scopeSetSourceProvider);
      scopeSets.add(factoryCached);
      // The scope set has no single entries, only the component's scope set and the cached factory
      // provider.
      ProviderSet scopeSet = new ProviderSet(scopeEntries, scopeSets);
      AppComponent4 repositoryComponent = this.component;
      Provider5 scopeSource = repositoryComponent.sourceProvider;
      ContextModule repositoryContext = this.contextModule;
      Provider5 scope = Provider5.of(new ScopeProvider(scopeSource, scopeSet, repositoryContext, 1));
      Provider5 repositorySource = repositoryComponent.sourceProvider;
      RepositoryFactory repositoryFactory = repositoryComponent.repositoryFactory;
      NavigationModule navigation = this.navigationModule;
      AppModule rootModule = this.appModule;
      Provider5 rootSharedState = rootModule.sharedStateProvider;
      HolderSupplier repositoryHolders = repositoryComponent.holderSupplier;
      Provider5 repositoryCore = repositoryComponent.coreProvider;
      PrefsProvider rootPrefs = rootModule.prefsProvider;
      Provider5 rootSecondary = rootModule.secondaryProvider;
      Provider5 rootResourceSource = rootModule.resourceSourceProvider;
      // Eighteen inputs. It has to come after the settings, timer and cached sets, the factory
      // provider, the typed coroutine provider and the scope, all of which it takes.
      Provider5 repository = Provider5.of(new RepositoryProvider(repositorySource, repositoryFactory, this.storageModule, coroutines, navigation, rootSharedState, this.settingsSetProvider, this.timerProvider, this.cachedSetProvider, repositoryContext, rootPrefs, repositoryHolders, this.factoryProvider, coroutineTyped, rootSecondary, scope, rootResourceSource, repositoryCore));
      // One non-null wrapper instance is shared by the view-state holder and the root component.
      NonNullProvider nonNullRepository = new NonNullProvider(repository);
      Provider5 prefsCollection = Provider5.of(new CollectionProvider(rootPrefs, 5));
      Provider5 lazySource = repositoryComponent.sourceProvider;
      Provider5 rootCommon = rootModule.commonProvider;
      // Stored because the ad provider also takes it after the root step.
      this.lazyProvider = Provider5.of(new LazyProvider(prefsCollection, rootCommon, lazySource, rootSecondary, 0));
      Provider5 viewStateInput = repositoryComponent.viewStateInputProvider;
      ViewStateHolder viewStates = new ViewStateHolder(viewStateInput, coroutines, this.lazyProvider, nonNullRepository);
      ProviderFactory2 viewStateFactory = new ProviderFactory2(viewStateInput, coroutines, 2);
      ProviderOwner navigationOwner = new ProviderOwner(navigation);
      Provider5 ownerObserver = Provider5.of(new ObserverProvider(navigationOwner, 4));
      HolderSupplier navigationHolders = repositoryComponent.holderSupplier;
      RetrofitHolder retrofitRef = this.retrofitHolder;
      ComponentDependency rootDependency = rootModule.componentDependency;
      // Shared by the lifecycle provider and the root component, so both see the same navigation
      // holder.
      NavigationHolder navigationHolder = new NavigationHolder(rootDependency, navigationHolders, retrofitRef, navigation, viewStates, viewStateFactory, rootCommon, ownerObserver);
      // the root provider is created empty and gets its delegate once everything that depends on it is built
      this.rootProvider = new SettingsProvider();
      ServiceModule services = this.serviceModule;
      SettingsProvider root = this.rootProvider;
      // The chained services, persistence, session, root holder and lifecycle providers all get
      // the still-empty root holder. The root component then takes them as inputs, and the holder
      // is what lets this cycle be built at all.
      Provider5 chainedServices = Provider5.of(new ChainedProvider(services, root, navigation, 2));
      Provider5 persistence = Provider5.of(new PersistenceProvider(services, root, navigation, 0));
      Provider5 rootSessionSource = rootModule.sessionSourceProvider;
      Provider5 session = Provider5.of(new SessionHolder(services, root, navigation, rootSessionSource));
      Provider5 rootHolder = Provider5.of(new ProviderHolder2(root, navigation, 1));
      ContextProvider rootContext = rootModule.contextProvider;
      this.lifecycleProvider = Provider5.of(new LifecycleProvider(rootContext, navigation, navigationHolder, root, 2));
      HolderSupplier rootHolders = repositoryComponent.holderSupplier;
      ProviderHolder contextHolder = new ProviderHolder(rootContext, rootHolders);
      RepositoryFactory rootRepositoryFactory = repositoryComponent.repositoryFactory;
      Provider5 componentSharedState = rootModule.sharedStateProvider;
      Provider5 rootSource = rootModule.rootSourceProvider;
      // Nineteen inputs, including every provider that was given the empty root holder.
      Provider5 rootComponent = Provider5.of(new RootComponent(this.providerFactory, rootCommon, navigation, nonNullRepository, navigationHolder, retrofitRef, rootRepositoryFactory, chainedServices, persistence, session, rootHolder, this.lifecycleProvider, contextHolder, componentSharedState, rootPrefs, rootContext, ownerObserver, this.constantsProvider, rootSource));
      SettingsProvider rootDelegateHolder = this.rootProvider;
      // the delegate may be set only once
      if (rootDelegateHolder.delegate != null) {
        throw new IllegalStateException();
      }
      // After this assignment, the providers built with the root holder and getRootComponent can
      // reach the root component through it.
      rootDelegateHolder.delegate = rootComponent;
      Provider5 timers = this.timerProvider;
      Provider5 collections = this.collectionProvider;
      AppComponent4 filterComponent = this.component;
      Provider5 filterInput = filterComponent.filterInputProvider;
      Provider5 flags = this.flagsSetProvider;
      ContextModule filterContext = this.contextModule;
      Provider5 filterExtra = filterComponent.filterExtraProvider;
      // Built after the root step, but it uses only earlier sets: timers, collections, flags,
      // contextModule and repositoryModule, plus two inputs from the component.
      this.filterProvider = Provider5.of(new FilterProvider(timers, collections, filterInput, flags, filterExtra, filterContext, this.repositoryModule));
      Provider5 filterSource = filterComponent.sourceProvider;
      Provider5 sourceResources = Provider5.of(new ResourceProvider(filterSource, filterContext, 1));
      Provider5 adCommon = this.appModule.commonProvider;
      // Joins the common provider, the lazy provider and a resource provider built from the
      // component's source and contextModule.
      this.adProvider = Provider5.of(new AdProvider(adCommon, this.lazyProvider, sourceResources, 2));
      Provider5 aggregateInput = filterComponent.filterInputProvider;
      // Takes the same timers, collections, filter input, flags and extra input as filterProvider.
      // In place of contextModule and repositoryModule it takes the cached set.
      this.aggregateProvider = Provider5.of(new AggregateProvider(timers, collections, aggregateInput, flags, filterExtra, this.cachedSetProvider, 0));
    }

    /**
     * Reads the root holder, whose delegate the constructor has always set by the time it returns.
     * The cast to ComponentBase throws ClassCastException if the value is of another type.
     */
    public final ComponentBase getRootComponent() {
      return (ComponentBase)this.rootProvider.get();
    }
  }
