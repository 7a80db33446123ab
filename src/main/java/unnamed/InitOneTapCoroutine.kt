/*
 * Offers Google One Tap sign-in on the dashboard at most once per profile. After a half-second
 * pause, it goes ahead only if the activity isn't paused, no user is logged in, OneTapEligibility
 * allows it, and the profile hasn't been asked before. It then stores a sign-in client and a
 * request on the activity. The request accepts saved passwords or Google ID tokens from any
 * account and allows auto-select. Any pending intent that comes back is launched through the
 * activity's signInLauncher, and errors from that launch are logged.
 */
package unnamed

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.evnetia.androidside.R
import com.evnetia.androidside.ui.view.dashboard.DashboardActivity
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.initOneTap(activity: DashboardActivity) {
    delay(500)
    if (!activity.paused && !activity.profileManager.isUserLogin() && OneTapEligibility.isEligible(activity)) {
        if (!activity.profileManager.isOneTapAsked) {
            activity.googleSignInClient = Identity.getSignInClient(activity)
            activity.signInRequest = BeginSignInRequest.builder()
                .setPasswordRequestOptions(
                    BeginSignInRequest.PasswordRequestOptions.builder()
                        .setSupported(true).build()
                )
                .setGoogleIdTokenRequestOptions(
                    BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                        .setSupported(true)
                        .setServerClientId(activity.getString(R.string.google_server_client_id))
                        .setFilterByAuthorizedAccounts(false)
                        .build()
                ).setAutoSelectEnabled(true)
                .build()
            activity.googleSignInClient!!
                .beginSignIn(activity.signInRequest!!)
                .addOnSuccessListener(activity) { result ->
                    try {
                        val intentSenderRequest = IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                        activity.signInLauncher.launch(intentSenderRequest)
                    } catch (e: Throwable) {
                        Analytics.logError(e)
                    }
                }
                .addOnFailureListener(activity) { }
            // The flag is set as soon as beginSignIn is started, not inside the listeners, so the
            // prompt counts as asked even when the request fails or the launch throws.
            activity.profileManager.isOneTapAsked = true
        }
    }
}
