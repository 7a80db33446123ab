/*
 * Prebid completion callback that holds one ad manager request together with the ads view it
 * belongs to. When called, it checks both for null and loads the request into the view's current
 * ad view, if there is one.
 */
package unnamed;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evnetia.androidside.ads.AdsBaseView;

import kotlin.jvm.internal.Intrinsics;
import org.prebid.mobile.OnCompleteListener;

public final class AdRequestCompleteListener implements OnCompleteListener {
    public final AdManagerAdRequest request;
    public final AdsBaseView view;

    public AdRequestCompleteListener(AdsBaseView adsBaseView, AdManagerAdRequest adManagerAdRequest) {
        this.view = adsBaseView;
        this.request = adManagerAdRequest;
    }

    public final void loadAd() {
        AdSize sizeSpec = AdsBaseView.sizeLargeRectangle;
        AdsBaseView adsBaseView = this.view;
        // Both checks throw at once if the listener was built with a null view or request.
        Intrinsics.checkNotNullParameter(adsBaseView, "this$0");
        AdManagerAdRequest adManagerAdRequest = this.request;
        Intrinsics.checkNotNullParameter(adManagerAdRequest, "$request");
        AdManagerAdView adManagerAdView = adsBaseView.adView;
        // When the view has no ad view, the request is not loaded and nothing is reported.
        if (adManagerAdView != null) {
            adManagerAdView.loadAd(adManagerAdRequest);
        }
    }
}
