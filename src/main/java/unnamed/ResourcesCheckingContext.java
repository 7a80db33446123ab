/*
 * ContextWrapper created with a null base context. verifyResources reads resources and
 * ResourcesWrapperConfig.FLAGS for other contexts whose resources are not a NoOpTracker, and it
 * returns nothing.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public final class ResourcesCheckingContext
        extends ContextWrapper {
    public static void verifyResources(Context context) {
        // The context must be non-null, since getResources() is called on any context that is not
        // of this type.
        if (!(context instanceof ResourcesCheckingContext) && !(context.getResources() instanceof NoOpTracker)) {
            context.getResources();
            int i = ResourcesWrapperConfig.FLAGS;
        }
    }

    public static final Object sentinel = null;

    protected ResourcesCheckingContext() {
        super(null);
    }
}
