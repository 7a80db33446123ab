/*
 * Builds one of two objects from a pair of DG2 providers, with the kind chosen at construction
 * deciding which.
 */
package unnamed;

public final class ProviderSelector implements tG2 {
    public final int kind;

    public final DG2 firstProvider;

    public final DG2 secondProvider;

    public ProviderSelector(DG2 provider, DG2 provider2, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object zzb() {
        // Kind 0 builds an ExecutorBoundProvider; any other value builds a RequestBundle.
        switch (this.kind) {
            case 0:
                ConfigSnapshot configSnapshot = (ConfigSnapshot) this.firstProvider.zzb();
                ExecutorHandle executorHandle = ExecutorPool.INSTANCE;
                Logger4.warn(executorHandle);
                FlagsSnapshot flagsSnapshot = (FlagsSnapshot) this.secondProvider.zzb();
                FlagKey flagKey = Flags.USE_FLAGS_SNAPSHOT;
                // Both snapshots are read, then the USE_FLAGS_SNAPSHOT flag picks the flags
                // snapshot when true and the config snapshot otherwise.
                return new ExecutorBoundProvider(true == ((Boolean) SdkSettings.flags.values.get(flagKey)).booleanValue() ? flagsSnapshot : configSnapshot, executorHandle);
            default:
                // The second provider must be a RequestFactory2 here, or the cast throws.
                return new RequestBundle((RequestData) this.firstProvider.zzb(), new RequestHolder(), ((RequestFactory2) this.secondProvider).zzb());
        }
    }
}
