/*
 * Answers membership from the map view's submap entries and iterates through an iterator built
 * over that map view, while removal works directly on the backing multimap and its size count.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** Entry set view of a multimap's map view; removing an entry removes all values of its key. */
public final class MultimapEntrySet
    extends BaseSet {
  public final MultimapAsMap map;

  public MultimapEntrySet(MultimapAsMap multimap) {
    this.map = multimap;
  }

  @Override
  public final boolean contains(Object o) {
    Collection xs = this.map.submap.entrySet();
    xs.getClass();
    // Entries of an unsupported type or with null parts count as absent instead of throwing.
    try {
      return xs.contains(o);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }

  @Override
  public final Iterator iterator() {
    return new MapBasedEntryIterator(map);
  }

  @Override
  public final boolean remove(Object o) {
    if (contains(o)) {
      Map.Entry entry = (Map.Entry) o;
      entry.getClass();
      Object key = entry.getKey();
      MapBasedMultimap wrappedCollection = map.multimap;
      Map backingMap = wrappedCollection.map;
      Object removed;
      try {
        removed = backingMap.remove(key);
      } catch (ClassCastException | NullPointerException e) {
        removed = null;
      }
      Collection collection = (Collection) removed;
      // Clears the removed value collection and subtracts its size, so for a key with 3 values
      // totalSize drops by 3.
      if (collection != null) {
        int size = collection.size();
        collection.clear();
        wrappedCollection.totalSize -= size;
      }
      // Returns true once contains held, even when the backing remove found nothing.
      return true;
    }
    return false;
  }
}
