package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TrueSupplier extends Lambda implements NoArgFunction {
    public static final TrueSupplier INSTANCE = new TrueSupplier(0);

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        return Boolean.TRUE;
    }

    public TrueSupplier(int i) {
        super(i);
    }
}
