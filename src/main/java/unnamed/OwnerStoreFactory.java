package unnamed;

/**
 * Casts the produced owner. Anything that is not a ViewModelStoreOwner throws ClassCastException.
 */
public final class OwnerStoreFactory extends Lambda implements NoArgFunction {
    final NoArgFunction ownerProducer;

    public OwnerStoreFactory(FragmentSelfProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke());
    }
}
