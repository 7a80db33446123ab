/*
 * Builds a new RequestModel on each get() call from six providers for the context, a held value,
 * ad info, signals, config and settings. Each provider is read at call time. The fields are typed
 * as ValueFactory, but get() casts each one back to a concrete provider type, so the objects
 * passed in must be those types or get() throws.
 */
package unnamed;

import android.content.Context;

public final class RequestFactory implements Supplier2 {
    public final ValueFactory contextProvider;
    public final ValueFactory walletProvider;
    public final ValueFactory adLoaderProvider;
    public final ValueFactory signalsProvider;
    public final ValueFactory configProvider;
    public final ValueFactory settingsProvider;

    public RequestFactory(ContextProvider contextProvider, ValueFactory valueFactory, AdLoaderProvider adLoaderProvider, SignalsProvider signalsProvider, Provider5 provider5, Provider5 provider52) {
        this.contextProvider = contextProvider;
        this.walletProvider = valueFactory;
        this.adLoaderProvider = adLoaderProvider;
        this.signalsProvider = signalsProvider;
        this.configProvider = provider5;
        this.settingsProvider = provider52;
    }

    @Override
    public final Object get() {
        Object obj = ((ContextProvider) this.contextProvider).getContext();
        // Each request model gets the values the providers hold at the moment of this call.
        return new RequestModel((Context) obj, ((HolderSupplier) this.walletProvider).getValue(), ((AdLoaderProvider) this.adLoaderProvider).getAdInfo(), ((SignalsProvider) this.signalsProvider).get(), (Config) this.configProvider.get(), (Settings) this.settingsProvider.get());
    }
}
