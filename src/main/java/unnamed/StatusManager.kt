/*
 * Keeps three server flags in preferences and re-queries them at most every 300 seconds. Each
 * check reads a stored timestamp and calls the API only when it is stale. It then writes the flags
 * and the new time and returns the stored flag. The push and reco checks share one timestamp and
 * one request, so either call refreshes both flags.
 */
package unnamed

object StatusManager {
    /**
     * The clients are built only on the first read of value, so checks answered from the cache
     * never create them.
     */
    val eventApiLazy = lazy(EventApiFactory)
    val recoApiLazy = lazy(RecoApiFactory)

    // Cached statuses are reused for 300 seconds after the last successful or failed check.
    suspend fun checkPushStatus(): Boolean {
        // Integer division truncates, so 300,999 ms gives 300, which is not over 300, and a
        // refresh starts only from 301 s. A missing time defaults to 0, so the first call always
        // refreshes.
        return if ((System.currentTimeMillis() - Prefs.prefs.getLong("reco_status_check_time", 0)) / 1000 > 300) {
            // Any thrown error gives null here, so both flags are stored as false.
            val response = runCatching { recoApiLazy.value.apiService.getRecoStatus() }.getOrNull()
            Prefs.prefs.edit().putBoolean("reco_status", response?.data?.recommendationStatus ?: false).commit()
            Prefs.prefs.edit().putBoolean("push_status", response?.data?.deviceTokenCollectorStatus ?: false).commit()
            Prefs.setLong(System.currentTimeMillis(), "reco_status_check_time")
            getOldPushStatus()
        } else getOldPushStatus()
    }

    suspend fun checkRecoStatus(): Boolean {
        return if ((System.currentTimeMillis() - Prefs.prefs.getLong("reco_status_check_time", 0)) / 1000 > 300) {
            val response = runCatching { recoApiLazy.value.apiService.getRecoStatus() }.getOrNull()
            Prefs.prefs.edit().putBoolean("reco_status", response?.data?.recommendationStatus ?: false).commit()
            Prefs.prefs.edit().putBoolean("push_status", response?.data?.deviceTokenCollectorStatus ?: false).commit()
            Prefs.setLong(System.currentTimeMillis(), "reco_status_check_time")
            getOldRecoStatus()
        } else getOldRecoStatus()
    }

    suspend fun checkStatus(): Boolean {
        return if ((System.currentTimeMillis() - Prefs.prefs.getLong("status_check_time", 0)) / 1000 > 300) {
            val response = runCatching { eventApiLazy.value.apiService.getEventStatus() }.getOrNull()
            Prefs.prefs.edit().putBoolean("status_check", response?.data?.collectorStatus ?: false).commit()
            Prefs.setLong(System.currentTimeMillis(), "status_check_time")
            getOldStatus()
        } else getOldStatus()
    }

    private fun getOldPushStatus() = Prefs.prefs.getBoolean("push_status", false)

    private fun getOldStatus() = Prefs.prefs.getBoolean("status_check", false)

    private fun getOldRecoStatus() = Prefs.prefs.getBoolean("reco_status", false)
}
