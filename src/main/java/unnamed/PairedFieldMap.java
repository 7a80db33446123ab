/*
 * Concrete map iterator that hands its node and iterator array to MapBaseIterator unchanged.
 */
package unnamed;

public final class PairedFieldMap<K, V> extends MapBaseIterator<K, V, V> {
    public PairedFieldMap(MapNode node, NodeIterator[] iterators) {
        super(node, iterators);
    }
}
