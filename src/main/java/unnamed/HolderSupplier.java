/*
 * Supplies the service held in the holder's value field, read again on every call; getValue and
 * get both cast it and pass it through Logger3.checkNotNull before returning it.
 */
package unnamed;

public final class HolderSupplier implements Supplier2 {
    public final ProviderOwner holder;

    public HolderSupplier(ProviderOwner holder) {
        this.holder = holder;
    }

    public final ProvidedService getValue() {
        ProvidedService service = (ProvidedService) this.holder.value;
        Logger3.checkNotNull(service);
        return service;
    }

    @Override
    public final Object get() {
        ProvidedService service = (ProvidedService) this.holder.value;
        Logger3.checkNotNull(service);
        return service;
    }
}
