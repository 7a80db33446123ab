/*
 * Shared placement block whose invoke ignores its argument and returns Unit.a; used when a layout
 * has no children.
 */
package unnamed;

public final class NoopPlacementBlock extends Lambda implements Function1 {
    public static final NoopPlacementBlock INSTANCE = new NoopPlacementBlock(1);

    public NoopPlacementBlock(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        return Unit.a;
    }
}
