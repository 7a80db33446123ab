/*
 * Runnable whose action is chosen by kind. It can record an app start metric, expire a creative
 * factory's timeout, call c(false) on the installations object, walk the fragment manager's
 * listeners, or call o on a toolbar. Each kind casts the single target, so the target's type must
 * match the kind or run throws ClassCastException.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.rendering.loading.CreativeFactory;
import org.prebid.mobile.rendering.loading.Transaction;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // The timer is created only on the first run, and later runs leave the recorded
                // time alone. The metric takes its start time from c() and its duration from c()
                // to the new timer.
                if (appStartTrace.o == null) {
                    appStartTrace.c.getClass();
                    appStartTrace.o = new Timer();
                    long startTime = appStartTrace.c().a;
                    TraceMetric.a metricBuilder = appStartTrace.e;
                    metricBuilder.l(startTime);
                    metricBuilder.m(appStartTrace.c().b(appStartTrace.o));
                    appStartTrace.e(metricBuilder);
                    return;
                }
                return;
            case 1:
                CreativeFactory creativeFactory = (CreativeFactory) this.target;
                CreativeFactory.TimeoutState timeoutState = creativeFactory.g;
                CreativeFactory.TimeoutState finishedState = CreativeFactory.TimeoutState.FINISHED;
                // Unless the factory has already finished, its state becomes EXPIRED and the
                // listener receives a timeout AdException. A finished factory is left unchanged.
                if (timeoutState != finishedState) {
                    creativeFactory.g = CreativeFactory.TimeoutState.EXPIRED;
                }
                if (creativeFactory.g != finishedState) {
                    AdException adException = new AdException("SDK internal error", "Creative factory Timeout");
                    ((Transaction.CreativeFactoryListener) creativeFactory.d).a(adException);
                    return;
                }
                return;
            case 2:
                ((com.google.firebase.installations.a) this.target).c(false);
                return;
            case 3:
                for (FragmentManager.n listener : ((FragmentManager) this.target).o) {
                    listener.getClass();
                }
                return;
            default:
                ((Toolbar) this.target).o();
                return;
        }
    }
}
