/*
 * Builds a Service on demand from nine dependencies. Seven come from providers passed to the
 * constructor, and the two repository providers are fixed to Singleton.Holder.INSTANCE and
 * Singleton2.Holder.INSTANCE. Each get call asks every provider once, in the order the Service
 * constructor takes its arguments, and constructs a new Service from the results. Whether the
 * dependencies themselves are shared depends on the providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory6
implements Provider3 {
    public final Provider4<Executor> backgroundExecutorProvider;
    public final Provider4<Config> bgProvider;
    public final Provider4<Cache> cachesProvider;
    public final Provider4<Clock> clockProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<Executor2> executorProvider;
    public final Provider4<Repository> extraRepositoryProvider;
    public final Provider4<Logger3> loggerProvider;
    public final Provider4<Repository> repositoryProvider;

    public ServiceFactory6(Provider4 contextProvider, Provider4 bgProvider, Provider4 loggerProvider, Provider2 clockProvider, Provider4 backgroundExecutorProvider, Provider4 executorProvider, Provider4 cachesProvider) {
        // The repositories are not parameters, so callers cannot substitute them through this
        // constructor.
        Singleton repository = Singleton.Holder.INSTANCE;
        Singleton2 extraRepository = Singleton2.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.bgProvider = bgProvider;
        this.loggerProvider = loggerProvider;
        this.clockProvider = clockProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.executorProvider = executorProvider;
        this.repositoryProvider = repository;
        this.extraRepositoryProvider = extraRepository;
        this.cachesProvider = cachesProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Config config = this.bgProvider.get();
        Logger3 logger3 = this.loggerProvider.get();
        Clock clock = this.clockProvider.get();
        Executor executor = this.backgroundExecutorProvider.get();
        Executor2 executor2 = this.executorProvider.get();
        Repository repository = this.repositoryProvider.get();
        Repository repository2 = this.extraRepositoryProvider.get();
        Cache cache = this.cachesProvider.get();
        return new Service(context, config, logger3, clock, executor, executor2, repository, repository2, cache);
    }
}
