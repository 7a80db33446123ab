/*
 * Map that forwards every Map operation to the map returned by delegate(), which subclasses
 * supply. clear, put, putAll, remove and values are final, so subclasses can override reads such
 * as get, containsKey, keySet and entrySet but not these. The int given to the constructor goes
 * straight to the BaseObject base.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMap<K, V> extends BaseObject implements Map<K, V> {

    /**
     * Called on each operation, and the views from keySet, entrySet and values come from whichever
     * map it returns at that call.
     */
    public abstract Map<K, V> delegate();

    @Override
    public final void clear() {
        delegate().clear();
    }

    @Override
    public boolean containsKey(Object obj) {
        return delegate().containsKey(obj);
    }

    @Override
    public boolean containsValue(Object obj) {
        return delegate().containsValue(obj);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate().entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        // A map is always equal to itself; otherwise equality is the delegate's, so this map
        // equals a plain map with the same entries. hashCode also uses the delegate, which keeps
        // the two methods consistent.
        return obj == this || delegate().equals(obj);
    }

    @Override
    public V get(Object obj) {
        return delegate().get(obj);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return delegate().keySet();
    }

    @Override
    public final V put(K k, V v) {
        return delegate().put(k, v);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        delegate().putAll(map);
    }

    @Override
    public final V remove(Object obj) {
        return delegate().remove(obj);
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public final Collection<V> values() {
        return delegate().values();
    }

    public ForwardingMap(int kind) {
        super(kind);
    }
}
