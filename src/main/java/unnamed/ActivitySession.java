package unnamed;

import android.app.Activity;

/**
 * The interstitial ad of one tracked screen, as ActivityTracker starts, shows and stops it. Ads
 * come from stand-in services here (see stubs/), which fill no ad, so there is none to show and
 * none to stop.
 */
public final class ActivitySession {

    public final void show(Activity activity) {
    }

    public final void stop() {
    }
}
