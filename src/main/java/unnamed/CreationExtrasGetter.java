package unnamed;

/**
 * extrasProducer is always null here. Extras come from a ProviderPair owner, or are empty for any
 * other owner.
 */
public final class CreationExtrasGetter extends Lambda implements NoArgFunction {

    final NoArgFunction extrasProducer;
    final Lazy ownerDelegate;

    public CreationExtrasGetter(Lazy ownerDelegate) {
        super(0);
        this.extrasProducer = null;
        this.ownerDelegate = ownerDelegate;
    }

    @Override
    public final Object invoke() {
        final Object invoked;

        if (extrasProducer != null && (invoked = extrasProducer.invoke()) != null) {
            return invoked;
        }
        final Object value = ownerDelegate.getValue();
        ProviderPair providerPair = value instanceof ProviderPair ? (ProviderPair) value : null;
        if (providerPair != null) {
            return providerPair.getDefaultViewModelCreationExtras();
        } else return CreationExtras.Empty.INSTANCE;
    }
}
