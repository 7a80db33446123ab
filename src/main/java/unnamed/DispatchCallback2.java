/*
 * Invoked with an oJ, it hands the result of A0().b() and the field A0().b to owner.d when that is
 * set, then returns Ra1.a.
 */
package unnamed;

public final class DispatchCallback2 extends ad0 implements fY {
    final y00 owner;

    public DispatchCallback2(y00 owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        oJ drawScope = (oJ) obj;
        y00 owner = this.owner;
        bn canvas = drawScope.A0().b();
        tY callback = owner.d;
        if (callback != null) {
            callback.invoke(canvas, drawScope.A0().b);
        }
        return Ra1.a;
    }
}
