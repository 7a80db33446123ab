package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evnetia.androidside.R

/** Shows a message to the user in a dialog with an OK button; onDismiss runs when it closes. */
object MessageHelper {

    @JvmStatic
    fun showMessage(context: Context, message: String?, onDismiss: (() -> Unit)?) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }
}
