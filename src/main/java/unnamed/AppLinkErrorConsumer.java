/*
 * Error callback for an RxJava chain. When the upstream fails, it falls back to opening the stored
 * URI outside the app through AppLinkHandler, then logs the throwable under the AppLinkUtils tag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppLinkErrorConsumer<T> implements Consumer<Throwable> {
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
    public final void accept(Throwable obj) {
        Throwable it = obj;
        Intrinsics.checkNotNullParameter(it, "th");
        // getClass() on the handler only forces a null check, because openExternalUri is called
        // statically.
        this.handler.getClass();
        AppLinkHandler.openExternalUri(this.context, this.uri);
        Timber.tag("AppLinkUtils").e(it);
    }
}
