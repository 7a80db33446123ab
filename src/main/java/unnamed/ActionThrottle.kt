package unnamed

import android.os.SystemClock

/**
 * Lets one user action through at a time: an action (a search, opening an article from the
 * search grid) is allowed only when the last allowed one is at least [INTERVAL_MS] old, so a
 * double tap or a repeated search key does not run it twice.
 */
object ActionThrottle {
    private const val INTERVAL_MS = 1000L

    private var lastActionTime = 0L

    @JvmStatic
    fun isActionAllowed(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A clock behind the last action (a new boot's, or a test's reset clock) starts afresh.
        if (lastActionTime != 0L && now >= lastActionTime && now - lastActionTime < INTERVAL_MS) return false
        lastActionTime = now
        return true
    }
}
