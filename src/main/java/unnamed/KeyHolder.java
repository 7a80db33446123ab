/*
 * Holds one Source in a public final field, set once at construction.
 */
package unnamed;

public final class KeyHolder {
    public final Source key;

    public KeyHolder(Source key) {
        this.key = key;
    }
}
