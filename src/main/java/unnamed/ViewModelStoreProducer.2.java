package unnamed;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    final Lazy $owner$delegate;

    public ViewModelStoreProducer(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    /**
     * Reading the lazy here resolves the owner on first use.
     */
    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
