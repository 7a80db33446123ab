/*
 * Runnable that picks one of eight unrelated jobs by kind and casts target and payload to the
 * types that job needs. The jobs are: tracking video playback progress, persisting app events,
 * recording a non-fatal error, showing a date-format error, running a wrapped runnable, reporting
 * SDK initialization, passing JSON to a web-view manager, and forwarding an activity resume. Each
 * kind must come with matching target and payload types, or the casts throw ClassCastException.
 * Inside run the locals are named differently: obj holds payload and obj2 holds target.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.evnetia.androidside.R;
import com.taboola.android.tblweb.TBLWebViewManager;

import java.util.Date;

import org.json.JSONObject;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.admob.PrebidBaseAdapter;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;
import org.prebid.mobile.rendering.sdk.InitializationNotifier;
import org.prebid.mobile.rendering.video.AdViewProgressUpdateTask;
import org.prebid.mobile.rendering.video.ExoPlayerView;
import org.prebid.mobile.rendering.video.VideoCreative;
import org.prebid.mobile.rendering.video.VideoCreativeView;
import org.prebid.mobile.rendering.video.VideoPlayerView;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Arguments arrive in the order kind, target, payload.
     */
    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        Object obj2 = this.target;

        switch(i) {
            case 0: {
                final AdViewProgressUpdateTask task = (AdViewProgressUpdateTask)obj2;
                final View creativeView = (View)obj;
                int taskCounter = AdViewProgressUpdateTask.k;
                try {
                    final VideoPlayerView videoPlayerView = ((VideoCreativeView)creativeView).getVideoPlayerView();
                    if (videoPlayerView != null) {
                        long currentPosition = videoPlayerView.getCurrentPosition();
                        long videoDurationMs = task.h;
                        long duration = task.c;
                        // When h is not -1 and the position has reached it, the cap is logged and
                        // n() on the player and v() on its creative B are called.
                        if (videoDurationMs != -1L && currentPosition >= videoDurationMs) {
                            LogUtil.d(3, VideoCreativeView.class.getName(), "VAST duration reached, video interrupted. VAST duration:" + task.h + " ms, Video duration: " + duration + " ms");
                            ((ExoPlayerView)videoPlayerView).n();
                            ((VideoCreative)((ExoPlayerView)videoPlayerView).B).v();
                        }
                        // a takes the current position, except that a zero position after a
                        // positive a stores c instead. For example, a = 4000, position 0 and c =
                        // 9000 give a = 9000.
                        if (currentPosition != 0 || task.a <= 0L) {
                            task.a = currentPosition;
                        } else {
                            task.a = duration;
                        }
                    }
                }
                catch(Exception exc) {
                    // Any Exception, including a failed cast to VideoCreativeView, is logged
                    // rather than thrown.
                    ActionHub.logException(exc, new StringBuilder("Getting currentPosition from VideoCreativeView  failed: "), "AdViewProgressUpdateTask");
                }
                break;
            }
            case 1: {
                AccessTokenAppKey appKey = (AccessTokenAppKey)obj2;
                AppEventBatch appEvents = (AppEventBatch)obj;
                // Skipped entirely while SafeGuard blocks TimerController. Any Throwable from
                // persisting goes to SafeGuard instead of escaping the runnable.
                if(!SafeGuard.isBlocked(TimerController.class)) {
                    try {
                        AppEventStore.persistEvents(appKey, appEvents);
                    }
                    catch(Throwable th) {
                        SafeGuard.handle(TimerController.class, th);
                    }
                }
                break;
            }
            case 2: {
                CrashReporterCore core = (CrashReporterCore)obj2;
                Throwable throwable = (Throwable)obj;
                CrashController controller = core.controller;
                Thread threadCurrentThread = Thread.currentThread();
                long nowMillis = System.currentTimeMillis();
                UncaughtCrashHandler crashHandler = controller.uncaughtHandler;
                // Nothing is recorded while the uncaught handler is busy with an exception; a
                // missing handler counts as idle. The timestamp is in whole seconds, so 12345 ms
                // gives 12.
                if(crashHandler == null || !crashHandler.handlingException.get()) {
                    long timestampSeconds = nowMillis / 1000;
                    String sessionId = controller.currentSessionId();
                    // Without a current session id the error is dropped.
                    if(sessionId != null) {
                        controller.reportingCoordinator.persistEvent(throwable, threadCurrentThread, sessionId, "error", timestampSeconds, false);
                    }
                }
                break;
            }
            case 3: {
                com.google.android.material.datepicker.a error = (com.google.android.material.datepicker.a)obj2;
                String invalidText = (String)obj;
                TextInputLayout textInputLayout = error.a;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become (char)160, a non-breaking space, so the quoted input and the
                // example stay on one line.
                String strA2 = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), invalidText.replace(' ', (char)160));
                String string3 = context.getString(R.string.mtrl_picker_invalid_format_example);
                // Today's date, formatted by error.c, becomes the example in the third line of the
                // error.
                Date date = new Date(CalendarHelper.today().getTimeInMillis());
                String strA = String.format(string3, error.c.format(date).replace(' ', (char)160));
                textInputLayout.setError(string + "\n" + strA2 + "\n" + strA);
                error.a();
                break;
            }
            case 4: {
                Runnable runnable = (Runnable)obj2;
                // Exceptions from the wrapped runnable go to reportError on the callback's outer
                // instance. Errors still propagate.
                try {
                    runnable.run();
                }
                catch(Exception e) {
                    ((BackgroundRunner.RunnerCallback)obj).this$0.reportError(e);
                }
                break;
            }
            case 5: {
                InitializationNotifier notifier = (InitializationNotifier)obj2;
                String errorMessage = (String)obj;
                // A null message means success. A non-null message is logged and reported as
                // SERVER_STATUS_WARNING carrying that text.
                if ((errorMessage == null)) {
                    LogUtil.d(3, "InitializationNotifier", "Prebid SDK 2.2.0 initialized");
                    SdkInitializationListener sdkInitializationListener = notifier.a;
                    if (sdkInitializationListener != null) {
                        InitializationStatus initializationStatus = InitializationStatus.SUCCEEDED;
                        PrebidBaseAdapter.a((InitCallback) ((InitListenerAdapter) sdkInitializationListener).callback, initializationStatus);
                    }
                }
                else {
                    LogUtil.b("InitializationNotifier", errorMessage);
                    SdkInitializationListener sdkInitializationListener3 = notifier.a;
                    if (sdkInitializationListener3 != null) {
                        InitializationStatus initializationStatus2 = InitializationStatus.SERVER_STATUS_WARNING;
                        initializationStatus2.k(errorMessage);
                        PrebidBaseAdapter.a((InitCallback) ((InitListenerAdapter) sdkInitializationListener3).callback, initializationStatus2);
                    }
                }
                // Either way, the static b is set true, c false and the listener cleared, so a
                // notifier reports to its listener at most once.
                InitializationNotifier.b = true;
                InitializationNotifier.c = false;
                notifier.a = null;
                break;
            }
            case 6:
                TBLWebViewManager.a((TBLWebViewManager)obj2, (JSONObject)obj);
                break;
            // Any kind other than 0 to 6 lands here.
            default:
                ClarityOptions clarityOptions = (ClarityOptions)obj2;
                final Activity activity = (Activity)obj;
                clarityOptions.onActivityResumed(activity);
        }
    }
}
