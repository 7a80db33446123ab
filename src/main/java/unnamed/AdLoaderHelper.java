/*
 * Builds a remote ad loader from the shared ads component, configures it, and sends one ad
 * request. The constructor only stores its inputs and picks the default request helper. loadAd
 * creates the loader, applies a request-type parcel when needed, and attaches a listener that
 * wraps the caller's callback and ad unit id. It then loads a request built from the context and
 * ad size; remote-call failures are logged and not thrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

public final class AdLoaderHelper {
    public final Context context;
    public final String adUnitId;
    public final AdSizeInfo adSize;
    public final int requestType;
    public final AdCallbacks.LoadCallback adListener;

    public final AdRequestHelper helper;
    public RemoteAdManager adLoader;
    /**
     * Created once per helper and passed to every loader that loadAd builds, so repeated loads
     * share the same holder.
     */
    public final CallbackHolder callbackHolder = new CallbackHolder();

    public AdLoaderHelper(Context context, String adUnitId, AdSizeInfo adSize, int requestType, AdCallbacks.LoadCallback adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.requestType = requestType;
        this.adListener = adListener;

        AdRequestHelper builder = AdRequestHelper.DEFAULT;
        this.helper = builder;
    }

    /**
     * Starts ad loading.
     */
    public final void loadAd() {
        try {
            zzq adSizeParcel = zzq.w();

            Context context = this.context;
            String adUnitId = this.adUnitId;
            CallbackHolder callbackHolder = this.callbackHolder;

            AdsComponent adsComponent = ClientRegistry.instance.component;
            adsComponent.getClass();

            AdLoaderBuilder builder = new AdLoaderBuilder(adsComponent, context, adSizeParcel, adUnitId, callbackHolder);
            // build can return null; in that case loadAd stops here, and no listener is attached
            // and no request is sent.
            this.adLoader = (RemoteAdManager) builder.build(context, false);

            RemoteAdManager adLoader = this.adLoader;
            if (adLoader != null) {
                int requestType = this.requestType;
                // Request type 3 skips the parcel, so the loader keeps its own default; any other
                // value, for example 1, is wrapped in a parcel and applied before the request is
                // sent.
                if(requestType != 3) {
                    zzw parcel = new zzw(requestType);
                    adLoader.applyParcel(parcel);
                }

                // The listener is attached before loadRequest, so results of this request can
                // reach adListener.
                adLoader.setLoadListener(new AppOpenAdLoadListener(adListener, this.adUnitId));

                RemoteAdManager loader = this.adLoader;
                AdRequestHelper helper = this.helper;
                Context context1 = this.context;
                AdSizeInfo adSize1 = this.adSize;
                helper.getClass();
                loader.loadRequest(AdRequestHelper.createRequest(context1, adSize1));
            }

        } catch (RemoteException e) {
            // A RemoteException from any of the remote steps is only logged, so the caller sees no
            // exception.
            AdsLogger.error("#007 Could not call remote method.", e);
        }
    }
}
