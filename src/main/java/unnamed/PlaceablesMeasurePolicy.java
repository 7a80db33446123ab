/*
 * Measure policy that measures every child with the incoming constraints j and sizes the layout
 * from the largest a_4 and b_4 among them, handing scope.layout a placement block that holds the
 * children. Empty and single-child inputs take shortcuts that avoid building a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceablesMeasurePolicy extends Bd0.e {
    public static final PlaceablesMeasurePolicy UNDEFINED_INTRINSICS = new PlaceablesMeasurePolicy("Undefined intrinsics block and it is required");

    @Override
    public final MeasureResult measure(MeasureScope scope, List<? extends Measurable> list, long j) {
        MeasureResult result;
        // No children: the size comes from Constraints.j and Constraints.i applied to j, and the
        // block places nothing.
        if (list.isEmpty()) {
            result = scope.layout(Constraints.j(j), Constraints.i(j), ZL.a, NoopPlacementBlock.INSTANCE);
        } else if (list.size() == 1) {
            Placeable placeable = list.get(0).measure(j);
            result = scope.layout(v32.s(placeable.a_4, j), v32.r(placeable.b_4, j), ZL.a, new SinglePlaceablePlacementBlock(placeable));
        } else {
            ArrayList<Placeable> placeables = new ArrayList<>(list.size());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                placeables.add(list.get(i).measure(j));
            }
            int count = placeables.size();
            int i2 = 0;
            int i3 = 0;
            // The largest a_4 and b_4 are found separately and may come from different children;
            // e.g. a_4 values 10, 30, 20 and b_4 values 5, 8, 2 give i3 30 and i2 8.
            for (int i4 = 0; i4 < count; i4++) {
                Placeable placeable = placeables.get(i4);
                i3 = Math.max(placeable.a_4, i3);
                i2 = Math.max(placeable.b_4, i2);
            }
            result = scope.layout(v32.s(i3, j), v32.r(i2, j), ZL.a, new MultiPlaceablePlacementBlock(placeables));
        }
        return result;
    }

    public PlaceablesMeasurePolicy(String str) {
        super(str);
    }
}
