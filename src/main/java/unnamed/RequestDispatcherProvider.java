/*
 * Provider that assembles a RequestDispatcher from four injected providers plus the shared default
 * executor. Each call builds a new dispatcher from fresh values.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class RequestDispatcherProvider implements Supplier2 {
    public ValueFactory extraProvider;
    public final ValueFactory contextProvider;
    public final ValueFactory configProvider;
    public final ValueFactory clockProvider;
    public final ValueFactory executorProvider;

    /**
     * The four arguments are stored as general providers; zzb casts them back, so the config
     * provider must be a ConfigSource.
     */
    public RequestDispatcherProvider(ResponseFactorySource responseFactorySource, ConfigSource configSource, ValueFactory clockProvider, Provider5 executorProvider) {
        ServiceFactory2 factory = SharedFactories.defaultFactory;
        this.contextProvider = responseFactorySource;
        this.configProvider = configSource;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final RequestDispatcher zzb() {
        // Each provider's value is cast to the type RequestDispatcher expects; a provider
        // supplying another type fails here with ClassCastException.
        ResponseFactory responseFactory = (ResponseFactory) this.contextProvider.zzb();
        ConfigSnapshot config = ((ConfigSource) this.configProvider).zzb();
        AdLoaderHandler handle = (AdLoaderHandler) this.clockProvider.zzb();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.zzb();

        PoolExecutor executor = ExecutorPool.defaultExecutor;
        // The shared pool executor must already exist; checkNotNull guards against its absence
        // before it is handed to the dispatcher.
        Logger4.checkNotNull(executor);
        return new RequestDispatcher(responseFactory, config, handle, scheduledExecutorService, executor);
    }
}
