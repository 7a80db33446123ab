/*
 * Creates a web view. It first initializes flags for the context, then builds a WebViewImpl from
 * the arguments and calls create while this thread's StrictMode policy also permits disk reads and
 * writes. The old policy is restored whether create returns or throws. Any throwable from building
 * or creating the view is rethrown as zzchg with the cause attached.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzchg;
import com.google.android.gms.internal.ads.zzchk;

public final class WebViewCreator {

    public static final zzchk createWebView(Context context, WebViewConfig config, String str, boolean firstOption, boolean secondOption, SchedulerProvider executor, WebViewListener listener, zzcbt versionInfoParcel, JsBridge jsBridge, EventSender eventSender, WebViewSettings settings, PermissionChecker permissionChecker, ErrorReporter errorReporter, MeConfig meConfig) throws zzchg {
        // This call sits outside the try, so its failures are not wrapped in zzchg.
        Flags.initialize(context);
        Object webView;
        try {
            WebViewImpl webViewImpl = new WebViewImpl(context, config, str, firstOption, secondOption, executor, listener, versionInfoParcel, jsBridge, eventSender, settings, permissionChecker, errorReporter, meConfig);
            // Despite its name, this is the thread's current policy, saved so the finally block
            // can put it back.
            StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.getThreadPolicy();
            try {
                // The web view touches the disk while it is being set up.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(allowThreadDiskReads)
                                               .permitDiskReads()
                                               .permitDiskWrites()
                                               .build());
                webView = webViewImpl.create();
            }
            finally {
                StrictMode.setThreadPolicy(allowThreadDiskReads);
            }
        }
        catch (Throwable t) {
            throw new zzchg("Webview initialization failed.", t);
        }
        // The cast runs outside the catch, so a result of another type throws ClassCastException
        // unwrapped.
        return (zzchk) webView;
    }

}
