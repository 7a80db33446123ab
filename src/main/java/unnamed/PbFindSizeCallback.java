/*
 * Implements AdViewUtils.PbFindSizeListener for one AdsBaseView: b applies the given width and
 * height to the view's AdManagerAdView, while a leaves the view unchanged.
 */
package unnamed;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evnetia.androidside.ads.AdsBaseView;

import org.prebid.mobile.addendum.AdViewUtils;
import org.prebid.mobile.addendum.PbFindSizeError;

public final class PbFindSizeCallback implements AdViewUtils.PbFindSizeListener {
    public final AdsBaseView adsView;

    public PbFindSizeCallback(AdsBaseView adsBaseView) {
        this.adsView = adsBaseView;
    }

    @Override
    public final void a(PbFindSizeError pbFindSizeError) {
    }

    @Override
    public final void b(int width, int height) {
        AdManagerAdView adManagerAdView = this.adsView.adView;
        // adView may be null, in which case the size is dropped.
        if (adManagerAdView != null) {
            adManagerAdView.setAdSizes(new AdSize(width, height));
        }
    }
}
