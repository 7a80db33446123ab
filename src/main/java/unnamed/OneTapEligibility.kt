package unnamed

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import timber.log.Timber

/**
 * Which push and sign-in services the device has. Eligible means a Huawei device: HMS is
 * available and Google Play services are not. Each check asks once and never retries.
 */
object OneTapEligibility {

    private const val TAG = "OneTapEligibility"
    private const val HMS_APP_ID = "YOUR_HMS_APP_ID"

    private fun isGoogleAvailable(context: Context) =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS

    @JvmStatic
    fun isEligible(context: Context) = !isGoogleAvailable(context) &&
        HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS

    @JvmStatic
    fun isGoogleSignInAvailable(context: Context) = isGoogleAvailable(context)

    /**
     * The Facebook SDK needs neither Google nor Huawei services.
     */
    @JvmStatic
    fun isFacebookLoginAvailable(context: Context) = true

    /**
     * Fetches the push token of the device's push service once and hands it to [onToken] with
     * the service's name ("huawei" or "google"). Without either service, nothing is called back.
     */
    @JvmStatic
    fun checkAndConfigure(context: Context, onToken: (device: String, token: String) -> Unit) {
        if (isEligible(context)) {
            // getToken blocks, so it runs off the caller's thread.
            Thread {
                try {
                    val token = HmsInstanceId.getInstance(context).getToken(HMS_APP_ID, "HCM")
                    if (!token.isNullOrEmpty()) onToken("huawei", token)
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "HMS token")
                }
            }.start()
        } else if (isGoogleAvailable(context)) {
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { token -> if (!token.isNullOrEmpty()) onToken("google", token) }
                .addOnFailureListener { Timber.tag(TAG).e(it, "FCM token") }
        }
    }
}
