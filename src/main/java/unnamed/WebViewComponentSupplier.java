/*
 * Builds a fresh component on each call to get, from six providers, and returns the Supplier made
 * by the built component's item factory. Each provider is cast to a concrete type, so a provider
 * of another type fails with ClassCastException when get runs, not at construction.
 */
package unnamed;

public final class WebViewComponentSupplier implements Supplier2 {
    public final ValueFactory contextProvider;
    public final ValueFactory configProvider;
    public final ValueFactory signalsProvider;
    public final ValueFactory adRequestProvider;
    public final ValueFactory requestProvider;
    public final ValueFactory sessionProvider;

    public WebViewComponentSupplier(
            ContextValueFactory contextProvider,
            ValueFactory configProvider,
            ValueFactory signalsProvider,
            ValueFactory adRequestProvider,
            SignalOwnerFactory requestProvider,
            Provider5 sessionProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
        this.adRequestProvider = adRequestProvider;
        this.requestProvider = requestProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The context, request and session providers create new values here, and the config
        // provider's source is asked for one. The other two providers only hand over fields they
        // already hold.
        ComponentHolder holder = (ComponentHolder)this.contextProvider.create();
        ProviderSource source = ((ProviderSourceHolder)this.configProvider).source.get();
        ClientSettings settings = ((SourceSupplier)this.signalsProvider).source;
        ContextHolder contextHolder = ((ContextHolderProvider)this.adRequestProvider).contextHolder;
        SignalOwner signalOwner = ((SignalOwnerFactory)this.requestProvider).create();
        RequestHandler requestHandler = (RequestHandler)this.sessionProvider.create();
        ComponentBuilder builder = holder.builder();
        builder.owner = new ProviderOwner(source);
        builder.settings = settings;
        builder.contextHolder = contextHolder;
        // The registry, signal registry and task queue are new on every call; the signal registry
        // wraps the SignalOwner created above.
        builder.registry = new Registry((Object)null, 0);
        builder.signalRegistry = new SignalRegistry(signalOwner, null);
        builder.queue = new TaskQueue(null, 0);
        FlagKey flagKey = FlagKeys.INTERCEPTOR_ENABLED;
        // The interceptor, which carries the RequestHandler, is added only when this flag is on;
        // otherwise the handler is created but not used. The cast and unboxing assume the flag
        // maps to a non-null Boolean.
        if ((Boolean)SdkSettings.values.flagValues.get(flagKey)) {
            Interceptor interceptor = new Interceptor(18);
            interceptor.handler = requestHandler;
            builder.interceptor = interceptor;
        }

        Supplier supplier = (Supplier)builder.build().itemFactory.create();
        Logger3.trace(supplier);
        return supplier;
    }
}
