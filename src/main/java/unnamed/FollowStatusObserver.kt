package unnamed

import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** Following this user succeeded: the unfollow button shows and the profile reloads for its counts. */
class FollowStatusObserver(val activity: ProfileActivity) : (SimpleResponse) -> Unit {
    override fun invoke(response: SimpleResponse) {
        activity.userModel?.doIFollow = true
        activity.updateFollowButtons(true)
        activity.userId?.let { activity.profileViewModel.loadProfile(it) }
    }
}
