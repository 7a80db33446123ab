/*
 * Builds a graph of provider factories in its constructor from an app module, a parent component,
 * and feature, router and service modules. It exposes a controller, an item list and two feed
 * loaders. Most groups follow one pattern: a list of single providers and a list of the parent's
 * entry collections are combined by ProviderSetFactory and wrapped with ScopedProvider.of.
 * Statements must run in dependency order, because a final field read through this before it is
 * assigned yields null. A DelegatingFactory placeholder breaks the cycle between the controller
 * and the bindings it needs, and it is filled in last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent3 extends ComponentBase {

    /**
     * Built from the parent's data source, dataFactory and the app context holder; it feeds
     * dataWrapper for the item list and bookmarkItem for the bookmark group.
     */
    public final ScopedProvider dataProvider;
    public final ScopedProvider listProvider;
    public final RouterHolder routerHolder;
    public final ScopedProvider sessionProvider;
    public final ScopedProvider profileProvider;
    public final ScopedProvider categoryProvider;
    public final ScopedProvider pageProvider;
    public final ScopedProvider historyProvider;
    public final ScopedProvider searchProvider;
    public final ScopedProvider resultProvider;
    public final ScopedProvider bookmarkProvider;
    public final ScopedProvider subscriptionProvider;
    public final ScopedProvider feedProvider;
    public final ScopedProvider recordProvider;
    public final ScopedProvider sourceProvider;
    public final ScopedProvider timerProvider;
    /**
     * The same object as the appModule argument; later code also reads it through the locals
     * parent, parentModule and requestParent.
     */
    public final AppModule appConfig;
    /**
     * The appComponent4 argument, also read as module, stateModule and requestModule; it supplies
     * the single entries and entry collections merged into most groups.
     */
    public final AppComponent4 moduleConfig;
    /**
     * Built directly rather than through ScopedProvider.of, so the controller binding receives
     * this one instance.
     */
    public final SharedState sharedState;
    public final DataFactory dataFactory;
    public final CacheFactory cacheFactory;
    public final ViewModelFactory viewModelFactory;
    public final NetworkFactory networkFactory;
    /**
     * Starts with no delegate and receives the controller binding at the end of the constructor;
     * controller() reads through it.
     */
    public final DelegatingFactory lazyState;
    public final ScopedProvider settingsProvider;
    public final ScopedProvider notificationProvider;

    /**
     * Order matters throughout: each field must be assigned before a later statement passes it to
     * a factory, or that factory receives null.
     */
    public AppComponent3(AppModule appModule, AppComponent4 appComponent4, FeatureModule featureModule, RouterModule routerModule, ServiceModule serviceModule) {
        super(17);
        this.appConfig = appModule;
        this.moduleConfig = appComponent4;
        // Created first because the data, network request, session, storage, page, record, history
        // source, result source, state and request bindings all take it.
        this.dataFactory = new DataFactory(featureModule);
        ScopedProvider dataSource = appComponent4.dataSourceProvider;
        ContextHolder contextHolder = appModule.contextHolder;
        this.dataProvider = ScopedProvider.of(new DataProviderFactory(dataSource, this.dataFactory, contextHolder, 1));
        ScopedProvider dataWrapper = ScopedProvider.of(new DataWrapperFactory(this.dataProvider, 1));
        int setSizeHint = ProviderSetFactory.defaultSize;
        // In every group here, the list capacity equals the number of adds that follow: one
        // provider (dataWrapper) and two parent collections.
        List listProviders = new ArrayList<>(1);
        List listCollections = new ArrayList<>(2);
        listCollections.add(appComponent4.listEntries);
        listCollections.add(appComponent4.listExtraEntries);
        listProviders.add(dataWrapper);
        // Combines dataWrapper with the parent's two list collections for the item list that
        // itemList() returns.
        ProviderSetFactory listSet = new ProviderSetFactory(listProviders, listCollections);
        this.listProvider = ScopedProvider.of(new ListProviderFactory(listSet, 5));
        // Shared widely: seven bindings below pair it with the app executor (sourceBinding,
        // sourceMerge, sourceItem, sourceEntry, resultEntry, sourcePair, notificationItem), and
        // sharedState also takes it.
        this.sourceProvider = ScopedProvider.of(SourceFactories.sourceFactory);
        ScopedProvider sourceBinding = ScopedProvider.of(new SourceBindingFactory(this.sourceProvider, appModule.executorProvider, 0));
        this.cacheFactory = new CacheFactory(featureModule);
        this.networkFactory = new NetworkFactory(featureModule);
        ContextModule contextModule = appModule.contextModule;
        ScopedProvider contextBinding = ScopedProvider.of(new ContextBindingFactory(contextModule, 6));
        ScopedProvider parser = ScopedProvider.of(ParserFactories.parserFactory);
        ScopedProvider mainExecutor = appModule.mainExecutorProvider;
        // Combines context, clock, a context binding, a parser, the settings store and the main
        // executor; only networkRequest uses this local.
        ScopedProvider settings = ScopedProvider.of(new SettingsFactory(contextModule, appModule.clockProvider, contextBinding, parser, appModule.settingsStoreProvider, mainExecutor));
        ScopedProvider request = appComponent4.requestProvider;
        CacheFactory cacheFactory = this.cacheFactory;
        // Both request and sessionRequest read appComponent4.requestProvider, so the network
        // request and session bindings get the same request provider.
        ScopedProvider networkRequest = ScopedProvider.of(new NetworkRequestFactory(appModule.requestQueueProvider, appModule.networkProvider, this.dataFactory, this.networkFactory, settings, request, 2));
        DefaultsFactory defaults = new DefaultsFactory(2);
        ConfigFactory config = new ConfigFactory(0);
        ScopedProvider sessionRequest = appComponent4.requestProvider;
        // The session binding takes fourteen inputs, including networkRequest, the defaults and
        // config factories and the shared request provider. Six wrappers below (sessionWrapper,
        // sessionLink, sessionCategory, sessionSearch, sessionItem, sessionSubscription) feed it
        // into different groups.
        this.sessionProvider = ScopedProvider.of(new SessionFactory(contextModule, appModule.executorProvider, mainExecutor, cacheFactory, this.dataFactory, appComponent4.sessionStoreProvider, networkRequest, defaults, config, appModule.analyticsProvider, appComponent4.sessionConfigProvider, appModule.userAgentProvider, sessionRequest, appComponent4.sessionListenerProvider));
        SessionWrapperFactory sessionWrapper = new SessionWrapperFactory(this.sessionProvider, 0);
        // Pairs dataFactory with the app storage provider; storageForwarder passes it into the
        // category group.
        ScopedProvider storage = ScopedProvider.of(new CombinedFactory(this.dataFactory, appModule.storageProvider, 0));
        ForwardingFactory storageForwarder = new ForwardingFactory(storage, 5);
        // Four providers in add order: the parent's category entry, sourceBinding, sessionWrapper
        // and storageForwarder; plus two parent collections.
        List categoryProviders = new ArrayList<>(4);
        List categoryCollections = new ArrayList<>(2);
        categoryProviders.add(this.moduleConfig.categoryEntry);
        categoryCollections.add(this.moduleConfig.categoryEntries);
        categoryCollections.add(this.moduleConfig.categoryExtraEntries);
        categoryProviders.add(sourceBinding);
        categoryProviders.add(sessionWrapper);
        categoryProviders.add(storageForwarder);
        ProviderSetFactory categorySet = new ProviderSetFactory(categoryProviders, categoryCollections);
        this.categoryProvider = ScopedProvider.of(new CategoryFactory(categorySet, 1));
        // The locals parent, cacheFactory and dataFactory alias the fields, so the page and record
        // bindings below share recordStore and requestQueue.
        AppModule parent = this.appConfig;
        ContextModule parentContext = parent.contextModule;
        DataFactory dataFactory = this.dataFactory;
        ScopedProvider recordStore = parent.recordStoreProvider;
        ScopedProvider requestQueue = parent.requestQueueProvider;
        this.pageProvider = ScopedProvider.of(new PageFactory(parentContext, recordStore, parent.configProvider, cacheFactory, dataFactory, requestQueue));
        AppComponent4 module = this.moduleConfig;
        ScopedProvider recordSource = module.recordSourceProvider;
        // Reuses recordStore and requestQueue from the page binding, and adds the app cache and
        // the parent's record source.
        this.recordProvider = ScopedProvider.of(new RecordFactory(parent.contextModule, recordStore, cacheFactory, dataFactory, requestQueue, parent.cacheProvider, recordSource));
        // The page and record pair is combined four times: here for the feed group, and as
        // historyItem, settingsItem and notificationRecord. Both fields must exist before any of
        // those lines.
        ScopedProvider pageRecord = ScopedProvider.of(new PageRecordFactory(this.pageProvider, this.recordProvider, 1));
        ScopedProvider sourceMerge = ScopedProvider.of(new MergeFactory(this.sourceProvider, parent.executorProvider, 0));
        ConfigHolder configHolder = module.configHolder;
        // PageRecordFactory is reused with other inputs (the notification store and the config
        // holder) and a different trailing integer. Through notificationItems it reaches the feed
        // group as a collection, not as a single provider.
        ScopedProvider notificationStore = ScopedProvider.of(new PageRecordFactory(parent.notificationStoreProvider, configHolder, 0));
        ScopedProvider notificationItems = ScopedProvider.of(new SessionItemFactory(notificationStore, 1));
        SessionLinkFactory sessionLink = new SessionLinkFactory(this.sessionProvider, 2);
        // Five feed providers (feedEntry, feedExtraEntry, pageRecord, sourceMerge, sessionLink)
        // and three collections (the parent's two plus notificationItems).
        List feedProviders = new ArrayList<>(5);
        List feedCollections = new ArrayList<>(3);
        feedProviders.add(this.moduleConfig.feedEntry);
        feedProviders.add(this.moduleConfig.feedExtraEntry);
        feedCollections.add(this.moduleConfig.feedEntries);
        feedCollections.add(this.moduleConfig.feedExtraEntries);
        feedProviders.add(pageRecord);
        feedProviders.add(sourceMerge);
        feedCollections.add(notificationItems);
        feedProviders.add(sessionLink);
        ProviderSetFactory feedSet = new ProviderSetFactory(feedProviders, feedCollections);
        this.feedProvider = ScopedProvider.of(new ContextBindingFactory(feedSet, 1));
        ScopedProvider historyItem = ScopedProvider.of(new HistoryItemFactory(this.pageProvider, this.recordProvider, 1));
        ScopedProvider source = this.sourceProvider;
        AppModule parentModule = this.appConfig;
        ScopedProvider executor = parentModule.executorProvider;
        ScopedProvider sourceItem = ScopedProvider.of(new SourceItemFactory(source, executor, 0));
        ScopedProvider sourceEntry = ScopedProvider.of(new SourceEntryFactory(source, parentModule.executorProvider, 1));
        // Must be assigned before timerDelegate wraps it; the controller binding later receives it
        // directly as well.
        this.timerProvider = ScopedProvider.of(TimerFactories.timerFactory);
        DelegatingFactory timerDelegate = new DelegatingFactory(this.timerProvider, 6);
        List historySourceProviders = new ArrayList<>(2);
        List historySourceCollections = new ArrayList<>(1);
        historySourceCollections.add(this.moduleConfig.historySourceEntries);
        historySourceProviders.add(sourceEntry);
        historySourceProviders.add(timerDelegate);
        // The history source group (sourceEntry, timerDelegate and the parent's entries) is merged
        // with dataFactory. It then enters the history group below as one forwarded provider.
        ProviderSetFactory historySourceSet = new ProviderSetFactory(historySourceProviders, historySourceCollections);
        ScopedProvider historySource = ScopedProvider.of(new MergeFactory(historySourceSet, this.dataFactory, 1));
        ForwardingFactory historySourceForwarder = new ForwardingFactory(historySource, 3);
        CategoryFactory sessionCategory = new CategoryFactory(this.sessionProvider, 0);
        // Six providers in add order: historyEntry, historyExtraEntry, historyItem, sourceItem,
        // historySourceForwarder, sessionCategory; plus two parent collections.
        List historyProviders = new ArrayList<>(6);
        List historyCollections = new ArrayList<>(2);
        historyProviders.add(this.moduleConfig.historyEntry);
        historyProviders.add(this.moduleConfig.historyExtraEntry);
        historyCollections.add(this.moduleConfig.historyEntries);
        historyCollections.add(this.moduleConfig.historyExtraEntries);
        historyProviders.add(historyItem);
        historyProviders.add(sourceItem);
        historyProviders.add(historySourceForwarder);
        historyProviders.add(sessionCategory);
        ProviderSetFactory historySet = new ProviderSetFactory(historyProviders, historyCollections);
        this.historyProvider = ScopedProvider.of(new DelegatingFactory(historySet, 4));
        // The search group has one provider, sessionSearch, and one parent collection; sharedState
        // uses it.
        SearchFactory sessionSearch = new SearchFactory(this.sessionProvider, 1);
        List searchProviders = new ArrayList<>(1);
        List searchCollections = new ArrayList<>(1);
        searchCollections.add(this.moduleConfig.searchEntries);
        searchProviders.add(sessionSearch);
        ProviderSetFactory searchSet = new ProviderSetFactory(searchProviders, searchCollections);
        this.searchProvider = ScopedProvider.of(new SubscriptionFactory(searchSet, 6));
        ScopedProvider network = this.appConfig.networkProvider;
        // Pairs dataFactory with the app network provider.
        ScopedProvider resultSource = ScopedProvider.of(new ResultSourceFactory(this.dataFactory, network, 0));
        ResultFactory resultSourceWrapper = new ResultFactory(resultSource, 1);
        List resultSourceProviders = new ArrayList<>(1);
        List resultSourceCollections = new ArrayList<>(1);
        resultSourceCollections.add(this.moduleConfig.resultSourceEntries);
        resultSourceProviders.add(resultSourceWrapper);
        ProviderSetFactory resultSourceSet = new ProviderSetFactory(resultSourceProviders, resultSourceCollections);
        ScopedProvider.of(new SessionWrapperFactory(resultSourceSet, 1));
        ScopedProvider resultExecutor = this.appConfig.executorProvider;
        // The result group read by the feed loaders and the request binding holds only resultEntry
        // and the parent's result entries.
        ScopedProvider resultEntry = ScopedProvider.of(new ResultEntryFactory(this.sourceProvider, resultExecutor, 1));
        List resultProviders = new ArrayList<>(1);
        List resultCollections = new ArrayList<>(1);
        resultCollections.add(this.moduleConfig.resultEntries);
        resultProviders.add(resultEntry);
        ProviderSetFactory resultSet = new ProviderSetFactory(resultProviders, resultCollections);
        this.resultProvider = ScopedProvider.of(new ResultFactory(resultSet, 2));
        ScopedProvider bookmarkItem = ScopedProvider.of(new BookmarkItemFactory(this.dataProvider, 2));
        SessionItemFactory sessionItem = new SessionItemFactory(this.sessionProvider, 0);
        // The adds are interleaved, but each list keeps its own order. Providers become
        // bookmarkEntry, savedEntry, pinnedEntry, starredEntry, bookmarkItem, sessionItem;
        // collections become bookmarkEntries, savedEntries, pinnedEntries, starredEntries.
        List bookmarkProviders = new ArrayList<>(6);
        List bookmarkCollections = new ArrayList<>(4);
        bookmarkProviders.add(this.moduleConfig.bookmarkEntry);
        bookmarkCollections.add(this.moduleConfig.bookmarkEntries);
        bookmarkProviders.add(this.moduleConfig.savedEntry);
        bookmarkProviders.add(this.moduleConfig.pinnedEntry);
        bookmarkCollections.add(this.moduleConfig.savedEntries);
        bookmarkCollections.add(this.moduleConfig.pinnedEntries);
        bookmarkCollections.add(this.moduleConfig.starredEntries);
        bookmarkProviders.add(this.moduleConfig.starredEntry);
        bookmarkProviders.add(bookmarkItem);
        bookmarkProviders.add(sessionItem);
        ProviderSetFactory bookmarkSet = new ProviderSetFactory(bookmarkProviders, bookmarkCollections);
        this.bookmarkProvider = ScopedProvider.of(new SearchFactory(bookmarkSet, 2));
        // The subscription group reads categoryProvider through this wrapper, so categoryProvider
        // must already be assigned.
        ScopedProvider categorySubscription = ScopedProvider.of(new SubscriptionFactory(this.categoryProvider, 2));
        SubscriptionItemFactory subscriptionItem = new SubscriptionItemFactory(categorySubscription, 2);
        ScopedProvider subscriptionExecutor = this.appConfig.executorProvider;
        ScopedProvider sourcePair = ScopedProvider.of(new SourcePairFactory(this.sourceProvider, subscriptionExecutor, 0));
        List subscriptionProviders = new ArrayList<>(2);
        List subscriptionCollections = new ArrayList<>(1);
        subscriptionCollections.add(this.moduleConfig.subscriptionEntries);
        subscriptionProviders.add(subscriptionItem);
        subscriptionProviders.add(sourcePair);
        ProviderSetFactory subscriptionSet = new ProviderSetFactory(subscriptionProviders, subscriptionCollections);
        this.subscriptionProvider = ScopedProvider.of(new SubscriptionFactory(subscriptionSet, 5));
        // Created from the router module and shared by the profile router, the router state link,
        // the request handler, the five bindings that take lazyState, and the controller.
        this.routerHolder = new RouterHolder(routerModule);
        RouterFactory router = new RouterFactory(this.routerHolder);
        ScopedProvider profileExecutor = this.appConfig.executorProvider;
        ProfileItemFactory profileItem = new ProfileItemFactory(router, profileExecutor);
        List profileProviders = new ArrayList<>(1);
        List profileCollections = new ArrayList<>(1);
        profileCollections.add(this.moduleConfig.profileEntries);
        profileProviders.add(profileItem);
        ProviderSetFactory profileSet = new ProviderSetFactory(profileProviders, profileCollections);
        this.profileProvider = ScopedProvider.of(new ProfileFactory(profileSet));
        ScopedProvider settingsItem = ScopedProvider.of(new CombinedFactory(this.pageProvider, this.recordProvider, 1));
        List settingsProviders = new ArrayList<>(1);
        // The empty list gives the settings group no parent collections, only settingsItem; the
        // record set below is built the same way.
        List settingsCollections = Collections.emptyList();
        settingsProviders.add(settingsItem);
        ProviderSetFactory settingsSet = new ProviderSetFactory(settingsProviders, settingsCollections);
        this.settingsProvider = ScopedProvider.of(new SettingsListFactory(settingsSet, 4));
        ScopedProvider notificationExecutor = this.appConfig.executorProvider;
        ScopedProvider notificationItem = ScopedProvider.of(new NotificationItemFactory(this.sourceProvider, notificationExecutor, 1));
        SubscriptionItemFactory sessionSubscription = new SubscriptionItemFactory(this.sessionProvider, 1);
        List notificationProviders = new ArrayList<>(2);
        List notificationCollections = new ArrayList<>(1);
        notificationCollections.add(this.moduleConfig.notificationEntries);
        notificationProviders.add(notificationItem);
        notificationProviders.add(sessionSubscription);
        ProviderSetFactory notificationSet = new ProviderSetFactory(notificationProviders, notificationCollections);
        // Combines notificationItem, sessionSubscription and the parent's notification entries.
        NotificationSetFactory notificationSetFactory = new NotificationSetFactory(notificationSet);
        ScopedProvider notificationRecord = ScopedProvider.of(new NotificationRecordFactory(this.pageProvider, this.recordProvider, 0));
        List recordProviders = new ArrayList<>(1);
        List recordCollections = Collections.emptyList();
        recordProviders.add(notificationRecord);
        ProviderSetFactory recordSet = new ProviderSetFactory(recordProviders, recordCollections);
        ScopedProvider notificationMainExecutor = this.appConfig.mainExecutorProvider;
        // Joins the notification set with the record set holding notificationRecord, and uses the
        // app main executor.
        this.notificationProvider = ScopedProvider.of(new NotificationFactory(notificationSetFactory, recordSet, notificationMainExecutor, 0));
        // Assigned before stateEntry and the three view bindings that take it.
        this.viewModelFactory = new ViewModelFactory(featureModule);
        AppComponent4 stateModule = this.moduleConfig;
        ScopedProvider state = stateModule.stateProvider;
        ScopedProvider stateListener = stateModule.stateListenerProvider;
        // Draws on the data, view model and network factories and on the parent's state and
        // listener providers. Only sharedState gets it; the state set holds the parent's own
        // stateEntry instead.
        StateEntryFactory stateEntry = new StateEntryFactory(this.dataFactory, this.viewModelFactory, state, this.networkFactory, stateListener);
        List stateProviders = new ArrayList<>(1);
        List stateCollections = new ArrayList<>(1);
        stateCollections.add(this.moduleConfig.stateEntries);
        stateProviders.add(this.moduleConfig.stateEntry);
        ProviderSetFactory stateSet = new ProviderSetFactory(stateProviders, stateCollections);
        StateSetFactory stateSetFactory = new StateSetFactory(stateSet);
        DataFactory stateDataFactory = this.dataFactory;
        AppComponent4 requestModule = this.moduleConfig;
        StateConfig stateConfig = requestModule.stateConfig;
        // Needs listProvider, bookmarkProvider, sourceProvider and searchProvider, which are all
        // assigned above.
        this.sharedState = new SharedState(this.cacheFactory, stateDataFactory, this.listProvider, this.bookmarkProvider, stateConfig, stateEntry, this.sourceProvider, stateSetFactory, this.searchProvider);
        ServiceClientFactory serviceClient = new ServiceClientFactory(serviceModule);
        ServiceConfigFactory serviceConfig = new ServiceConfigFactory(serviceModule);
        ServiceEndpointFactory serviceEndpoint = new ServiceEndpointFactory(serviceModule);
        ScopedProvider requestDataSource = requestModule.dataSourceProvider;
        AppModule requestParent = this.appConfig;
        AppSettings parentSettings = requestParent.settings;
        ConfigHolder requestConfigHolder = requestModule.configHolder;
        // Joins three service-module factories with the history, feed and result groups, so those
        // fields must already be assigned.
        ScopedProvider requests = ScopedProvider.of(new RequestFactory(serviceClient, serviceConfig, serviceEndpoint, this.historyProvider, this.feedProvider, this.resultProvider, requestDataSource, stateDataFactory, parentSettings, requestConfigHolder));
        SessionLinkFactory requestLink = new SessionLinkFactory(requests, 5);
        // Wraps dataFactory (through the stateDataFactory alias) and goes to both the request
        // handler and the controller.
        ScopedProvider dataItems = ScopedProvider.of(new SubscriptionItemFactory(stateDataFactory, 4));
        RequestOptionsFactory requestOptions = new RequestOptionsFactory(0);
        RequestDefaultsFactory requestDefaults = new RequestDefaultsFactory(2);
        RouterHolder routerHolder = this.routerHolder;
        RouterStateFactory routerState = new RouterStateFactory(routerHolder);
        ScopedProvider routerLink = ScopedProvider.of(new SessionLinkFactory(routerState, 4));
        ConfigHolder handlerConfigHolder = requestModule.configHolder;
        ScopedProvider handlerExecutor = requestParent.executorProvider;
        RequestHandlerFactory requestHandler = new RequestHandlerFactory(requestParent.clockProvider, handlerConfigHolder, dataItems, routerHolder, requestOptions, requestDefaults, handlerExecutor, routerLink);
        // Created empty and handed to five bindings (viewModelData, loader, viewLoader, statePair,
        // handler) before the controller exists, because the controller itself takes those
        // bindings.
        this.lazyState = new DelegatingFactory();
        ViewModelFactory viewModels = this.viewModelFactory;
        ScopedProvider viewModelData = ScopedProvider.of(new DataProviderFactory(viewModels, this.lazyState, routerHolder, 2));
        ScopedProvider loader = ScopedProvider.of(new LoaderFactory(viewModels, this.lazyState, routerHolder, 0));
        ScopedProvider viewLoader = ScopedProvider.of(new ViewLoaderFactory(viewModels, this.lazyState, routerHolder, requestParent.configProvider));
        ScopedProvider statePair = ScopedProvider.of(new SourcePairFactory(this.lazyState, routerHolder, 1));
        ContextModule handlerContext = requestParent.contextModule;
        ScopedProvider handler = ScopedProvider.of(new HandlerFactory(handlerContext, routerHolder, requestHandler, this.lazyState, 2));
        ConfigHolder requestConfigSource = requestModule.configHolder;
        RequestConfigFactory requestConfigFactory = new RequestConfigFactory(handlerContext, requestConfigSource);
        RequestConfig requestConfig = requestModule.requestConfig;
        // Takes sharedState, the request link and handler, dataItems, the five lazyState-dependent
        // bindings, the router link, and app-level analytics, settings, context, timer and logger.
        ScopedProvider controller = ScopedProvider.of(new ControllerFactory(this.sharedState, handlerExecutor, routerHolder, requestLink, requestHandler, dataItems, requestConfig, viewModelData, loader, viewLoader, statePair, handler, requestConfigFactory, requestParent.analyticsProvider, requestParent.settings, handlerContext, routerLink, this.timerProvider, requestParent.loggerProvider));
        // The deferred binding may only be resolved once.
        if (this.lazyState.delegate != null) {
            throw new IllegalStateException();
        }
        // Closes the cycle: from here on, lazyState and the five bindings given it resolve to this
        // controller binding.
        this.lazyState.delegate = controller;
    }

    /**
     * Returns what lazyState resolves to, cast to Controller; this depends on the delegate that
     * the constructor sets at its end.
     */
    public final Controller controller() {
        return (Controller) this.lazyState.get();
    }

    /**
     * Reads the group built from dataWrapper and the parent's two list collections.
     */
    public final ItemList itemList() {
        return (ItemList) this.listProvider.get();
    }

    /**
     * Each call builds a new loader and fetches all ten groups at call time; module items come
     * from the parent component rather than this one.
     */
    public final HomeFeedLoader homeFeedLoader() {
        return new HomeFeedLoader((FeedItems) this.feedProvider.get(), (ResultItems) this.resultProvider.get(), (HistoryItems) this.historyProvider.get(), (CategoryItems) this.categoryProvider.get(), (BookmarkItems) this.bookmarkProvider.get(), (ModuleItems) this.moduleConfig.moduleItemsProvider.get(),
                (SubscriptionItems) this.subscriptionProvider.get(), (ProfileItems) this.profileProvider.get(), (SettingsItems) this.settingsProvider.get(), (NotificationItems) this.notificationProvider.get());
    }

    /**
     * Takes the same ten inputs in the same order as homeFeedLoader; only the loader class
     * differs.
     */
    public final DetailFeedLoader detailFeedLoader() {
        return new DetailFeedLoader((FeedItems) this.feedProvider.get(), (ResultItems) this.resultProvider.get(), (HistoryItems) this.historyProvider.get(), (CategoryItems) this.categoryProvider.get(), (BookmarkItems) this.bookmarkProvider.get(), (ModuleItems) this.moduleConfig.moduleItemsProvider.get(),
                (SubscriptionItems) this.subscriptionProvider.get(), (ProfileItems) this.profileProvider.get(), (SettingsItems) this.settingsProvider.get(), (NotificationItems) this.notificationProvider.get());
    }
}
