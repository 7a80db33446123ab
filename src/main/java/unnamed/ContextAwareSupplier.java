/*
 * Each get builds a new ContextConfig from the context provider's context and the config field of
 * the holder supplier's current value. Both fields are cast back to their concrete types on every
 * call.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareSupplier implements Supplier2 {
    public final ValueFactory contextSupplier;
    public final ValueFactory settingsSupplier;

    public ContextAwareSupplier(ContextProvider contextProvider, HolderSupplier holderSupplier) {
        this.contextSupplier = contextProvider;
        this.settingsSupplier = holderSupplier;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextSupplier).provideContext();
        return new ContextConfig(context, ((HolderSupplier) this.settingsSupplier).getValue().config);
    }
}
