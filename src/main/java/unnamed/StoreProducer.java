package unnamed;

public final class StoreProducer extends Lambda implements NoArgFunction {
    final Lazy ownerLazy;

    public StoreProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        // Reads the store from the shared lazy owner, which is resolved only once.
        return ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }
}
