package unnamed;

public final class OwnerProducer extends Lambda implements NoArgFunction {
    final NoArgFunction $ownerProducer;

    public OwnerProducer(FragmentProvider fragmentProvider) {
        super(0);
        this.$ownerProducer = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // The produced object is cast to ViewModelStoreOwner. A result that is not an owner throws
        // ClassCastException.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
