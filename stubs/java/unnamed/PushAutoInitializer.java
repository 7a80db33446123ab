/*
 * Stand-in for the Huawei push kit's auto-initialisation, which src/main/java/unnamed/PushAutoInitializer.java
 * holds in decompiled form (HMS internals, not served). HMS is not available on this machine, so
 * there is no push kit to start.
 */
package unnamed;

import android.content.Context;

public final class PushAutoInitializer {

    public static void autoInit(Context context) {
    }
}
