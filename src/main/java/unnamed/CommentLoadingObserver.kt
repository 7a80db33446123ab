package unnamed

import android.view.View
import com.evnetia.androidside.ui.view.dashboard.home.profile.ProfileActivity

/** The comment view model's loading flag: the progress bar shows while a request runs. */
class CommentLoadingObserver(val activity: ProfileActivity) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        activity.isLoading = isLoading
        activity.binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
