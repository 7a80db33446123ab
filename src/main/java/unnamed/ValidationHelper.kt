package unnamed

import android.app.Activity
import android.widget.EditText

/** A form field's failed check: the field takes the focus and the message shows in the app's dialog. */
object ValidationHelper {
    /** closeActivity: the screen closes once the dialog is dismissed. */
    @JvmStatic
    fun showError(activity: Activity, field: EditText, message: String, closeActivity: Boolean) {
        field.requestFocus()
        Validator.showError(activity, message, if (closeActivity) ({ activity.finish() }) else null)
    }
}
