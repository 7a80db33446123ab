/*
 * Implements AnalyticsSettings by only keeping the Context it was given.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsSettingsImpl implements AnalyticsSettings {

    public final Context context;

    public AnalyticsSettingsImpl(Context context) {
        this.context = context;
    }
}
