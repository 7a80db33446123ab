package unnamed;

/**
 * Configuration flag stored under the SDK disabled versions key.
 */
public final class SdkDisabledVersionsFlag extends ConfigFlag {

    public static SdkDisabledVersionsFlag instance;

    public SdkDisabledVersionsFlag(int i) {
        super(i);
    }

    @Override
    public final String getFeatureName() {
        // Changing this name makes the flag read a different stored key.
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
