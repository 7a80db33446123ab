/*
 * Exception handler that sends a throwable to two report handlers on its own background thread and
 * blocks the caller for up to five seconds while they work. handle compares the throwable with the
 * message and stack kept in shared preferences. The first report always goes out, and the second
 * only when the throwable differs from the stored one. Both paths share a latch of two: a posted
 * task receives it, and a skipped report counts it down at once. isHandling decides whether a
 * throwable concerns the SDK by scanning the stack frames of it and its whole cause chain.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Pair;

import com.taboola.android.global_components.diag.gueh.exception.TBLExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.global_components.network.handlers.TBLKibanaHandler;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ExceptionReporter extends TBLExceptionHandler {
    public static final int DEFAULT_TARGET = 0;
    public final Context context;
    public final Handler handler;
    public final TBLKibanaHandler kibanaHandler;
    public final TBLKustoHandler kustoHandler;

    public ExceptionReporter(TBLNetworkManager tBLNetworkManager, Context context) {
        this.context = context;
        // A dedicated thread runs the report tasks, so they can proceed while the calling thread
        // blocks in await below.
        HandlerThread handlerThread = new HandlerThread("SDKExceptionHandler");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.kustoHandler = tBLNetworkManager.getKustoHandler();
        this.kibanaHandler = tBLNetworkManager.getKibanaHandler();
    }

    @Override // com.taboola.android.global_components.diag.gueh.exception.TBLExceptionHandler
    public final void handle(Throwable th) {
        SdkLogger.w("Q21", "Exception message: " + th.getLocalizedMessage());
        SharedPreferences sharedPreferences = this.context.getApplicationContext()
                .getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", 0);
        Pair<String, String> lastReport = new Pair<>(sharedPreferences.getString(CrashPrefs.LAST_EXCEPTION_MESSAGE, ""),
                sharedPreferences.getString(CrashPrefs.LAST_EXCEPTION_STACK, ""));
        // The Kibana report is skipped when this exception matches the last stored one
        boolean isCrashAlreadyReported = TextUtils.equals(lastReport.first, th.getMessage())
                && TextUtils.equals(lastReport.second, Arrays.toString(th.getStackTrace()));
        // The count of two matches the two loop entries. Each entry either posts a task that holds
        // the latch or counts down immediately.
        CountDownLatch countDownLatch = new CountDownLatch(2);
        // Entry 0 posts the SdkCrashReport task. The second entry is 1 for the other report, or -1
        // when already reported. For example, a repeat of the stored message and stack yields {0,
        // -1}, so only one task is posted.
        for (Integer num : new Integer[]{0, isCrashAlreadyReported ? -1 : 1}) {
            int iIntValue = num.intValue();
            if (iIntValue == -1) {
                countDownLatch.countDown();
            } else if (iIntValue != 0) {
                if (iIntValue == 1) {
                    SdkLogger.w("Q21", "Sending exception to Kibana. Message: " + th.getLocalizedMessage());
                    this.handler.post(new ExceptionReportTask(this, th, countDownLatch));
                } else {
                    countDownLatch.countDown();
                }
            } else {
                SdkLogger.w("Q21", "Sending exception to Kusto.  Message: " + th.getLocalizedMessage());
                SdkCrashReport taboolaException = new SdkCrashReport(th);
                this.handler.post(new KustoReportTask(this, taboolaException, countDownLatch));
            }
        }
        try {
            // Waits at most five seconds and ignores the boolean result, so a timeout returns
            // normally even if reports are still queued.
            countDownLatch.await(5L, TimeUnit.SECONDS);
        } catch (InterruptedException unused) {
            SdkLogger.w("Q21", "handleCrashAction thread interrupted while waiting for report.");
        }
    }

    @Override // com.taboola.android.global_components.diag.gueh.exception.TBLExceptionHandler
    public final boolean isHandling(Throwable th) {
        ArrayList arrayList = new ArrayList(Arrays.asList(th.getStackTrace()));
        while (th.getCause() != null) {
            arrayList.addAll(Arrays.asList(th.getCause().getStackTrace()));
            th = th.getCause();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (AppUtils.isTaboolaPackage(((StackTraceElement) it.next()).getClassName())) {
                return true;
            }
        }
        return false;
    }
}
