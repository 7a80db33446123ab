package unnamed;

public final class SizeSupplier extends Lambda implements NoArgFunction {
    public static final SizeSupplier INSTANCE = new SizeSupplier(0);

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return new SizeValue(48);
    }

    public SizeSupplier(int i) {
        super(i);
    }
}
