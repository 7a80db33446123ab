/*
 * Bundles several unrelated single-method callbacks into one class. kind selects the branch in
 * invoke, and the other methods ignore it. invoke drives Presenter lifecycle calls or checks a
 * ReceiverBase, and notifyListener and applyAnimatedValue serve animations. extractVersion and
 * create delegate to registrar helpers. onCompleted, when called with true, installs the crash
 * handler and uploads stored crash-shield reports as one batch, while the static helpers read a
 * service binder from a parcel and build strings.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import com.facebook.GraphRequest;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiCallback implements TransformerHost.Transformer, Converters.ObjectConverter, InstanceFactory, ValueSource.Listener, Sink, FeatureFlags.Callback, EventDispatcher.Event, AnimatedTransition.Notification {
    public final int kind;
    public MultiCallback(int kind) {
        this.kind = kind;
    }
    public MultiCallback(int kind, Object obj, Object obj2) {
        this.kind = kind;
    }
    public MultiCallback(ReceiverBase.Session session, int orientation, int kind) {
        this.kind = kind;
    }
    public MultiCallback(Presenter.Config config, boolean flag) {
        // This constructor always sets kind to 2, so its invoke calls onStop.
        this.kind = 2;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0, 1 and 2 expect a Presenter. Every other kind expects a ReceiverBase and only
        // casts and dereferences it, throwing on null or on another type.
        switch (kind){
            case 1:
                ((Presenter) obj).onStart();
                break;
            case 2:
                ((Presenter) obj).onStop();
                break;
            case 0:
                ((Presenter) obj).onReset();
                break;
            case 5:
                ((ReceiverBase) obj).getClass();
                break;
            case 6:
                ((ReceiverBase) obj).getClass();
                break;
            default:
                ((ReceiverBase) obj).getClass();
        }
    }

    @Override
    public void notifyListener(AnimatedTransition.Listener listener, AnimatedTransition transition, boolean z) {
        listener.onTransition(transition);
    }

    @Override
    public String extractVersion(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getInstallerPackageName returns null when no installer is recorded; that case yields an
        // empty string instead of reaching the helper.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public Object create(ProviderRequest componentContainer) {
        return FirebaseSessionsRegistrar.a(componentContainer);
    }

    @Override
    public void onCompleted(boolean z) {
        // Called with false, the method does nothing.
        if (z) {
            // The lock makes checking and installing the handler one step, so concurrent calls
            // create at most one UncaughtCrashHandler.
            synchronized (UncaughtCrashHandler.LOCK) {
                SdkConfig sdkInstance = SdkConfig.INSTANCE;
                if (UserPreferences.isAutoLogEnabled()) {
                    UncaughtCrashHandler.Companion.sendPendingReports();
                }
                if (UncaughtCrashHandler.instance == null) {
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    // The new handler receives the previous default handler, captured before it is
                    // replaced.
                    UncaughtCrashHandler handler = new UncaughtCrashHandler(defaultUncaughtExceptionHandler);
                    UncaughtCrashHandler.instance = handler;
                    Thread.setDefaultUncaughtExceptionHandler(handler);
                }
            }
            FeatureFlags featureFlags = FeatureFlags.INSTANCE;
            if (FeatureFlags.isEnabled(FeatureFlags.Feature.CrashShield)) {
                Checks.enabled = true;
                // Reports are gathered only when auto logging is enabled and the device is not
                // restricted; SafeGuard is enabled either way.
                if (UserPreferences.isAutoLogEnabled() && !DeviceInfo.isRestricted()) {

                    File[] reportFiles;
                    File dir = InstrumentStorage.getInstrumentDir();

                    // A missing directory and a failed listing both become an empty array, so the
                    // loop below needs no null checks.
                    if (dir == null) {
                        reportFiles = new File[0];
                    } else {
                        reportFiles = dir.listFiles(new ReportFileFilter());
                        if (reportFiles == null) {
                            reportFiles = new File[0];
                        }
                    }
                    ArrayList requests = new ArrayList();


                    for (File file : reportFiles) {
                        InstrumentReport report = ((InstrumentReport.Loader) null).load(file);
                        // Invalid reports are skipped and get no request.
                        if (report.isValid()) {
                            JSONObject payload = new JSONObject();
                            // A JSONException drops only that report; the rest are still sent.
                            try {
                                payload.put("crash_shield", report.toString());
                                String graphValue = GraphRequest.j;
                                // The path is the app id followed by /instruments, so app id 123
                                // gives 123/instruments. Each request gets its own
                                // ReportUploadCallback holding its report.
                                requests.add(GraphRequest.c.h(null, String.format("%s/instruments", Arrays.copyOf(new Object[]{SdkConfig.getAppId()}, 1)), payload, new ReportUploadCallback(report)));
                            } catch (JSONException ignored) {
                            }
                        }

                    }
                    // All valid reports go out as a single batch, and nothing is sent when none
                    // qualified.
                    if (!requests.isEmpty()) {
                        RequestBatch batch = new RequestBatch(requests);
                        String graphValue = GraphRequest.j;
                        // The batch is checked before the task is created and run on the SDK
                        // executor.
                        BatchValidator.check(batch);
                        BatchTask task = new BatchTask(batch);
                        task.executeOnExecutor(SdkConfig.getExecutor(), new Void[0]);
                    }
                }
                SafeGuard.enabled = true;
            }
            FeatureFlags threadCheckFlags = FeatureFlags.INSTANCE;
            if (FeatureFlags.isEnabled(FeatureFlags.Feature.ThreadCheck)) {
                int i = ConstantsHolder.DEFAULT_CODE;
            }
        }
    }

    @Override
    public void applyAnimatedValue(ValueAnimator valueAnimator, View view) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values. The same value goes to both axes, so 0.5 shrinks
        // the view uniformly to half size.
        Float f = (Float) animatedValue;
        view.setScaleX(f);
        view.setScaleY(f);
    }

    public  static RemoteService readService(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        RemoteService service = RemoteService.Stub.asInterface(readStrongBinder);
        // The parcel is recycled once the binder is read, so callers must not use it afterwards.
        parcel.recycle();
        return service;
    }
    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }
    public static String concat(String str, String str2, String str3) {
        // For example, "a", "b", "c" gives "abc".
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    @Override
    public Object then(TaskResult r) {
        // The task result is ignored, and the boxed Integer 403 is returned on every call.
        return 403;
    }
}
