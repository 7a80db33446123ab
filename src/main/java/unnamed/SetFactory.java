/*
 * Each get() call wraps the set provider's current contents in a new SetWrapper.
 */
package unnamed;

public final class SetFactory implements Supplier2 {
    public final ValueFactory setProvider;

    public SetFactory(ProviderSet providerSet) {
        this.setProvider = providerSet;
    }

    @Override
    public final Object get() {
        return new SetWrapper(((ProviderSet) this.setProvider).get());
    }
}
