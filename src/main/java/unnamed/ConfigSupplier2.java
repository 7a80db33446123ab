/*
 * Supplies the config held by a ProviderOwner; get and getConfig return the same value cast to
 * AdConfig, so a config of another type throws ClassCastException.
 */
package unnamed;

public final class ConfigSupplier2 implements Supplier2 {
    public final ProviderOwner source;

    public ConfigSupplier2(ProviderOwner source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return getConfig();
    }

    public final Object getConfig() {
        return (AdConfig) source.config;
    }
}
