package unnamed

import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** The block is removed: the profile's content shows again and the profile reloads. */
class UnblockResultObserver(val activity: ProfileActivity) : (SimpleResponse) -> Unit {
    override fun invoke(response: SimpleResponse) {
        activity.userModel?.isBlocked = false
        activity.updateProfileState()
        activity.userId?.let { activity.profileViewModel.loadProfile(it) }
    }
}
