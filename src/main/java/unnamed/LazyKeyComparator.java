/*
 * Comparator over KeyedItem objects that maps each item's key through keyMapper.b and compares the
 * two mapped keys. The second item's result is the left operand, so the order is the reverse of
 * comparing first to second. Both arguments must be KeyedItem or the cast throws.
 */
package unnamed;

import java.util.Comparator;

public final class LazyKeyComparator<T> implements Comparator {
   public final androidx.compose.foundation.lazy.layout.b keyMapper;

   public LazyKeyComparator(androidx.compose.foundation.lazy.layout.b keyMapper) {
      this.keyMapper = keyMapper;
   }

   @Override
   public final int compare(Object first, Object second) {
      Object key = ((KeyedItem) second).getKey();
      androidx.compose.foundation.lazy.layout.b keyMapper = this.keyMapper;
      return Comparisons.compareValues(keyMapper.b(key), keyMapper.b(((KeyedItem) first).getKey()));
   }
}
