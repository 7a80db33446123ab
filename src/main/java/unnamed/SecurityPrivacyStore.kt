/*
 * Reads the stored security and privacy items as JSON from the app's private preferences. A
 * missing key, a JSON null or unparsable text each give a new empty list, so callers always get a
 * mutable list.
 */
package unnamed

import android.content.Context
import com.evnetia.androidside.ui.model.settings.SecurityPrivacyUIModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The security and privacy items kept on the device (none until something stores them). */
class SecurityPrivacyStore(val context: Context) {
    fun loadModels(): MutableList<SecurityPrivacyUIModel> {
        val json = context.getSharedPreferences("Evnetia", Context.MODE_PRIVATE).getString("SECURITY_PRIVACY_MODELS", null)
            ?: return mutableListOf()
        return try {
            // The TypeToken carries the element type, so Gson builds SecurityPrivacyUIModel
            // objects rather than plain maps.
            Gson().fromJson<MutableList<SecurityPrivacyUIModel>>(json, object : TypeToken<MutableList<SecurityPrivacyUIModel>>() {}.type)
                ?: mutableListOf()
        } catch (e: Exception) {
            // Corrupt stored data reads the same as no data.
            mutableListOf()
        }
    }
}
