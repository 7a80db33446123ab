/*
 * Builds one of several signal-provider objects on each create() call, with the kind picked by the
 * index fixed at construction. Indices 0 through 7 first ask the wrapped source for a value and
 * then wrap it, most often together with the shared ExecutorPool executor. Any other index skips
 * creation and hands back a value already stored in a SignalHolder. Case 0 also reads the SDK flag
 * registry on every call, so its result can change from one call to the next.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class DelegatingFactory implements Supplier2 {
    /**
     * Chooses the branch of create(); values outside 0 to 7, negatives included, fall through to
     * the default branch.
     */
    public final int switchIndex;
    /**
     * Must match what the chosen branch casts it to: a ValueFactory (a ProviderSet for 4, a
     * ContextProvider for 7) or, for the default branch, a SignalHolder.
     */
    public final Object source;

    public DelegatingFactory(final Object source, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.source = source;
    }

    @Override
    public final Object create() {
        switch (this.switchIndex) {
            case 0: {
                FlaggedSignalSource signalSource = (FlaggedSignalSource) ((ValueFactory) this.source).create();
                BackgroundExecutor executor = ExecutorPool.executor;
                Logger3.checkNotNull(executor);
                FeatureFlag flag = Flags.FLAGGED_SIGNAL;
                Set providers;
                // With the flag on this yields a one-element set wrapping the source; with it off,
                // an empty set, so this branch never returns null.
                if ((Boolean) SdkSettings.INSTANCE.registry.get(flag)) {
                    providers = Collections.singleton(new ExecutorBoundProvider(signalSource, executor));
                } else {
                    providers = Collections.emptySet();
                }

                Logger3.checkNotNull(providers);
                return providers;
            }
            case 1: {
                SignalConfig config = (SignalConfig) ((ValueFactory) this.source).create();
                return new ConfigSignalProvider(config);
            }
            case 2: {
                SignalSource signalSource = (SignalSource) ((ValueFactory) this.source).create();
                BackgroundExecutor executor = ExecutorPool.executor;
                Logger3.checkNotNull(executor);
                return new ExecutorBoundProvider(signalSource, executor);
            }
            case 3: {
                AuxSignalSource provider = (AuxSignalSource) ((ValueFactory) this.source).create();
                BackgroundExecutor executor = ExecutorPool.executor;
                Logger3.checkNotNull(executor);
                return new ExecutorBoundProvider(provider, executor);
            }
            case 4: {
                Set providers = ((ProviderSet) (ValueFactory) this.source).create();
                return new SignalSetProvider(providers);
            }
            case 5: {
                ExtraSignalSource signalSource = (ExtraSignalSource) ((ValueFactory) this.source).create();
                BackgroundExecutor executor = ExecutorPool.executor;
                Logger3.checkNotNull(executor);
                return new ExecutorBoundProvider(signalSource, executor);
            }
            case 6: {
                StateStore store = (StateStore) ((ValueFactory) this.source).create();
                return new StateSignalProvider(store);
            }
            case 7: {
                Context context = ((ContextProvider) (ValueFactory) this.source).getContext();
                BackgroundExecutor executor = ExecutorPool.executor;
                Logger3.checkNotNull(executor);
                return new ContextSignalProvider(context, executor);
            }
            default:
                // No new object is made here; the holder's current value is returned as is.
                return (SignalValue) ((SignalHolder) this.source).value;
        }
    }
}
