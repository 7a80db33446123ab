/*
 * Pairs a Custom Tabs service interface with its component name, adding nothing to
 * CustomTabsBinder.
 */
package unnamed;

import android.content.ComponentName;

public final class CustomTabsConnectionSession extends CustomTabsBinder {
    public CustomTabsConnectionSession(CustomTabsServiceApi service, ComponentName componentName) {
        super(service, componentName);
    }
}
