/*
 * Its static block creates a TypedValueFactory default backed by SizeSupplier.
 */
package unnamed;

public final class Defaults2 {
    public static final TypedValueFactory lazyDefault;

    static {
        LocalFactory.create(TrueSupplier.INSTANCE);
        lazyDefault = new TypedValueFactory<>(SizeSupplier.INSTANCE);
    }
}
