/*
 * Small map helpers: one-entry maps built from a map's first entry or from a pair, and a capacity
 * estimate for hash-based maps of a given size.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class MapUtilsKt extends ExceptionUtils {
    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // Takes whichever entry the map's iterator yields first; an empty map makes next() throw
        // NoSuchElementException.
        Map.Entry<? extends K, ? extends V> next = map.entrySet().iterator().next();
        Map<K, V> singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(...)");
        return singletonMap;
    }

    public static int mapCapacity(int i) {
        if (i < 0) {
            return i;
        }
        if (i < 3) {
            return i + 1;
        }
        // Sizes for a 0.75 load factor: 12 gives 12 / 0.75 + 1 = 17. From 1073741824 up the result
        // is Integer.MAX_VALUE, and negatives come back unchanged.
        return i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE;
    }

    public static <K, V> Map<K, V> singletonMapOf(Pair2<? extends K, ? extends V> pair) {
        Intrinsics.checkNotNullParameter(pair, "pair");
        Map<K, V> singletonMap = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    protected MapUtilsKt() {
        super(0);
    }
}
