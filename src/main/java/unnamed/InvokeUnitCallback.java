/*
 * Zero-argument function that runs owner.u and always returns true.
 */
package unnamed;

public final class InvokeUnitCallback extends ad0 implements dY {
    final w owner;

    public InvokeUnitCallback(w owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.u.invoke();
        return Boolean.TRUE;
    }
}
