/*
 * Builds an AdSignalConfig each time create is called, by asking each of five injected providers
 * for a value. The context comes straight from the ContextProvider and the other four come from
 * create(). Each value is cast to the parameter type that the AdSignalConfig constructor expects.
 */
package unnamed;

import android.content.Context;

public final class AdSignalConfigFactory implements ProviderFactory {

    public final ValueFactory contextProvider;

    public final ValueFactory configProvider;

    public final ValueFactory logProvider;

    public final ValueFactory storeProvider;

    public final ValueFactory appProvider;

    public AdSignalConfigFactory(ContextProvider contextProvider, ScopedProvider configProvider, ValueFactory logProvider, ScopedProvider storeProvider, ScopedProvider appProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.logProvider = logProvider;
        this.storeProvider = storeProvider;
        this.appProvider = appProvider;
    }

    @Override
    public final Object create() {
        return new AdSignalConfig(((ContextProvider) this.contextProvider).getContext(), (SignalsProvider) this.configProvider.create(), (EventLogger) this.logProvider.create(), (ClockProvider) this.storeProvider.create(), (StorageAccess) this.appProvider.create());
    }
}
