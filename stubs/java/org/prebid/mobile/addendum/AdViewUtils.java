/* Stand-in for Prebid Mobile's AdViewUtils: a(view, listener) looks for the size of a Prebid creative in an ad view; none is ever shown here, so it reports an error. */
package org.prebid.mobile.addendum;

import android.view.View;

public final class AdViewUtils {
    private AdViewUtils() {
    }

    public interface PbFindSizeListener {
        void a(PbFindSizeError error);

        void b(int width, int height);
    }

    public static void a(View adView, PbFindSizeListener listener) {
        listener.a(new PbFindSizeError("No Prebid creative in the ad view"));
    }
}
