package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

/**
 * The interstitial ad of one tracked screen (the interstitial holder that ClickHandler's arrows
 * ask), as ActivityTracker starts, shows and stops it: show loads an interstitial from the ad
 * service and shows it over the screen, unless the screen was left (stop) while it loaded.
 */
public final class ActivitySession {
    static final String AD_UNIT_ID = "/YOUR_NETWORK_CODE/Example_App_android_Interstitial";
    private boolean stopped;

    public final void show(Activity activity) {
        stopped = false;
        AdManagerInterstitialAd.load(activity, AD_UNIT_ID, new AdManagerAdRequest.Builder().build(), new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd ad) {
                if (!stopped && !activity.isFinishing()) {
                    ad.show(activity);
                }
            }
        });
    }

    public final void stop() {
        stopped = true;
    }
}
