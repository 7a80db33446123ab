package unnamed;

/**
 * Casts whatever is produced. A result that is not a ViewModelStoreOwner throws ClassCastException
 * on invoke.
 */
public final class StoreOwnerProducer extends Lambda implements NoArgFunction {
    final NoArgFunction ownerProducer;

    public StoreOwnerProducer(FragmentOwnerProducer ownerProducer) {
        super(0);
        this.ownerProducer = (NoArgFunction)ownerProducer;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
