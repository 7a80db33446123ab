package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * On an app link error, still opens the uri externally, then logs the throwable.
 */
public final class AppLinkErrorConsumer<T> implements Consumer {
    public final AppLinkHandler handler;
    public final Context context;
    public final Uri uri;

    public AppLinkErrorConsumer(AppLinkHandler handler, Context context, Uri uri) {
        super();
        this.handler = handler;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.f(it, "th");
        // The result is discarded. The call throws NullPointerException when handler is null.
        this.handler.getClass();
        AppLinkHandler.openExternalUri(this.context, this.uri);
        Logger2.tag("AppLinkUtils").error(it);
    }
}
