/*
 * Builder whose H appends an element and returns itself; build sets d, then calls It2.F(c, b).
 */
package unnamed;

public final class ImmutableListBuilder extends Ct2 {
    public ImmutableListBuilder() {
        super(4);
    }

    @Override
    public final ml1 H(Object element) {
        P(element);
        return this;
    }

    public final Du2 build() {
        d = true;
        return It2.F(c, b);
    }
}
