/*
 * Attaches a suppressed exception to a cause, using Throwable.addSuppressed unless the detected
 * Android SDK level is below 19, in which case the base strategy handles it instead.
 */
package unnamed;

public class ThrowableSuppressionStrategy extends SuppressionStrategyBase {

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer num = null;
            try {
                // Read reflectively so that off Android, or on any failure, the level stays
                // unknown; a non-positive value is also treated as unknown, and an unknown level
                // selects addSuppressed.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                }
            } catch (Throwable unused) {
            }
            sdkInt = (num == null || num.intValue() <= 0) ? null : num;
        }
    }

    @Override // unnamed.SuppressionStrategyBase
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.f(cause, "cause");
        Intrinsics.f(exception, "exception");
        Integer num = SdkIntHolder.sdkInt;
        if (num != null && num.intValue() < 19) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }
}
