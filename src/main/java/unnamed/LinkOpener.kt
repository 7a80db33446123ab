package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link outside the app, in the app the system picks for it (usually the browser). */
object LinkOpener {

    @JvmStatic
    fun open(context: Context, url: String) = openLink(context, Uri.parse(url))

    @JvmStatic
    fun openLink(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can open the link: nothing is opened.
        }
    }
}
