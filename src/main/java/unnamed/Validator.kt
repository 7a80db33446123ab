package unnamed

import android.content.Context
import android.util.Patterns

/** The account forms' input checks and the screens' message dialog. */
object Validator {

    /** At least 6 characters, as the forms tell the user. */
    @JvmStatic
    fun isValidPassword(password: String?): Boolean = password != null && password.length >= 6

    @JvmStatic
    fun isPasswordValid(password: String?): Boolean = isValidPassword(password)

    /** A username: 3 to 30 letters, digits, dots or underscores. */
    @JvmStatic
    fun isValidUsername(username: String?): Boolean = username != null && Regex("^[A-Za-z0-9_.]{3,30}$").matches(username)

    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A dialog with the message and one button; closeActivity runs once it is dismissed. */
    @JvmStatic
    fun showError(context: Context, msg: String?, closeActivity: (() -> Unit)?) =
        MessageHelper.showMessage(context, msg, closeActivity)
}
