/*
 * A shared singleton function whose invoke returns a new SizeValue of 48 each time; its Lambda
 * base receives 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeSupplier extends Lambda implements Function0 {
    public static final SizeSupplier INSTANCE = new SizeSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new SizeValue(48);
    }

    public SizeSupplier(int i) {
        super(i);
    }
}
