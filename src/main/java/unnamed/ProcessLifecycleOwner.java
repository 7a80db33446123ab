/*
 * Process-wide lifecycle source. A single instance counts started and resumed activities, which
 * the dispatch listener reports, and emits events on its registry. ON_START goes out on the first
 * start and ON_RESUME on the first resume. Later resumes from zero instead cancel
 * delayedPauseRunnable on handler, so handler must be set by then.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public int startedCount;
    public int resumedCount;
    public Handler handler;

    public boolean isFirstResume = true;

    public boolean isFirstStart = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final DelegatingRunnable delayedPauseRunnable = new DelegatingRunnable(this, 4);
    public final LifecycleDispatchFragment.InitializationListener initializationListener = new LifecycleDispatchFragment.InitializationListener() {
        @Override
        public final void onResume() {
            ProcessLifecycleOwner.this.activityResumed();
        }

        @Override
        public final void onStart() {
            ProcessLifecycleOwner owner = ProcessLifecycleOwner.this;
            // Only the step from 0 to 1 counts, and only once because isFirstStart is then
            // cleared. For example, a second activity starting takes the count to 2 and emits
            // nothing.
            if (++owner.startedCount == 1 && owner.isFirstStart) {
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                owner.isFirstStart = false;
            }
        }
    };

    public final void activityResumed() {
        // The same 0-to-1 rule applies to resumes. Only the very first one emits ON_RESUME; each
        // later one removes any pending delayedPauseRunnable so it does not run, and throws if
        // handler is null.
        if (++this.resumedCount == 1) {
            if (this.isFirstResume) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.isFirstResume = false;
            } else {
                Handler handler = this.handler;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.registry;
    }

    public static final class LifecycleRegistrar {
        /**
         * Both arguments are null-checked, then the callback is registered on that single
         * activity.
         */
        public static final void registerCallbacks(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(activityLifecycleCallbacks, "callback");
            activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }
}
