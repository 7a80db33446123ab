/*
 * A runnable with two modes: 0 runs the deferred task, and any other mode enables, through
 * FeatureToggles, every key found in the timer controller's registry.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TaskRunnable implements Runnable {
    public final int mode;

    public TaskRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DeferredTask.execute();
                return;
            default:
                // Keys are gathered into a set first, so a duplicate key is enabled once.
                HashSet hashSet = new HashSet();
                String tag = TimerController.TAG;
                // When the controller is marked as crashing, or reading its entries throws,
                // nothing is enabled; the throwable goes to CrashShield.
                boolean crashing = CrashShield.isObjectCrashing(TimerController.class);
                Set entries = null;
                if (!crashing) {
                    try {
                        entries = TimerController.registry.getEntries();
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(TimerController.class, th);
                    }
                }
                if (entries != null) {
                    for (ConfigEntry entry : (Set<ConfigEntry>) entries) {
                        hashSet.add(entry.getKey());
                    }
                }
                for (Object key : hashSet) {
                    FeatureToggles.setEnabled((String) key, true);
                }
                return;
        }
    }
}
