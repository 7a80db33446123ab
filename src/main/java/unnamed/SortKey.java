/*
 * Orders items by two booleans fixed at construction: one derived from the support value, then
 * whether the lowest bit of format.d is set. The comparison chains them in that order.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final boolean isDefaultSelectionFlag;
    public final boolean isWithinRendererCapabilities;

    public SortKey(VC1 format, int support) {
        isDefaultSelectionFlag = 1 == (format.d & 1);
        isWithinRendererCapabilities = TY2.l(support, false);
    }

    public final int compareWith(SortKey other) {
        yt2 chain = At2.a;
        return chain.d(isWithinRendererCapabilities, other.isWithinRendererCapabilities).d(isDefaultSelectionFlag, other.isDefaultSelectionFlag).a();
    }

    @Override
    public int compareTo(Object other) {
        // A non-SortKey argument fails with ClassCastException.
        return this.compareWith((SortKey)other);
    }
}
