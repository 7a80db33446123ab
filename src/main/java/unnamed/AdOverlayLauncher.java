/*
 * Shows a loaded ad in an overlay. show takes the ad from the loader future, marks the web view as
 * showing, and gathers device and settings state into a zzj parameter object. It then builds an
 * AdOverlayInfoParcel, which AdOverlayStarter.start launches. The settings are read only when
 * shouldCheckConnectivity is set; otherwise their flags are false and the level is 0. All fields
 * are fixed at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzchk;

public final class AdOverlayLauncher implements AdOverlayShower {

    public final OverlaySettings settings;
    public final boolean shouldCheckConnectivity;

    public final Context context;

    public final zzcbt adConfig;

    public final AdFuture adLoader;

    public final AdConfiguration adRequest;

    public final AdWebView adListener;

    public final AdSlotInfo webView;

    public final OverlayExtras overlayExtras;

    public AdOverlayLauncher(Context context, zzcbt adConfig, AdLoadFuture adLoader, AdConfiguration adRequest, zzchk adListener, AdSlotInfo webView, boolean shouldCheckConnectivity, OverlaySettings settings, OverlayExtras overlayExtras) {
        this.context = context;
        this.adConfig = adConfig;
        this.adLoader = adLoader;
        this.adRequest = adRequest;
        this.adListener = adListener;
        this.webView = webView;
        this.settings = settings;
        this.shouldCheckConnectivity = shouldCheckConnectivity;
        this.overlayExtras = overlayExtras;
    }

    @Override
    public final void show(boolean showFlag, Context context, TimeoutScheduler scheduler) {
        // The result of adLoader is fetched before anything else happens; the cast requires it to
        // be a LoadedAd, whose overlay listener goes into the parcel.
        LoadedAd loadedAd = (LoadedAd) FutureHelper.getResult(this.adLoader);
        this.adListener.setShowing(true);
        // check(false) is called only under the connectivity flag, so the settings object is never
        // touched when that flag is off.
        boolean settingsChecked = this.shouldCheckConnectivity ? this.settings.check(false) : false;
        DeviceState deviceState = AdRuntime.INSTANCE.deviceState;
        boolean deviceActive = DeviceState.isActive(this.context);
        boolean settingsActive = false;
        if (this.shouldCheckConnectivity) {
            // active is read while holding the settings object's own lock.
            synchronized (this.settings) {
                settingsActive = this.settings.active;
            }
        }
        float level = this.shouldCheckConnectivity ? this.settings.getLevel() : 0.0f;
        boolean immersiveMode = this.adRequest.immersiveMode;
        zzj overlayParameters = new zzj(settingsChecked, deviceActive, settingsActive, level, showFlag, immersiveMode, false);
        // The scheduler is optional; when one is given, zzf runs on it before the parcel is built,
        // and the same scheduler is also passed into the parcel.
        if (scheduler != null) {
            scheduler.zzf();
        }
        // Overlay extras are included only when the request's hasOverlayExtras flag is set, else
        // null; the ids come from the request, and the slot name comes from webView.
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(loadedAd.getOverlayListener(), this.adListener, this.adRequest.orientation, this.adConfig, this.adRequest.adUnitName, overlayParameters, this.adRequest.ids.responseId, this.adRequest.ids.requestId, this.webView.slotName, scheduler, this.adRequest.hasOverlayExtras ? this.overlayExtras : null);
        AdOverlayStarter.start(context, adOverlayInfoParcel, true);
    }
}
