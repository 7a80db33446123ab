/* Stand-in for Google Mobile Ads' AdManagerAdView: loadAd shows a placeholder of its first ad size and reports it loaded (see BaseAdView; noFill answers "no ad"). */
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes = new AdSize[0];

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    public void loadAd(AdManagerAdRequest request) {
        reportAd(adSizes.length > 0 ? adSizes[0] : new AdSize(320, 50));
    }
}
