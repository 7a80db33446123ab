/*
 * Table of small case numbers indexed by position, sized to the length of a cloned NJ2 array;
 * slots 3, 4, 2, 5, 6, 0 and 1 get 1 through 7 in that order, and any other slot stays 0.
 */
package unnamed;

public final class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[((int[]) NJ2.e.a.clone()).length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
