package unnamed;

public final class OwnerExtrasProducer extends Lambda implements NoArgFunction {
    final NoArgFunction $extrasProducer;
    final Lazy $owner$delegate;

    public OwnerExtrasProducer(Lazy lazy) {
        super(0);
        // The extras producer is always null, so invoke never takes the first branch.
        this.$extrasProducer = null;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtr;
        NoArgFunction function0 = this.$extrasProducer;
        if (function0 != null && (creationExtr = (CreationExtras) function0.invoke()) != null) {
            return creationExtr;
        }
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // An owner that is not a ProviderPair gets CreationExtras.Empty instead of default extras.
        ProviderPair hasDefaultViewModelProviderFactory = viewModelStoreOwner instanceof ProviderPair ? (ProviderPair) viewModelStoreOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
