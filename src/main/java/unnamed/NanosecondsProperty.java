/*
 * Reads the int field b of a Firebase Timestamp and boxes it, exposed through the shared
 * NANOSECONDS accessor whose name and getter signature are given as strings.
 */
package unnamed;

import com.google.firebase.Timestamp;

public final class NanosecondsProperty extends PropertyAccessor {
    public static final NanosecondsProperty NANOSECONDS = new NanosecondsProperty("nanoseconds", "getNanoseconds()I");

    public NanosecondsProperty(String name, String signature) {
        super(name, signature);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((Timestamp) obj).b);
    }
}
