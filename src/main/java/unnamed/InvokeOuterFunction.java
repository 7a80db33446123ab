/*
 * Zero-argument function object whose invoke returns owner.j() unchanged.
 */
package unnamed;

public final class InvokeOuterFunction extends ad0 implements dY {
    final w41 owner;

    public InvokeOuterFunction(w41 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.j();
    }
}
