package unnamed

import android.content.Context
import com.evnetia.androidside.ui.EvnetiaApp

/**
 * What the device remembers of the signed-in session beyond its tokens: whether the user signed in
 * through Google, Facebook or Huawei (such users have no password to change).
 */
object SessionStore {
    private const val KEY_SOCIAL_LOGIN = "IS_SOCIAL_LOGIN"

    class SessionUser(val isSocialLogin: Boolean?)

    private fun prefs() = EvnetiaApp.AppContextHolder.getAppContext().getSharedPreferences("Evnetia", Context.MODE_PRIVATE)

    @JvmStatic
    fun currentUser(): SessionUser = SessionUser(prefs().getBoolean(KEY_SOCIAL_LOGIN, false))

    @JvmStatic
    fun setSocialLogin(social: Boolean) {
        prefs().edit().putBoolean(KEY_SOCIAL_LOGIN, social).apply()
    }
}
