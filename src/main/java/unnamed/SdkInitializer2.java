/*
 * Single-method contract for initialization given a context, lazy providers, options, a
 * performance tracker and a scheduler.
 */
package unnamed;

import android.content.Context;

public interface SdkInitializer2 {
    void initialize(Context context, LazyProvider enabledServices, LazyProvider helperExecutor, InitOptions options, PerformanceTracker startupPerformanceTracker, TaskScheduler scheduledExecutorService);
}
