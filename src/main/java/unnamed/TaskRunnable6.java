/*
 * Runs one of several unrelated deferred jobs, chosen by the kind given at construction and
 * applied to a single target cast to the type that job needs, so a target of the wrong type throws
 * ClassCastException. The jobs are: recording an app-start performance trace, requesting a view
 * layout, checking and calling a dots indicator, passing on and clearing a fragment field, a
 * network observer step, moving children between a visible and an overflow container to fit the
 * host width, running ad SDK initialization tasks under a timeout, and a player bridge step for
 * any other kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver$doObserveNetwork$callback$1;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.prebid.mobile.rendering.sdk.InitializationNotifier;
import org.prebid.mobile.rendering.sdk.SdkInitializer;
import org.prebid.mobile.rendering.sdk.StatusRequester;
import org.prebid.mobile.rendering.sdk.UserAgentFetcherTask;

public final class TaskRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable6(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                Timer timer = AppStartTrace.w;
                appStartTrace.getClass();
                TraceMetric.a appStartTraceBuilder = TraceMetric.newBuilder();
                appStartTraceBuilder.n(TraceNames.APP_START_TRACE_NAME.toString());
                appStartTraceBuilder.l(appStartTrace.a().a);
                appStartTraceBuilder.m(appStartTrace.a().b(appStartTrace.l));
                // Capacity 3 is the most subtraces added: on-create always, then on-start and
                // on-resume together only on the branch below, so the list ends with one or three
                // entries.
                ArrayList arrayList = new ArrayList(3);
                TraceMetric.a onCreateSubtraceBuilder = TraceMetric.newBuilder();
                onCreateSubtraceBuilder.n(TraceNames.ON_CREATE_TRACE_NAME.toString());
                onCreateSubtraceBuilder.l(appStartTrace.a().a);
                onCreateSubtraceBuilder.m(appStartTrace.a().b(appStartTrace.j));
                arrayList.add(onCreateSubtraceBuilder.b());
                if (appStartTrace.k != null) {
                    TraceMetric.a onStartSubtraceBuilder = TraceMetric.newBuilder();
                    onStartSubtraceBuilder.n(TraceNames.ON_START_TRACE_NAME.toString());
                    onStartSubtraceBuilder.l(appStartTrace.j.a);
                    onStartSubtraceBuilder.m(appStartTrace.j.b(appStartTrace.k));
                    arrayList.add(onStartSubtraceBuilder.b());
                    TraceMetric.a onResumeSubtraceBuilder = TraceMetric.newBuilder();
                    onResumeSubtraceBuilder.n(TraceNames.ON_RESUME_TRACE_NAME.toString());
                    onResumeSubtraceBuilder.l(appStartTrace.k.a);
                    onResumeSubtraceBuilder.m(appStartTrace.k.b(appStartTrace.l));
                    arrayList.add(onResumeSubtraceBuilder.b());
                }
                // The subtraces and the current perf session are attached to the root builder
                // before it is built and handed on with the FOREGROUND_BACKGROUND process state.
                appStartTraceBuilder.d();
                ((TraceMetric) appStartTraceBuilder.b).addAllSubtraces(arrayList);
                PerfSession perfSession = appStartTrace.r.a();
                appStartTraceBuilder.d();
                ((TraceMetric) appStartTraceBuilder.b).addPerfSessions(perfSession);
                appStartTrace.b.c(appStartTraceBuilder.b(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            case 1:
                int i = BottomAppBar.i1;
                ((View) obj).requestLayout();
                return;
            case 2:
                BaseDotsIndicator indicator = (BaseDotsIndicator) obj;
                Intrinsics.f(indicator, "$baseDotsIndicator");
                indicator.e();
                return;
            case 3:
                Fragment fragment = (Fragment) obj;
                // The field is cleared right after being passed on, so a later run passes null
                // rather than the same value again.
                fragment.S.f.b(fragment.d_3);
                fragment.d_3 = null;
                return;
            case 4:
                NetworkObserver networkObserver = (NetworkObserver) obj;
                NetworkObserver$doObserveNetwork$callback$1.b(networkObserver);
                return;
            case 5:
                OverflowController controller = (OverflowController) obj;
                ViewGroup viewGroup = controller.visibleContainer;
                ViewGroup viewGroup2 = controller.overflowContainer;
                if (viewGroup != null && viewGroup2 != null) {
                    View view = controller.hostView;
                    // Available width is the host's width minus its left and right padding; for
                    // example, 340 wide with 20 padding on each side gives 300.
                    int width = (view.getWidth() - view.getPaddingLeft()) - view.getPaddingRight();
                    // Pull overflowed children back, then move out as many as needed to fit the width
                    while (viewGroup2.getChildCount() > 1) {
                        // Taking the second-to-last child each time and inserting it at index 0
                        // keeps the original order: overflow [A, B, C, X] returns A, B, C to the
                        // front of the visible container, while X, the overflow container's last
                        // child, stays where it is.
                        View childAt = viewGroup2.getChildAt(viewGroup2.getChildCount() - 2);
                        viewGroup2.removeViewAt(viewGroup2.getChildCount() - 2);
                        viewGroup.addView(childAt, 0);
                    }
                    View view2 = controller.overflowButton;
                    if (view2 != null) {
                        // 8 is View.GONE, so the button stays hidden unless the width check below
                        // finds that something must overflow.
                        view2.setVisibility(8);
                    }
                    int totalWidth = OverflowController.widthOf(controller.fixedView);
                    int childCount = viewGroup.getChildCount();
                    // Sums the fixed view and every visible child except the last, which is never
                    // measured or moved.
                    for (int i2 = 0; i2 < childCount - 1; i2++) {
                        totalWidth += OverflowController.widthOf(viewGroup.getChildAt(i2));
                    }
                    // When everything fits, the hide animation starts only if the animated view is
                    // VISIBLE (0) and the animation is not already running. Any show animation is
                    // cancelled first.
                    if (totalWidth <= width) {
                        View view3 = controller.animatedView;
                        if (view3 != null && view3.getVisibility() == 0) {
                            ValueAnimator valueAnimator = controller.hideAnimator;
                            if (!valueAnimator.isStarted()) {
                                controller.showAnimator.cancel();
                                valueAnimator.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    if (view2 != null) {
                        // 0 is View.VISIBLE, and the button's width now counts against the
                        // available width.
                        view2.setVisibility(0);
                        totalWidth += OverflowController.widthOf(view2);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    int childCount2 = viewGroup.getChildCount();
                    // Removes children from the front until the rest fits; a child is taken before
                    // the check, so at least one moves. Example: width 300, fixed 50, children
                    // 100, 100, 100 plus the last, button 40 gives 390; minus 100 gives 290, which
                    // fits, so one child moves.
                    for (int i3 = 0; i3 < childCount2 - 1; i3++) {
                        View childAt2 = viewGroup.getChildAt(i3);
                        totalWidth -= OverflowController.widthOf(childAt2);
                        arrayList2.add(childAt2);
                        if (totalWidth <= width) {
                            break;
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        int size = arrayList2.size();
                        viewGroup.removeViews(0, size);
                        for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                            // Each moved child is inserted just before the overflow container's
                            // last child, keeping the moved children in their order.
                            viewGroup2.addView((View) arrayList2.get(i4), viewGroup2.getChildCount() - 1);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                InitializationNotifier initializationNotifier = (InitializationNotifier) obj;
                // Two worker threads run the status request, whose string result is kept, plus the
                // consent and user-agent fetch tasks; shutdown stops new submissions and
                // awaitTermination waits up to 10 seconds for all three to finish.
                ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(2);
                try {
                    Future<String> submit = newFixedThreadPool.submit(new StatusRequester());
                    newFixedThreadPool.execute(new SdkInitializer.UserConsentFetcherTask());
                    newFixedThreadPool.execute(new UserAgentFetcherTask());
                    newFixedThreadPool.shutdown();
                    boolean awaitTermination = newFixedThreadPool.awaitTermination(10L, TimeUnit.SECONDS);
                    initializationNotifier.getClass();
                    // Every outcome is posted to the main looper, so the notifier runnables run on
                    // the main thread: a timeout message, the status response or a stack trace.
                    if (!awaitTermination) {
                        new Handler(Looper.getMainLooper()).post(new NotifierRunnable(4, initializationNotifier, "Terminated by timeout."));
                        return;
                    }
                    // After termination the future is already complete, so get does not block; a
                    // failure inside the status request surfaces here as an ExecutionException and
                    // reaches the catch below.
                    String responseJson = submit.get();
                    initializationNotifier.getClass();
                    new Handler(Looper.getMainLooper()).post(new ResultRunnable(5, initializationNotifier, responseJson));
                    return;
                } catch (Exception e) {
                    String str = "Exception during initialization: " + Log.getStackTraceString(e);
                    initializationNotifier.getClass();
                    new Handler(Looper.getMainLooper()).post(new NotifierRunnable(4, initializationNotifier, str));
                    return;
                }
            default:
                // Any kind other than 0 to 6 lands here, so the target must then be a
                // YouTubePlayerBridge.
                YouTubePlayerBridge.k((YouTubePlayerBridge) obj);
                return;
        }
    }
}
