/*
 * Reacts to the load result of a Huawei banner shown in an AdEvnetiaView. On success it shows the
 * view. On failure it destroys the Huawei banner, empties the view and builds a Google Mobile Ads
 * banner in its place. Both paths run the view's ads-loaded callback when one is set.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.banner.BannerView;
import com.evnetia.androidside.util.widget.AdEvnetiaView;

import kotlin.jvm.functions.Function0;

public final class AdLoadListener
extends AdListener {
    public final AdEvnetiaView adView;

    public AdLoadListener(AdEvnetiaView adEvnetiaView) {
        super();
        this.adView = adEvnetiaView;
    }

    @Override
    public final void onAdFailed(int n) {
        AdEvnetiaView adEvnetiaView = this.adView;
        Function0 function0 = adEvnetiaView.getAdsLoaded();
        // The callback is optional and runs before the teardown below.
        if (function0 != null) {
            function0.invoke();
        }
        BannerView bannerView = adEvnetiaView.getHuaweiAd();
        if (bannerView != null) {
            bannerView.destroy();
        }
        // The reference is cleared after destroy and the children are removed before the fallback
        // banner is set up in the emptied view.
        adEvnetiaView.setHuaweiAd(null);
        adEvnetiaView.removeAllViews();
        Context context = adEvnetiaView.getContext();
        MobileAds.initialize(context);
        // Falls back to the Ad Manager banner.
        AdEvnetiaView.setUpAdManagerView(adEvnetiaView);
    }

    @Override
    public final void onAdLoaded() {
        AdEvnetiaView adEvnetiaView = this.adView;
        adEvnetiaView.showAdView();
        Function0 function0 = adEvnetiaView.getAdsLoaded();
        if (function0 != null) {
            function0.invoke();
        }
    }
}
