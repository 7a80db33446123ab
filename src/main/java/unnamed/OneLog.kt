package unnamed

import android.util.Log

private const val TAG = "One"

/**
 * Debug trace of the SDK's calls.
 */
fun logDebug(message: String) {
    Log.d(TAG, message)
}

/**
 * The SDK's failures.
 */
fun log(message: String) {
    Log.w(TAG, message)
}
