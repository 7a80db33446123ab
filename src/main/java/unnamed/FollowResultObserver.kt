package unnamed

import com.evnetia.androidside.api.profile.FollowResponse
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** A page of this user's followers: its total is the followers count. */
class FollowResultObserver(val activity: ProfileActivity) : (FollowResponse) -> Unit {
    override fun invoke(response: FollowResponse) {
        val total = response.pagination?.total ?: return
        activity.binding.followersCount.text = total.toString()
    }
}
