/*
 * Probes for two classes once, when the class is initialized. isAndroidRuntime is true only when
 * libcore.io.Memory loads and the Robolectric class does not.
 */
package unnamed;

public final class TestEnvironmentDetector {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> memory;
        Class robolectric;
        // Any Throwable thrown while loading counts as the class being absent.
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable t) {
            memory = null;
        }
        memoryClass = memory;
        try {
            robolectric = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable t) {
            robolectric = null;
        }
        isRobolectric = robolectric != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
}
