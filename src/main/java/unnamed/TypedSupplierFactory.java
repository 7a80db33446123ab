/*
 * Supplies an object chosen by the type fixed at construction. Type 0 gives a new EmptyAdConfig
 * and type 1 a new AdCreatorRegistry. Any other value gives the shared secondary executor.
 */
package unnamed;

public final class TypedSupplierFactory implements Supplier2 {
    public final int type;

    public TypedSupplierFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new EmptyAdConfig();
            case 1:
                return new AdCreatorRegistry();
            default:
                AdExecutor executor = ExecutorPool.secondary;
                Logger3.checkNotNull(executor);
                return executor;
        }
    }
}
