package unnamed;

public final class OwnerStoreProducer extends Lambda implements NoArgFunction {
    final Lazy $owner$delegate;

    public OwnerStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        // This resolves the lazy owner on first use and returns that owner's store.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
