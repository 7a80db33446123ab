/*
 * Reads the owner's config field at each get call rather than at construction, and casts it to
 * AdConfig.
 */
package unnamed;

public final class ConfigSupplier implements Supplier2 {
    public final ProviderOwner owner;

    public ConfigSupplier(ProviderOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return (AdConfig) this.owner.config;
    }
}
