/*
 * Comparator whose behaviour is chosen by the mode given at construction. Mode 0 orders
 * FocusTarget objects by their focus nodes' positions in the LayoutNode tree. Mode 1 compares
 * lists by their largest RankedValue. Mode 2 orders FetcherServiceTarget objects by descending
 * getOrder. Mode 3 orders TimedEntry objects by priority and then timestamp. Any other mode
 * compares Long values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class OrderComparator implements Comparator {
    public static final OrderComparator BY_FOCUS_ORDER = new OrderComparator(0);
    public static final OrderComparator BY_MAX_ELEMENT = new OrderComparator(1);
    public final int mode;

    public OrderComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        int mode = this.mode;
        if (mode == 0) {
            FocusTarget a2 = (FocusTarget) a;
            FocusTarget b2 = (FocusTarget) b;
            // Targets with a focus node sort before those without one; two targets without one
            // compare equal.
            boolean aHasFocusNode = FocusUtils.hasFocusNode(a2);
            int i = 0;
            if (aHasFocusNode && FocusUtils.hasFocusNode(b2)) {
                LayoutNode a3 = FocusNodeUtils.findFocusNode(a2);
                LayoutNode b3 = FocusNodeUtils.findFocusNode(b2);
                // Both targets resolving to the same node leave i at 0, so they compare equal.
                if (!Intrinsics.areEqual(a3, b3)) {
                    // Collect each node's ancestors, root first
                    Object[] path = new LayoutNode[16];
                    int size = 0;
                    for (; a3 != null; a3 = a3.getParent()) {
                        int newSize = size + 1;
                        if (path.length < newSize) {
                            path = Arrays.copyOf(path, Math.max(newSize, path.length * 2));
                        }
                        if (size != 0) {
                            // Shifting the existing entries right and inserting at index 0 leaves
                            // the path ordered root first, at a cost that grows with the square of
                            // the depth.
                            ArrayOps.copyInto(path, 1, path, 0, size);
                        }
                        path[0] = a3;
                        size++;
                    }
                    Object[] path2 = new LayoutNode[16];
                    int size2 = 0;
                    for (; b3 != null; b3 = b3.getParent()) {
                        int newSize = size2 + 1;
                        if (path2.length < newSize) {
                            path2 = Arrays.copyOf(path2, Math.max(newSize, path2.length * 2));
                        }
                        if (size2 != 0) {
                            ArrayOps.copyInto(path2, 1, path2, 0, size2);
                        }
                        path2[0] = b3;
                        size2++;
                    }
                    // Walks both root-first paths together up to the shorter length and compares
                    // getOrder of the first pair that differs. For example, [R, A, X] against [R,
                    // B, Y] differs at index 1, so A's order is compared with B's.
                    int min = Math.min(size - 1, size2 - 1);
                    if (min >= 0) {
                        while (true) {
                            if (!Intrinsics.areEqual(path[i], path2[i])) {
                                return Intrinsics.compare(((LayoutNode) path[i]).getOrder(), ((LayoutNode) path2[i]).getOrder());
                            }
                            if (i == min) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Reached when one path is a prefix of the other, meaning one node is an
                    // ancestor of the other.
                    throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.".toString());
                }
            } else if (FocusUtils.hasFocusNode(a2)) {
                i = -1;
            } else if (FocusUtils.hasFocusNode(b2)) {
                i = 1;
            }
            return i;
        } else if (mode == 1) {
            // Collections.max throws on an empty list, so both lists need at least one element.
            return ((RankedValue) Collections.max((List) a)).compareWith((RankedValue) Collections.max((List) b));
        } else if (mode == 2) {
            FetcherServiceTarget fetcherServiceTarget = (FetcherServiceTarget) a;
            FetcherServiceTarget fetcherServiceTarget2 = (FetcherServiceTarget) b;
            // The arguments are passed in swapped order, which makes higher getOrder values sort
            // first.
            return Launch.compareInts(fetcherServiceTarget2.getOrder(), fetcherServiceTarget.getOrder());
        } else if (mode != 3) {
            Long l = (Long) a;
            Long l2 = (Long) b;
            return Long.compare(l.longValue(), l2.longValue());
        } else {
            TimedEntry o1 = (TimedEntry) a;
            TimedEntry o2 = (TimedEntry) b;
            // Lower priority sorts first, and equal priorities fall back to the earlier timestamp.
            int i2 = o1.priority - o2.priority;
            if (i2 != 0) {
                return i2;
            }
            long j = o1.timestamp;
            return j < o2.timestamp ? -1 : j == o2.timestamp ? 0 : 1;
        }
    }
}
