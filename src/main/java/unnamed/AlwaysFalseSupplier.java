/*
 * A shared zero-argument Kotlin function, exposed as FALSE_SUPPLIER, whose invoke always returns
 * Boolean false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier FALSE_SUPPLIER = new AlwaysFalseSupplier(0);

    @Override
    public final Object invoke() {
        return false;
    }

    public AlwaysFalseSupplier(int arity) {
        super(arity);
    }
}
