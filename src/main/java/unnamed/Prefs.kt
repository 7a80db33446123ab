package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences file: user ids, the push token and the cached service statuses.
 */
object Prefs {

    @JvmStatic
    val prefs: SharedPreferences
        get() = OneBase.baseContext.getSharedPreferences("one_sdk", Context.MODE_PRIVATE)

    @JvmStatic
    fun setLong(value: Long, key: String) {
        prefs.edit().putLong(key, value).commit()
    }

    @JvmStatic
    fun put(key: String, value: String) {
        prefs.edit().putString(key, value).commit()
    }

    @JvmStatic
    fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }
}
