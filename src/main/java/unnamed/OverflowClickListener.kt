package unnamed

import android.view.View
import android.widget.PopupMenu
import com.evnetia.androidside.R
import com.evnetia.androidside.api.profile.UserModel
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/**
 * The profile's overflow button (another user's profile, when logged in): a menu whose one entry
 * blocks the user. The variant is the dispatcher's case number; only the profile's (2) exists.
 */
class OverflowClickListener(val variant: Int, val activity: ProfileActivity, val userModel: UserModel) : View.OnClickListener {
    override fun onClick(view: View) {
        val menu = PopupMenu(activity, view)
        menu.menu.add(R.string.block_user)
        menu.setOnMenuItemClickListener {
            activity.profileViewModel.blockUser(userModel.id)
            true
        }
        menu.show()
    }
}
