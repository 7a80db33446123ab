/*
 * Placement block for several measured children: invoke casts its argument to
 * Placeable.PlacementScope, passes it to PlacementScope.g with each stored placeable in list
 * order, and returns Unit.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultiPlaceablePlacementBlock extends Lambda implements Function1 {
    final List<Placeable> $placeables;

    public MultiPlaceablePlacementBlock(ArrayList<Placeable> list) {
        super(1);
        this.$placeables = list;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
        List<Placeable> list = this.$placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Placeable.PlacementScope.g(placementScope, list.get(i));
        }
        return Unit.a;
    }
}
