/*
 * Each get call wraps the set currently returned by the given provider set in a new SetWrapper;
 * the constructor accepts only ProviderSet, so the cast holds.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements Supplier2 {
    public final ValueFactory source;
    public SetSupplier(ProviderSet providers) {
        this.source = providers;
    }

    @Override
    public Object get() {
        Set values = (Set) ((ProviderSet) this.source).get();
        return new SetWrapper(values);
    }

}
