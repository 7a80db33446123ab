/*
 * Placement block for one measured child: invoke casts its argument to Placeable.PlacementScope,
 * passes it and the stored placeable to PlacementScope.g, and returns Unit.a.
 */
package unnamed;

public final class SinglePlaceablePlacementBlock extends Lambda implements Function1 {
    final Placeable $placeable;

    public SinglePlaceablePlacementBlock(Placeable placeable) {
        super(1);
        this.$placeable = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope.g((Placeable.PlacementScope) o, this.$placeable);
        return Unit.a;
    }
}
