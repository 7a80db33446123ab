/*
 * Measures every child with the incoming constraints and sizes the layout to the largest child
 * width and the largest child height, which may come from different children. With no children, it
 * uses the constraints' minimum width and height. All children are then placed at the origin by
 * PlaceableLayoutBlock, and intrinsic measurements go to MeasurePolicyDefaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List<? extends Measurable> measurables, long j) {
        // Each child is measured exactly once with the same constraints j. The results keep the
        // children's order, which is also the placement order.
        ArrayList verticalScrollPager1 = new ArrayList(measurables.size());
        int listSize = measurables.size();
        for (int i = 0; i < listSize; i++) {
            verticalScrollPager1.add(measurables.get(i).measure(j));
        }
        Placeable maxWidth = verticalScrollPager1.isEmpty()
                ? null
                : (Placeable) verticalScrollPager1.get(0);
        // Starts from the first child. The strict < keeps the earliest child on ties, so widths
        // [40,70,70] pick index 1 with width 70.
        if (maxWidth != null) {
            int maxWidthValue = maxWidth.width;
            int lastIndex = CollectionsKt.getLastIndex(verticalScrollPager1);
            if (1 <= lastIndex) {
                int i2 = 1;
                while (true) {
                    Placeable placeableCandidate = (Placeable) verticalScrollPager1.get(i2);
                    int placeableWidth = placeableCandidate.width;
                    if (maxWidthValue < placeableWidth) {
                        maxWidth = placeableCandidate;
                        maxWidthValue = placeableWidth;
                    }
                    if (i2 == lastIndex) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // An empty child list falls back to the minimum width of j.
        int width = maxWidth != null ? maxWidth.width : Constraints.getMinWidth(j);
        Placeable maxHeight = verticalScrollPager1.isEmpty()
                ? null
                : (Placeable) verticalScrollPager1.get(0);
        // The height is searched independently of the width. Children of 100x20 and 50x80 give a
        // 100x80 layout.
        if (maxHeight != null) {
            int maxHeightValue = maxHeight.height;
            int lastIndex = CollectionsKt.getLastIndex(verticalScrollPager1);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    Placeable placeableCandidate = (Placeable) verticalScrollPager1.get(i);
                    int placeableHeight = placeableCandidate.height;
                    if (maxHeightValue < placeableHeight) {
                        maxHeight = placeableCandidate;
                        maxHeightValue = placeableHeight;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        int height = maxHeight != null ? maxHeight.height : Constraints.getMinHeight(j);
        // No alignment lines are reported, and the placement block receives the measured list
        // itself.
        return measureScope.layout(
                width,
                height,
                EmptyMap.INSTANCE,
                new PlaceableLayoutBlock(verticalScrollPager1));
    }

    /**
     * The intrinsic sizes are computed by MeasurePolicyDefaults from this policy, not by custom
     * logic.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope kotlin, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicWidth(this, kotlin, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope kotlin, List list, int i) {
        return MeasurePolicyDefaults.minIntrinsicHeight(this, kotlin, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope kotlin, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicWidth(this, kotlin, list, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope kotlin, List list, int i) {
        return MeasurePolicyDefaults.maxIntrinsicHeight(this, kotlin, list, i);
    }
}
