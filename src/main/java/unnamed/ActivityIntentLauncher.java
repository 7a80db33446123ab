/*
 * Opens a URI string by starting an activity from the stored context with a view intent built from
 * that string.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ActivityIntentLauncher implements UriOpener {
    public final Context context;

    public ActivityIntentLauncher(Context context) {
        this.context = context;
    }

    @Override // unnamed.UriOpener
    public final void openUrl(String str) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            // When no installed activity handles the intent, the caller gets an
            // IllegalArgumentException that names the URI and keeps the ActivityNotFoundException
            // as its cause.
            throw new IllegalArgumentException("Can't open " + str + ".", e);
        }
    }
}
