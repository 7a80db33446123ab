package unnamed;

import android.content.Context;

/**
 * Holds the application Context that AppComponent2's branches read.
 */
public final class ContextModule {

    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
