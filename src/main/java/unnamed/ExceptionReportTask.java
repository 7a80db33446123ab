/*
 * Sends one throwable to the Kibana handler as a report of the package name, localized message, a
 * UTC timestamp, the advertising id and the stack trace. The shared latch is counted down in
 * whichever callback fires, so a thread waiting on it resumes after success or failure. Only on a
 * response are the message and stack trace also written to shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.handlers.TBLKibanaHandler;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

public final class ExceptionReportTask implements Runnable {
    public final ExceptionReporter reporter;
    public final Throwable throwable;
    public final CountDownLatch latch;

    public ExceptionReportTask(ExceptionReporter exceptionReporter, Throwable th, CountDownLatch countDownLatch) {
        this.reporter = exceptionReporter;
        this.throwable = th;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        TBLKibanaHandler tBLKibanaHandler = this.reporter.kibanaHandler;
        String packageName = this.reporter.context.getPackageName();
        Throwable th = this.throwable;
        String localizedMessage = th.getLocalizedMessage();
        // The Z is a literal, so the zone must be set to UTC for the text to hold. Minutes are the
        // finest unit, so two reports in the same minute get the same stamp.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(new Date());
        // Without advertising id info, an empty string is sent in its place.
        TBLAdvertisingIdInfo advertisingIdInfo = Taboola.getTaboolaImpl().getAdvertisingIdInfo();
        tBLKibanaHandler.sendGUEHExceptionToKibana(new KibanaExceptionReport(packageName, localizedMessage, format, advertisingIdInfo != null ? advertisingIdInfo.b() : "", Arrays.toString(th.getStackTrace())), new HttpManager.NetworkResponse() {
            @Override
            public final void onError(HttpError httpError) {
                Logger3.logError("Q21", "sendExceptionToKibana | Exception not reported, error: " + httpError);
                latch.countDown();
            }

            @Override
            public final void onResponse(HttpResponse httpResponse) {
                Logger3.logDebug("Q21", "sendExceptionToKibana | Exception reported, response: " + httpResponse);
                ExceptionReportTask task = ExceptionReportTask.this;
                Context context = task.reporter.context;
                Throwable error = task.throwable;
                String message = error.getMessage();
                String stackTrace = Arrays.toString(error.getStackTrace());
                String messageKey = PrefsHelper.EXCEPTION_MESSAGE_KEY;
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences("com.taboola.android.SHARED_PREFERENCES_KEY", 0);
                // Each value goes through its own editor with commit, a synchronous write, and the
                // latch is counted down only after both, so a waiter finds them stored. The stored
                // text comes from getMessage, which a subclass may make differ from the localized
                // message sent.
                sharedPreferences.edit().putString(PrefsHelper.EXCEPTION_MESSAGE_KEY, message).commit();
                sharedPreferences.edit().putString(PrefsHelper.EXCEPTION_STACK_KEY, stackTrace).commit();
                task.latch.countDown();
            }
        });
    }
}
