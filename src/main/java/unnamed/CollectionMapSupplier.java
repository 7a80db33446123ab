/*
 * Supplies a new empty map of collections on every create call, presized through Maps for eight
 * expected keys.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class CollectionMapSupplier extends CollectionMapBuilder.Supplier<Object> {
   public final int capacity = 8;

   @Override
   public final <K, V> Map<K, Collection<V>> create() {
      return Maps.newHashMapWithExpectedSize(this.capacity);
   }
}
