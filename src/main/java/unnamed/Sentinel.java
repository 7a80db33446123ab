/*
 * Class whose equals and hashCode both throw NullPointerException through throw null whenever they
 * are called.
 */
package unnamed;

public final class Sentinel {

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
