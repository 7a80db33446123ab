/*
 * Builds a new Service on every get from ten injected providers. The constructor stores them all
 * as ValueFactory, and get casts each back to the concrete type it expects. Settings, view,
 * service, state and cache are read straight from each factory's module field rather than through
 * get. Settings, view and cache are checked for null, while the executor provider is only wrapped
 * by CachedFactory.lazy and not resolved here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Supplier2 {
    public final ValueFactory pluginProvider;
    public final ValueFactory contextProvider;
    public final ValueFactory settingsProvider;
    public final ValueFactory viewProvider;
    public final ValueFactory serviceProvider;
    public final ValueFactory stateProvider;
    public final ValueFactory cacheProvider;
    public final ValueFactory dataProvider;
    public final ValueFactory executorProvider;
    public final ValueFactory backgroundExecutorProvider;

    /**
     * viewProvider and serviceProvider accept any ValueFactory, but get casts them to ViewFactory
     * and ServiceSource, so any other type throws ClassCastException on the first get.
     */
    public ServiceFactory(
            final PluginFactory pluginProvider,
            final CachedFactory contextProvider,
            final SettingsFactory settingsProvider,
            final ValueFactory viewProvider,
            final ValueFactory serviceProvider,
            final StateFactory stateProvider,
            final CacheFactory cacheProvider,
            final ValueFactory dataProvider,
            final DeferredFactory executorProvider,
            final CachedFactory backgroundExecutorProvider) {
        this.pluginProvider = pluginProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
        this.stateProvider = stateProvider;
        this.cacheProvider = cacheProvider;
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public final Service get() {
        final Plugin plugin = ((PluginFactory) this.pluginProvider).get();
        final Context context = (Context) this.contextProvider.get();
        final SettingsData settings = ((SettingsFactory) this.settingsProvider).module.settings;
        Logger3.checkNotNull(settings);
        final View view = ((ViewFactory) this.viewProvider).module.view;
        Logger3.checkNotNull(view);
        final ServiceData service = ((ServiceSource) this.serviceProvider).module.service;
        final StateData state = ((StateFactory) this.stateProvider).module.state;
        final CacheData cache = (CacheData) ((CacheFactory) this.cacheProvider).module.cache;
        Logger3.checkNotNull(cache);
        final DataValue data = (DataValue) this.dataProvider.get();
        final LazyValue lazyExecutor = CachedFactory.lazy(this.executorProvider);
        final Executor backgroundExecutor = (Executor) this.backgroundExecutorProvider.get();
        return new Service(plugin, context, settings, view, service, state, cache, data, lazyExecutor, backgroundExecutor);
    }
}
