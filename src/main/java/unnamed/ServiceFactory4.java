/*
 * Supplier whose get() builds a fresh object chosen by type: 0 through 5 each select a fixed kind,
 * including an empty set for 2, and any other value gives a TaskRegistry. Each call returns a new
 * instance, except case 2, which returns whatever Collections.emptySet() returns.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ServiceFactory4 implements Supplier2 {
    public final int type;

    public ServiceFactory4(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new RequestCache();
            case 1:
                return new SignalCollector();
            case 2: {
                Set set = Collections.emptySet();
                RecomposeScopeImplKt.requireNonNull(set);
                return set;
            }
            case 3:
                return new VersionInfo(17, 18, 1006);
            case 4:
                return new EventRecorder();
            case 5: {
                TimeSource timeSource = TimeSources.SYSTEM;
                RecomposeScopeImplKt.requireNonNull(timeSource);
                return new TimedEventTracker(timeSource);
            }
            // Any type outside 0–5, negatives included, ends up here.
            default:
                return new TaskRegistry();
        }
    }

    /**
     * The boolean is ignored, so this behaves the same as the one-argument constructor.
     */
    public ServiceFactory4(int i, boolean z) {
        this.type = i;
    }
}
