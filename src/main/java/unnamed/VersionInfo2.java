/*
 * Exposes SCHEMA_VERSION, set to 0. Class initialization also builds one instance from
 * RegularItems.EMPTY.
 */
package unnamed;

public final class VersionInfo2 {
    public static final int SCHEMA_VERSION;

    static {
        SCHEMA_VERSION = 0;
        ItemCursor emptyCursor = ImmutableItems.EMPTY_CURSOR;
        new VersionInfo2(RegularItems.EMPTY);
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public VersionInfo2(RegularItems items) {
        // The constructor passes the given items to ImmutableItems.copyOf and keeps no field.
        ImmutableItems.copyOf(items);
    }
}
