/*
 * Creates a value chosen by kind: 0 gives a new IntTriple with fixed numbers, and any other kind
 * gives a fresh random UUID string that is also logged through Logger3.w.
 */
package unnamed;

import java.util.UUID;

public final class ValueSupplier2 implements Supplier2 {
    public final int kind;

    public ValueSupplier2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                return new IntTriple(11, 12, 1007);
            default:
                Services services = ServiceLocator.instance.services;
                String strRandomUUID = UUID.randomUUID().toString();
                Logger3.w(strRandomUUID);
                return strRandomUUID;
        }
    }
}
