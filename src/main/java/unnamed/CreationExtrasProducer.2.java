package unnamed;

public final class CreationExtrasProducer extends Lambda implements Function0 {
    final Function0 $extrasProducer = null;
    final Lazy $owner$delegate;

    public CreationExtrasProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Function0 function0 = this.$extrasProducer;
        if (function0 != null && (creationExtras = (CreationExtras) function0.invoke()) != null) {
            return creationExtras;
        }
        // With $extrasProducer null, extras always come from the owner. A ProviderPair supplies
        // its secondary, and any other owner gets CreationExtras.Empty.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        ProviderPair providerPair = viewModelStoreOwner instanceof ProviderPair ? (ProviderPair) viewModelStoreOwner : null;
        return providerPair != null ? providerPair.getSecondary() : CreationExtras.Empty.INSTANCE;
    }
}
