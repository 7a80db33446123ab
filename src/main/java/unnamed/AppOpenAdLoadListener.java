/*
 * Forwards the results of an app-open ad load to an optional AppOpenAdHelper.LoadCallback. A
 * failure passes on the value of error.x(), and a success passes the remote ad wrapped in an
 * AppOpenAdWrapper; with no callback set, both results are dropped.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadListener extends AppOpenAdLoadCallbackStub {

    public final AppOpenAdHelper.LoadCallback callback;

    public AppOpenAdLoadListener(AppOpenAdHelper.LoadCallback loadCallback, String adUnitId) {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
        this.callback = loadCallback;
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        if (this.callback != null) {
            this.callback.onAdFailedToLoad(error.x());
        }
    }

    @Override
    public final void onAdLoaded(RemoteAppOpenAd remoteAd) {
        // Reads the field once, so the null check and the call use the same reference.
        BaseAdLoadCallback listener = this.callback;
        if (listener != null) {
            listener.onAdLoaded(new AppOpenAdWrapper(remoteAd));
        }
    }

    @Override
    public final void zzb(int i) {
    }
}
