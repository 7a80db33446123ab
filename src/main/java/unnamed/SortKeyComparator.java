/*
 * Orders Sorter.SortKey objects by ascending int key; Integer.compare avoids subtraction overflow
 * on extreme keys.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator
implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        Sorter.SortKey first = (Sorter.SortKey)o;
        Sorter.SortKey second = (Sorter.SortKey)o1;
        return Integer.compare(first.key, second.key);
    }
}
