/*
 * Kotlin-style in-place helpers for Java collections: bulk adding, removing by predicate,
 * compacting an ArrayList, removing its last element, and sorting. removeAllMatching delegates to
 * removeMatching, which removes through the iterator. filterInPlace instead compacts by index and
 * then trims the tail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class CollectionsKt2 extends CollectionsKtBase {

    public static void addAllTo(Iterable elements, Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection source takes the bulk addAll path; any other Iterable is copied one element
        // at a time.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
            return;
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    /**
     * Removes each element whose predicate result equals expected, using Iterator.remove, so the
     * iterable must support removal; returns true if at least one element went.
     */
    public static final boolean removeMatching(Iterable iterable, Function1 predicate, boolean expected) {
        Iterator it = iterable.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == expected) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static void removeAllMatching(Iterable iterable, Function1 predicate) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        removeMatching(iterable, predicate, true);
    }

    /**
     * Elements for which the predicate returns true are dropped, and the rest keep their order.
     */
    public static void filterInPlace(ArrayList list, Function1 predicate) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int retainedCount = 0;
        int lastIndex = CollectionsKt.getLastIndex(list);
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                Object item = list.get(index);
                // Kept elements are shifted down to retainedCount; for example, [a,B,c] with only
                // B matching becomes [a,c,c] after this loop, with retainedCount 2.
                if (!((Boolean) predicate.invoke(item)).booleanValue()) {
                    if (retainedCount != index) {
                        list.set(retainedCount, item);
                    }
                    retainedCount++;
                }
                if (index == lastIndex) {
                    break;
                } else {
                    index++;
                }
            }
        }
        if (retainedCount >= list.size()) {
            return;
        }
        // Removes from the end down to retainedCount so that no remaining index shifts; in the
        // example, index 2 is removed, leaving [a,c].
        int lastIndex2 = CollectionsKt.getLastIndex(list);
        if (retainedCount > lastIndex2) {
            return;
        }
        while (true) {
            list.remove(lastIndex2);
            if (lastIndex2 == retainedCount) {
                return;
            } else {
                lastIndex2--;
            }
        }
    }

    public static void removeLastElement(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list throws instead of returning quietly.
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        list.remove(CollectionsKt.getLastIndex(list));
    }

    public static void sortListWith(List list, Comparator comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Lists of size 0 or 1 are left alone and the comparator is never called.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
