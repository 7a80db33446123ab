package unnamed;

import com.evnetia.androidside.api.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a request needs to know about the app beyond the call itself: the preferences store and
 * the analytics settings. The app component builds a fresh one for each client that needs it.
 */
public final class RequestContext {
    /** Read by the app component before it builds one; it holds nothing. */
    public static final Object shared = new Object();

    private final PreferencesStore preferencesStore;
    private final AnalyticsSettings analyticsSettings;

    public RequestContext(PreferencesStore preferencesStore, AnalyticsSettings analyticsSettings) {
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(analyticsSettings, "analyticsSettings");
        this.preferencesStore = preferencesStore;
        this.analyticsSettings = analyticsSettings;
    }

    public final PreferencesStore getPreferencesStore() {
        return this.preferencesStore;
    }

    public final AnalyticsSettings getAnalyticsSettings() {
        return this.analyticsSettings;
    }
}
