/*
 * Logs ad hints and load failures, passing failures on to diagnostics and, for most error codes,
 * to the crash reporter.
 */
package unnamed;

import android.content.Context;

public final class AdsLogUtil {
   public static void logTestDeviceHint(Context context, boolean isTestDevice) {
      if (isTestDevice) {
         AdsLogger.log("This request is sent from a test device.");
      } else {
         DeviceIdUtil deviceIdUtil = AdsClientRegistry.INSTANCE.deviceIdUtil;
         // The hashed ID goes into a ready-to-copy snippet that registers this device for test
         // ads.
         String deviceId = DeviceIdUtil.getHashedDeviceId(context);
         AdsLogger.log("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + deviceId + "\")) to get test ads on this device.");
      }
   }

   public static void onAdLoadFailed(int errorCode, String message, Throwable error) {
      AdsLogger.log("Ad failed to load : " + errorCode);
      AdsDiagnostics.noteFailure();
      // Code 3 is still logged and noted, but not reported.
      if (errorCode != 3) {
         AdsRuntime.INSTANCE.crashReporter.report(message, error);
      }
   }
}
