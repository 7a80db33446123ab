/*
 * A supplier that returns the ad source it was built with on every get.
 */
package unnamed;

public final class SourceSupplier implements Supplier2 {
    public final AdSource source;

    public SourceSupplier(AdSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source;
    }
}
