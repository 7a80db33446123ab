/*
 * Placement block that puts every measured child at offset (0, 0), in list order, and returns
 * Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceableLayoutBlock
        extends Lambda implements Function1 {
    /**
     * Keeps the list it was given rather than a copy, so later changes to that list show up at
     * placement.
     */
    final List<Placeable> placeables;

    public PlaceableLayoutBlock(ArrayList list) {
        super(1);
        placeables = list;
    }

    @Override
    public final Object invoke(Object layout) {
        Placeable.PlacementScope layout2 = (Placeable.PlacementScope) layout;

        for (int i = 0; i < placeables.size(); i++) {
            Placeable.PlacementScope.placeRelative(
                    layout2,
                    placeables.get(i),
                    0, 0);
        }

        return Unit.INSTANCE;
    }
}
