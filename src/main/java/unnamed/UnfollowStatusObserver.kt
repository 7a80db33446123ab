package unnamed

import com.evnetia.androidside.api.common.SimpleResponse
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** Unfollowing this user succeeded: the follow button shows and the profile reloads for its counts. */
class UnfollowStatusObserver(val activity: ProfileActivity) : (SimpleResponse) -> Unit {
    override fun invoke(response: SimpleResponse) {
        activity.userModel?.doIFollow = false
        activity.updateFollowButtons(false)
        activity.userId?.let { activity.profileViewModel.loadProfile(it) }
    }
}
