/*
 * Builds a new object on every create call, with variant choosing which: 0 a SignalSource, 1 a
 * BackgroundLoader, 2 a JsonSignal, and any other value a TrackedAdLoader. Variants other than 2
 * call create on both factories each time, while variant 2 casts the factories themselves to
 * modules and reads from them directly, so for it first and second must be those module types.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ProviderFactory3 implements Supplier2 {
    public final int variant;
    public final ValueFactory first;
    public final ValueFactory second;

    public ProviderFactory3(ValueFactory valueFactory, ValueFactory valueFactory2, int i) {
        this.variant = i;
        this.first = valueFactory;
        this.second = valueFactory2;
    }

    @Override
    public final Object create() {
        switch (this.variant) {
            case 0:
                AdContextModule adContextModule = (AdContextModule) this.first.create();
                SignalConfig signalConfig = (SignalConfig) this.second.create();
                BackgroundExecutor backgroundExecutor = ExecutorProvider.backgroundExecutor();
                Logger3.checkNotNull(backgroundExecutor);
                // Only the context is taken from the module; the module itself is not kept.
                return new SignalSource(adContextModule.context, signalConfig, backgroundExecutor);
            case 1:
                LoaderModule loaderModule = (LoaderModule) this.first.create();
                Executor executor = (Executor) this.second.create();
                return new BackgroundLoader(loaderModule, executor);
            case 2:
                AdConfig config = ((AdConfigModule) this.first).provideConfig();
                // The held value is cast to JSONObject, so any other stored type throws
                // ClassCastException.
                JSONObject json = (JSONObject) ((JsonHolderModule) this.second).holder.json;
                Logger3.checkNotNull(json);
                return new JsonSignal(config, json);
            default:
                TrackerHost trackerHost = (TrackerHost) this.first.create();
                LegacyAdLoader legacyAdLoader = (LegacyAdLoader) this.second.create();
                return new TrackedAdLoader(trackerHost, legacyAdLoader);
        }
    }
}
