/*
 * Stand-in for Prebid Mobile's AdUnit, with the R8 member names the app uses: field a (its
 * configuration), a() (stop the unit), b(request, listener) (fetch demand). There is no Prebid
 * server here: a fetch finds no bids and completes at once, on the main looper, so the app goes on
 * to load its own request.
 */
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;

import org.prebid.mobile.configuration.AdUnitConfiguration;

public abstract class AdUnit {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdUnitConfiguration a;

    /** Stops the unit; a fetch still waiting to complete is dropped. */
    public void a() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Fetches demand for request: no bids, so request is left as it is and listener is told. */
    public void b(Object request, OnCompleteListener listener) {
        mainHandler.post(listener::loadAd);
    }
}
