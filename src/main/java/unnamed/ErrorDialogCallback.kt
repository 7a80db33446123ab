package unnamed

import android.app.Activity

/** Runs when an error dialog is dismissed: closes the screen when isFinishActivity is set. */
class ErrorDialogCallback(val isFinishActivity: Boolean, val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (isFinishActivity) activity.finish()
    }
}
