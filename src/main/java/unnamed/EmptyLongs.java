package unnamed;

/**
 * Holds one shared zero-length long array. It has no elements to change, so every user can share
 * the same instance.
 */
public final class EmptyLongs {
    public static final long[] EMPTY;

    static {
        // The created set is not kept.
        new MutableLongSet(0);
        EMPTY = new long[0];
    }
}
