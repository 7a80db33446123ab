/*
 * Builds the application's object graph once, inside the constructor, starting from a
 * VariablePool. Pool-backed bindings come first. Providers then follow, created through
 * Provider5.cached, along with bindings and factories constructed directly, and each is fed
 * objects built earlier in the constructor. The public fields keep these so that the overridden
 * getters and create methods can pull instances later. Many providers share contextBinding and
 * configBinding, while statusTrackerProvider, workDispatcherProvider and scheduledExecutorProvider
 * each feed several others. The factory methods for sub-modules hand this module to each new
 * module they create.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppModule extends AppComponent {
    /**
     * Holds the same reference as this. The create methods pass it to each new sub-module, and
     * createSubcomponentBuilder copies it into a local before storing it on the builder.
     */
    public final AppModule self = this;
    public final VariablePool pool;
    /**
     * Built with OnceSource.of rather than Provider5.cached. It wraps the pool-derived source and
     * is reused by contextualProvider, rootStatusProvider and dispatchPlanProvider.
     */
    public final ValueSource rootValue;
    public final PoolContextBinding contextBinding;
    public final PoolConfigBinding configBinding;
    public final Provider5 scheduledExecutorProvider;
    public final Provider5 workDispatcherProvider;
    public final Provider5 executorProvider;
    public final Provider5 commonProvider;
    public final Provider5 sourceProvider;
    public final Provider5 sharedStateProvider;
    public final Provider5 mappedStateProvider;
    public final Provider5 stateViewProvider;
    public final Provider5 plainValueProvider;
    public final Provider5 baseValueProvider;
    public final Provider5 contextualProvider;
    public final Provider5 entrySourceProvider;
    public final Provider5 statusTrackerProvider;
    public final Provider5 coordinatorProvider;
    public final Provider5 emptyValueProvider;
    public final Provider5 simpleValueProvider;
    public final Provider5 storageLinkProvider;
    public final ContextLinkBinding contextLink;
    public final Provider5 contentRepositoryProvider;
    public final Provider5 aggregateProvider;
    public final InstanceSource selfInstance;
    public final Provider5 poolValueProvider;
    public final DefaultsFactory defaults;
    public final Provider5 contextValueProvider;
    public final Provider5 rootStatusProvider;
    public final Provider5 contextualValueProvider;
    public final Provider5 dispatchPlanProvider;
    public final Provider5 sessionHandleProvider;
    public final Provider5 componentEntryProvider;
    public final Provider5 contextualViewProvider;
    public final Provider5 clientHandleProvider;
    public final Provider5 contextSingletonProvider;
    public final Provider5 simpleDefaultProvider;
    public final SimpleValueBinding simpleValueBinding;
    public final Provider5 sourceUserProvider;
    public final SimpleValueLink simpleValueLink;
    public final Provider5 helperProvider;
    public final Provider5 utilityProvider;
    public final Provider5 adaptedSourceProvider;
    public final Provider5 toolProvider;
    public final Provider5 bridgedSourceProvider;
    public final Provider5 sourceViewProvider;
    public final ContextWrapperBinding contextWrapper;
    public final Provider5 auxProvider;
    public final FlagDefaultsFactory flagDefaults;
    public final Provider5 stateValueProvider;
    public final ComponentLink componentLink;
    public final StatusBinding statusBinding;
    public final Provider5 secondaryCommonProvider;
    public final ComponentBoundFactory componentBound;
    public final ComponentScopedFactory componentScoped;
    public final OptionDefaultsFactory optionDefaults;
    public final Provider5 contextStatusProvider;
    public final SourceDefaultsFactory sourceDefaults;
    public final ScheduledSourceBinding scheduledSource;
    public final Provider5 serviceProvider;
    public final Provider5 supportProvider;
    public final Provider5 contextEntryProvider;
    public final Provider5 recordHolderProvider;
    public final Provider5 contextIndexProvider;

    /**
     * Statement order is dependency order: each factory receives fields or locals already assigned
     * above it. A final field read before its assignment would still be null and would be captured
     * that way, so moving a line means checking every later factory that takes its result.
     */
    public AppModule(VariablePool pool) {
        this.pool = pool;
        // This pool-backed source stays local, and only rootValue is built from it.
        Provider5 poolSource = Provider5.cached(new PoolSourceFactory(pool, 1));
        rootValue = OnceSource.of(new SourceDerivedFactory(poolSource, 0));
        Provider5 rootMapped = Provider5.cached(new SourceMappedFactory(rootValue, 9));
        contextBinding = new PoolContextBinding(pool);
        configBinding = new PoolConfigBinding(pool);
        // The context and config bindings are paired once. This single pair is shared by
        // pairedProvider, pairDerived and contextualProvider.
        ContextConfigPair contextConfig = new ContextConfigPair(contextBinding, configBinding);
        Provider5 pairedProvider = Provider5.cached(new ProviderPairFactory(rootMapped, contextConfig, 1));
        PairDerivedFactory pairDerived = new PairDerivedFactory(contextConfig, 7);
        Provider5 schedulerSource = Provider5.cached(SchedulerFactories.SCHEDULER_SOURCE);
        scheduledExecutorProvider = Provider5.cached(new SchedulerWrapperFactory(schedulerSource, 6));
        // The work dispatcher needs the paired provider, the pair-derived factory and the
        // scheduled executor provider, so all three must exist first. It is reused later by
        // combinedDispatcher, dispatchPlanProvider, sessionSource and getWorkDispatcher.
        workDispatcherProvider = Provider5.cached(new WorkDispatcherFactory(pairedProvider, pairDerived, scheduledExecutorProvider));
        executorProvider = Provider5.cached(ExecutorFactories.EXECUTOR);
        commonProvider = Provider5.cached(CommonFactories.PRIMARY);
        sourceProvider = Provider5.cached(new SourceDefaultsFactory(4));
        ContextMapper contextMapper = new ContextMapper(contextBinding);
        sharedStateProvider = Provider5.cached(StateFactories.SHARED_STATE);
        // Maps sharedStateProvider through a ContextMapper over contextBinding. The same
        // contextMapper instance is handed to AggregateFactory further down.
        mappedStateProvider = Provider5.cached(new StateMapperFactory(contextMapper, sharedStateProvider, 2));
        stateViewProvider = Provider5.cached(new ProviderViewFactory(mappedStateProvider, 0));
        plainValueProvider = Provider5.cached(new PlainValueFactory(1));
        PoolStorageBinding storageBinding = new PoolStorageBinding(pool);
        baseValueProvider = Provider5.cached(new BaseValueFactory(0));
        contextualProvider = Provider5.cached(new ContextualFactory(rootValue, contextConfig, contextBinding, 1));
        // baseValueProvider is combined twice: with contextualProvider here, and with
        // workDispatcherProvider on the next line. This first combination goes straight to the
        // coordinator, while the second becomes one of the entry set's two entries.
        Provider5 combinedContextual = Provider5.cached(new CombinedFactory(baseValueProvider, contextualProvider, 2));
        Provider5 combinedDispatcher = Provider5.cached(new CombinedFactory(baseValueProvider, workDispatcherProvider, 3));
        Provider5 dispatcherEntry = Provider5.cached(new SetEntryFactory(combinedDispatcher, 0));
        entrySourceProvider = Provider5.cached(RecordFactories.ENTRY_SOURCE);
        Provider5 sourceEntry = Provider5.cached(new SourceEntryFactory(entrySourceProvider, 0));
        int baseSize = ProviderSet.baseSize;
        // The set has no single providers and two collection providers.
        List individualProviders = Collections.emptyList();
        List collectionProviders = new ArrayList<>(2);
        collectionProviders.add(dispatcherEntry);
        collectionProviders.add(sourceEntry);
        // The set receives dispatcherEntry first and sourceEntry second. EntrySetFactory wraps the
        // set for the coordinator.
        ProviderSet entrySet = new ProviderSet(individualProviders, collectionProviders);
        EntrySetFactory entrySetFactory = new EntrySetFactory(entrySet);
        // Must be built before the coordinator, which takes it as its last argument. The
        // aggregate, rootStatusProvider, statusBinding and contextStatusProvider depend on it as
        // well.
        statusTrackerProvider = Provider5.cached(new BindingStateFactory(contextBinding, configBinding, sharedStateProvider, 2));
        // The coordinator takes nine inputs, all assigned above. coordinatorState later pairs it
        // with sharedStateProvider for the content repository.
        coordinatorProvider = Provider5.cached(new CoordinatorFactory(executorProvider, contextBinding, storageBinding, mappedStateProvider, scheduledExecutorProvider, combinedContextual, configBinding, entrySetFactory, statusTrackerProvider));
        emptyValueProvider = Provider5.cached(new EmptyValueFactory(0));
        simpleValueProvider = Provider5.cached(new SimpleValueFactory(2));
        Provider5 bindingPair = Provider5.cached(new BindingPairFactory(contextBinding, configBinding, 1));
        Provider5 mappedContext = Provider5.cached(new SourceMappedFactory(contextBinding, 8));
        Provider5 derivedContext = Provider5.cached(new SourceDerivedFactory(contextBinding, 4));
        Provider5 coordinatorState = Provider5.cached(new DependentPairFactory(coordinatorProvider, sharedStateProvider, 3));
        storageLinkProvider = Provider5.cached(new StorageLinkFactory(contextBinding, storageBinding, bindingPair, 1));
        contextLink = new ContextLinkBinding(contextBinding);
        // The content repository combines eight inputs, including the coordinator-derived pair and
        // the storage link. aggregateProvider in turn consumes contentRepositoryProvider, so the
        // repository must come first.
        contentRepositoryProvider = Provider5.cached(new ContentRepositoryFactory(bindingPair, mappedContext, derivedContext, contextBinding, configBinding, coordinatorState, storageLinkProvider, contextLink));
        PoolResourcesBinding resourcesBinding = new PoolResourcesBinding(pool);
        Provider5 recordSource = Provider5.cached(RecordFactories.RECORD_SOURCE);
        aggregateProvider = Provider5.cached(new AggregateFactory(contextBinding, configBinding, mappedStateProvider, stateViewProvider, plainValueProvider, coordinatorProvider, emptyValueProvider, simpleValueProvider, contentRepositoryProvider, resourcesBinding, statusTrackerProvider, contextMapper, recordSource));
        // Wraps this module itself. componentEntryProvider and componentLink receive this wrapper,
        // while componentBound and componentScoped take this directly.
        selfInstance = InstanceSource.of(this);
        poolValueProvider = Provider5.cached(new PoolValueFactory(pool, 0));
        defaults = new DefaultsFactory(0);
        contextValueProvider = Provider5.cached(new LinkedValueFactory(contextBinding, 8));
        rootStatusProvider = Provider5.cached(new BindingStateFactory(contextBinding, rootValue, statusTrackerProvider, 3));
        contextualValueProvider = Provider5.cached(new LinkedValueFactory(contextualProvider, 7));
        // The dispatch plan needs contextValueProvider and contextualValueProvider, both
        // LinkedValueFactory wrappers built just above, plus rootValue and the work dispatcher.
        dispatchPlanProvider = Provider5.cached(new DispatchPlanFactory(contextBinding, contextValueProvider, rootValue, contextualValueProvider, workDispatcherProvider));
        // sessionSource collects ten inputs, dispatchPlanProvider among them. Outside the
        // constructor it is reachable only through sessionHandleProvider, which getSessionHandle
        // reads.
        Provider5 sessionSource = Provider5.cached(new SessionFactory(contextBinding, executorProvider, poolValueProvider, configBinding, defaults, contextValueProvider, rootStatusProvider, contextualValueProvider, workDispatcherProvider, dispatchPlanProvider));
        sessionHandleProvider = Provider5.cached(new SessionHandleFactory(sessionSource, 0));
        componentEntryProvider = Provider5.cached(new ComponentEntryFactory(selfInstance, contextBinding, poolValueProvider, sessionHandleProvider, scheduledExecutorProvider, contextualProvider, rootStatusProvider, configBinding));
        contextualViewProvider = Provider5.cached(new ProviderViewFactory(contextualProvider, 2));
        clientHandleProvider = Provider5.cached(ClientFactories.CLIENT);
        contextSingletonProvider = Provider5.cached(new ContextValueFactory(contextBinding, 0));
        // One provider is shared by simpleValueBinding and simpleValueLink. It is distinct from
        // simpleValueProvider, which was built earlier with a different argument.
        simpleDefaultProvider = Provider5.cached(new SimpleValueFactory(0));
        simpleValueBinding = new SimpleValueBinding(simpleDefaultProvider);
        sourceUserProvider = Provider5.cached(new SourceUserFactory(sourceProvider, 6));
        simpleValueLink = new SimpleValueLink(simpleDefaultProvider);
        helperProvider = Provider5.cached(HelperFactories.HELPER);
        utilityProvider = Provider5.cached(UtilityFactories.UTILITY);
        ContextAdapter contextAdapter = new ContextAdapter(contextBinding);
        adaptedSourceProvider = Provider5.cached(new AdaptedSourceFactory(contextAdapter, sourceProvider, 2));
        toolProvider = Provider5.cached(ToolFactories.TOOL);
        ContextBridge contextBridge = new ContextBridge(contextBinding);
        bridgedSourceProvider = Provider5.cached(new DependentPairFactory(contextBridge, sourceProvider, 6));
        sourceViewProvider = Provider5.cached(new SourceViewFactory(sourceProvider, 7));
        contextWrapper = new ContextWrapperBinding(contextBinding);
        auxProvider = Provider5.cached(AuxFactories.AUX);
        flagDefaults = new FlagDefaultsFactory(0);
        stateValueProvider = Provider5.cached(new LinkedValueFactory(mappedStateProvider, 0));
        componentLink = new ComponentLink(selfInstance);
        statusBinding = new StatusBinding(contextBinding, statusTrackerProvider);
        secondaryCommonProvider = Provider5.cached(CommonFactories.SECONDARY);
        componentBound = new ComponentBoundFactory(this);
        componentScoped = new ComponentScopedFactory(this);
        optionDefaults = new OptionDefaultsFactory(0);
        contextStatusProvider = Provider5.cached(new ContextStatusFactory(contextBinding, configBinding, statusTrackerProvider, 1));
        // A separate SourceDefaultsFactory instance, not the one held inside sourceProvider.
        sourceDefaults = new SourceDefaultsFactory(0);
        // Pairs the scheduled executor provider with sourceProvider, the same two providers that
        // createExecutorModule reads.
        scheduledSource = new ScheduledSourceBinding(scheduledExecutorProvider, sourceProvider);
        serviceProvider = Provider5.cached(ServiceFactories.SERVICE);
        supportProvider = Provider5.cached(SupportFactories.SUPPORT);
        contextEntryProvider = Provider5.cached(new ContextEntryFactory(contextBinding, 0));
        recordHolderProvider = Provider5.cached(RecordFactories.RECORD_HOLDER);
        contextIndexProvider = Provider5.cached(new ContextIndexFactory(contextBinding, 4));
    }

    @Override
    public final Executor executor() {
        // Getters like this one cast whatever the provider returns. A provider yielding another
        // type would fail here with ClassCastException rather than during construction.
        return (Executor) executorProvider.get();
    }

    @Override
    public final ScheduledExecutorService scheduledExecutor() {
        return (ScheduledExecutorService) scheduledExecutorProvider.get();
    }

    @Override
    public final ConfigModule createConfigModule() {
        // Each create method builds a new module on every call and passes self. Callers therefore
        // get distinct module objects that all receive this same AppModule.
        return new ConfigModule(self);
    }

    @Override
    public final CacheModule createCacheModule() {
        return new CacheModule(self);
    }

    @Override
    public final ExecutorModule createExecutorModule() {
        // Unlike the other create methods, this one resolves two providers itself and passes their
        // results instead of the module.
        ScheduledExecutorService service = (ScheduledExecutorService) scheduledExecutorProvider.get();
        Source source = (Source) sourceProvider.get();
        return new ExecutorModule(service, source);
    }

    @Override
    public final LoggingModule createLoggingModule() {
        return new LoggingModule(self);
    }

    @Override
    public final ArticleModule createArticleModule() {
        return new ArticleModule(self);
    }

    @Override
    public final ViewMasker createViewMasker() {
        return new ViewMasker(self);
    }

    @Override
    public final ContentRepository getContentRepository() {
        return (ContentRepository) contentRepositoryProvider.get();
    }

    @Override
    public final ContextualView getContextualView() {
        return (ContextualView) contextualViewProvider.get();
    }

    @Override
    public final MaskingConfig createMaskingConfig() {
        return new MaskingConfig(self);
    }

    @Override
    public final TokenModule createTokenModule(TokenRequest request) {
        // The request travels alongside the module, and a new TokenModule is made on every call.
        return new TokenModule(self, request);
    }

    @Override
    public final ClientHandle getClientHandle() {
        return (ClientHandle) clientHandleProvider.get();
    }

    @Override
    public final SessionHandle getSessionHandle() {
        return (SessionHandle) sessionHandleProvider.get();
    }

    @Override
    public final WorkDispatcher getWorkDispatcher() {
        return (WorkDispatcher) workDispatcherProvider.get();
    }

    @Override
    public final StatusTracker getStatusTracker() {
        return (StatusTracker) statusTrackerProvider.get();
    }

    /**
     * Not an override, unlike the methods above. It returns a new ScopedModule on every call.
     */
    public final ScopedModule createScopedModule() {
        return new ScopedModule(self);
    }

    public final SubcomponentBuilder createSubcomponentBuilder() {
        AppModule self = this.self;
        // The builder is filled by direct field assignment, and appComponent is the only field set
        // here.
        SubcomponentBuilder builder = new SubcomponentBuilder();
        builder.appComponent = self;
        return builder;
    }
}
