/*
 * Provider whose id picks the value: id 0 gives an empty set, and any other id builds a new
 * scheduled executor from a fixed thread pool wrapped with the ExecutorsRegistrar scheduler.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements Provider {
    public final int id;

    public ExecutorSupplier(int i) {
        this.id = i;
    }

    @Override // unnamed.Provider
    public final Object get() {
        switch (this.id) {
            case 0:
                return Collections.emptySet();
            default:
                Lazy<ScheduledExecutorService> lazy = ExecutorsRegistrar.a;
                // The pool always has at least two threads: one core gives 2, and eight cores give
                // 8.
                int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                return new DelegatingScheduledExecutorService(Executors.newFixedThreadPool(max, new CustomThreadFactory("Firebase Lite", 0, policy)), ExecutorsRegistrar.d.get());
        }
    }
}
