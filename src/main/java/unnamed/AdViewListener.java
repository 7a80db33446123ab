/*
 * Reacts to an AdsBaseView's ad callbacks: both b, which receives a LoadAdError, and h run the
 * view's adsLoaded callback when one is set, so that callback fires on failure as well.
 */
package unnamed;

import com.evnetia.androidside.ads.AdsBaseView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.prebid.mobile.addendum.AdViewUtils;

public final class AdViewListener extends AdListener {
    public final AdsBaseView adsView;

    public AdViewListener(AdsBaseView adView) {
        super();
        this.adsView = adView;
    }

    @Override
    public final void b(LoadAdError error) {
        Function0<Unit> adsLoaded = this.adsView.getAdsLoaded();
        if (adsLoaded != null) {
            adsLoaded.invoke();
        }
    }

    @Override
    public final void h() {
        // Only this path shows the view and passes its adView to AdViewUtils.a with a
        // PbFindSizeCallback for the same view.
        this.adsView.showAdView();
        Function0<Unit> adsLoaded = this.adsView.getAdsLoaded();
        if (adsLoaded != null) {
            adsLoaded.invoke();
        }
        AdViewUtils.a(this.adsView.adView, new PbFindSizeCallback(this.adsView));
    }
}
