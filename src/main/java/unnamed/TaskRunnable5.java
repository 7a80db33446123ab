/*
 * Runnable whose run() performs one of five unrelated tasks on its target, chosen by the type
 * fixed at construction. The tasks are a one-time app-start subtrace, refreshing a player
 * controller's layout for minimal mode, showing the soft keyboard for a view, a follow-up step for
 * an HTML ad creative's web view, and a YouTubePlayerBridge call. The target must be of the type
 * that the selected branch casts it to.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.ui.DefaultTimeBar;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.TraceMetric;
import com.evnetia.androidside.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import java.util.ArrayList;

import org.prebid.mobile.rendering.listeners.WebViewDelegate;
import org.prebid.mobile.rendering.models.AbstractCreative;
import org.prebid.mobile.rendering.models.HTMLCreative;
import org.prebid.mobile.rendering.views.AdViewManager;
import org.prebid.mobile.rendering.views.webview.PrebidWebViewBase;
import org.prebid.mobile.rendering.views.webview.WebViewBase;

public final class TaskRunnable5 implements Runnable {
    /**
     * Values 0 to 3 pick a branch; any other value runs the YouTubePlayerBridge branch.
     */
    public final int type;
    public final Object target;

    public TaskRunnable5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // Because p is set before the subtrace is built, the body runs at most once per
                // trace object; later runs see p set and do nothing.
                if (appStartTrace.p == null) {
                    appStartTrace.c.getClass();
                    appStartTrace.p = new Timer();
                    TraceMetric.Builder builder = TraceMetric.newBuilder();
                    builder.setName("_experiment_preDrawFoQ");
                    builder.setClientStartTimeUs(appStartTrace.c().a);
                    builder.setDurationUs(appStartTrace.c().b(appStartTrace.p));
                    TraceMetric traceMetric = builder.build();
                    TraceMetric.Builder experimentBuilder = appStartTrace.e;
                    experimentBuilder.addSubtraces(traceMetric);
                    appStartTrace.e(experimentBuilder);
                }
                return;
            }
            case 1: {
                ControllerHost host = (ControllerHost) this.target;
                View overlayView = host.overlayView;
                if (overlayView != null) {
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the overlay shows only in
                    // minimal mode.
                    overlayView.setVisibility(host.minimalMode ? 0 : 4);
                }

                View timeBarView = host.timeBar;
                if (timeBarView != null) {
                    int marginBottom = host.root.getResources()
                            .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    // The margin is changed only when the bar has margin layout params;
                    // setLayoutParams makes the change take effect.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) timeBarView.getLayoutParams();
                    if (layoutParams != null) {
                        // Minimal mode drops the bottom margin to zero; otherwise the
                        // exo_styled_progress_margin_bottom dimension is restored.
                        layoutParams.bottomMargin = host.minimalMode ? 0 : marginBottom;
                        timeBarView.setLayoutParams(layoutParams);
                    }
                    if (timeBarView instanceof DefaultTimeBar) {
                        DefaultTimeBar timeBar = (DefaultTimeBar) timeBarView;
                        boolean minimalMode = host.minimalMode;
                        Rect bounds = timeBar.a;
                        // Each branch cancels a started animator E before writing G and F and
                        // invalidating the bar bounds. Display state 3 leaves the bar unchanged,
                        // state 1 sets F to 0, and every other state sets F to 1.
                        if (minimalMode) {
                            ValueAnimator animator = timeBar.E;
                            if (animator.isStarted()) {
                                animator.cancel();
                            }
                            timeBar.G = true;
                            timeBar.F = 0.0F;
                            timeBar.invalidate(bounds);
                        } else {
                            int displayState = host.displayState;
                            if (displayState == 1) {
                                ValueAnimator animator = timeBar.E;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                timeBar.G = false;
                                timeBar.F = 0.0F;
                                timeBar.invalidate(bounds);
                            } else if (displayState != 3) {
                                ValueAnimator animator = timeBar.E;
                                if (animator.isStarted()) {
                                    animator.cancel();
                                }
                                timeBar.G = false;
                                timeBar.F = 1.0F;
                                timeBar.invalidate(bounds);
                            }
                        }
                    }
                }

                for (View view : (ArrayList<View>) host.controlViews) {
                    // A control is hidden only when minimal mode is on and shouldHideInMinimalMode
                    // accepts it; every other control becomes visible.
                    view.setVisibility(host.minimalMode && ControllerHost.shouldHideInMinimalMode(view) ? 4 : 0);
                }
                return;
            }
            case 2: {
                // Requests the soft keyboard for the target view, passing no flags.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 3: {
                WebViewDelegate delegate = ((PrebidWebViewBase) ((WebViewBase) this.target).f).e;
                // Nothing happens when the inner web view has no delegate; otherwise the delegate
                // is treated as an HTMLCreative.
                if (delegate != null) {
                    AbstractCreative creative = (HTMLCreative) delegate;
                    ((AdViewManager) creative.c).g.c();
                    ((PrebidWebViewBase) creative.g).post(new CreativeRunnable(creative, 3));
                }
                return;
            }
            default:
                YouTubePlayerBridge.b((YouTubePlayerBridge) this.target);
                return;
        }
    }

    /**
     * The label is ignored; the runnable is fixed to type 3, the web-view delegate branch.
     */
    public TaskRunnable5(String label, WebViewBase target) {
        this.type = 3;
        this.target = target;
    }
}
