/*
 * Integer-valued flag whose Q returns the Firebase Performance SDK-enabled key, with a shared
 * static instance slot.
 */
package unnamed;

public final class SdkEnabledFlag extends nl1 {
    public static SdkEnabledFlag instance;

    public SdkEnabledFlag(int value) {
        super(value);
    }

    @Override
    public final String Q() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
