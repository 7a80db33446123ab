package unnamed

import com.evnetia.androidside.api.ApiHelperExtensionsKt
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** A failed profile request: the server's message in the app's dialog. */
class ProfileErrorObserver(val activity: ProfileActivity) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.isLoading = false
        Validator.showError(activity, ApiHelperExtensionsKt.asResponseErrorV3(error).message, null)
    }
}
