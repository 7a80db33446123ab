package unnamed;

import android.os.Build;

/**
 * PendingIntent mutability flag: FLAG_MUTABLE (0x02000000) on API 31 and above, otherwise 0.
 */
public final class PendingIntentFlags {
    /**
     * Below API 31 the value is 0, so OR-ing it into PendingIntent flags changes nothing.
     */
    public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
