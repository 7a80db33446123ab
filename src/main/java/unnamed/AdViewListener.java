package unnamed;

import com.evnetia.androidside.ads.AdsBaseView;

import org.prebid.mobile.addendum.AdViewUtils;

public final class AdViewListener extends t3 {
    public final AdsBaseView adsView;

    public AdViewListener(AdsBaseView adView) {
        super();
        this.adsView = adView;
    }

    @Override
    public final void b(xh0 error) {
        dY<Ra1> adsLoaded = this.adsView.getAdsLoaded();
        if (adsLoaded != null) {
            adsLoaded.invoke();
        }
    }

    @Override
    public final void h() {
        // The view is shown before adsLoaded fires. The size lookup runs last.
        this.adsView.showAdView();
        dY<Ra1> adsLoaded = this.adsView.getAdsLoaded();
        if (adsLoaded != null) {
            adsLoaded.invoke();
        }
        AdViewUtils.a(this.adsView.adView, new PbFindSizeCallback(this.adsView));
    }
}
