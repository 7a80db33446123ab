package unnamed;

/**
 * Casts the produced owner. Anything that is not a ViewModelStoreOwner throws ClassCastException.
 */
public final class OwnerStoreProducer extends Lambda implements NoArgFunction {
    final NoArgFunction ownerProducer;

    public OwnerStoreProducer(FragmentOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke());
    }
}
