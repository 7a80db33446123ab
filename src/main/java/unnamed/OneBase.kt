package unnamed

import android.content.Context
import android.os.Build
import com.evnetia.recommendation.api.events.model.SdkParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Base of the SDK entry point: the scope its requests run on, and the context and parameters the
 * SDK's static parts (Prefs, the request builders) read.
 */
abstract class OneBase {

    /**
     * Requests run on the main thread (Retrofit's suspend calls do not block it), so callbacks may
     * touch views and LiveData. A failed request does not cancel the others.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The device description sent with a push registration.
     */
    fun deviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"

    companion object {
        /**
         * Set by OneApi's constructor; Prefs opens the SDK's preferences on it.
         */
        lateinit var baseContext: Context

        lateinit var sdkParam: SdkParam
    }
}
