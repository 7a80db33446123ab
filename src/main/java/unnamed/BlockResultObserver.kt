package unnamed

import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** The user is blocked now: the profile's content hides behind the blocked notice. */
class BlockResultObserver(val activity: ProfileActivity) : (SimpleResponse) -> Unit {
    override fun invoke(response: SimpleResponse) {
        activity.userModel?.isBlocked = true
        activity.updateProfileState()
    }
}
