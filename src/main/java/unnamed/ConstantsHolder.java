/*
 * DEFAULT_CODE is 0, but it is assigned in a static block, so it is not a compile-time constant.
 */
package unnamed;

public final class ConstantsHolder {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
