/*
 * Loads ads through mediation adapters in two ways. loadAd passes the request and the response
 * config text straight to the adapter's delegate. createAd builds an ad component and hooks the
 * adapter and its listener up to it. loadAd first reads the request params from the signal
 * transaction; if that read or the adapter call throws, the method returns without passing the
 * error on to its caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzfev;

import java.util.concurrent.Executor;

public final class AdapterAdLoader implements AdapterLoadStrategy {
    public final Context context;
    public final Executor executor;
    public final AdComponentFactory requestFactory;

    public AdapterAdLoader(Context context2, Executor executor2, AdComponentFactory requestFactory2) {
        this.context = context2;
        this.executor = executor2;
        this.requestFactory = requestFactory2;
    }

    @Override
    public final void loadAd(SignalData signalData, AdResponseConfig responseConfig, AdapterHolder adapterHolder) {
        AdRequestParams requestParams;
        int format;
        Exception exception;
        try {
            // The cast and the field reads can throw, for example on a wrong type or a null
            // formatInfo; the catch then ends the load before any adapter is called.
            requestParams = (AdRequestParams) signalData.transaction.requestParams;
            format = requestParams.formatInfo.format;
        } catch (Exception e) {
            exception = e;
            "Fail to load ad from adapter ".concat(String.valueOf(adapterHolder.adapterName));
            AdLogSink logSink = AdLog.instance;
            return;
        }
        Context context2 = this.context;
        zzl adRequest = requestParams.adRequest;
        try {
            // Format 3 selects the delegate's loadAlternateAd; any other value, for example 1,
            // falls through to the plain loadAd below.
            if (format == 3) {
                MediationAdapterWrapper adapter = (MediationAdapterWrapper) adapterHolder.adapter;
                String config = responseConfig.rawConfig.toString();
                AdLoadCallback callback = (AdLoadCallback) adapterHolder.listener;
                try {
                    adapter.delegate.loadAlternateAd(new WrappedObject<>(context2), adRequest, config, callback);
                    return;
                } catch (Throwable t) {
                    // Any Throwable from the delegate, not only an Exception, is rethrown wrapped
                    // in zzfev.
                    throw new zzfev(t);
                }
            }
            MediationAdapterWrapper adapter = (MediationAdapterWrapper) adapterHolder.adapter;
            String config = responseConfig.rawConfig.toString();
            AdLoadCallback callback = (AdLoadCallback) adapterHolder.listener;
            try {
                adapter.delegate.loadAd(new WrappedObject<>(context2), adRequest, config, callback);
                return;
            } catch (Throwable t) {
                throw new zzfev(t);
            }
        } catch (Exception e) {
            exception = e;
        }
        "Fail to load ad from adapter ".concat(String.valueOf(adapterHolder.adapterName));
        AdLogSink logSink = AdLog.instance;
    }

    @Override
    public final Object createAd(SignalData signalData, AdResponseConfig responseConfig, AdapterHolder adapterHolder) {
        // The load context pairs the signal and the response config with the adapter name, and the
        // dispatcher wraps the holder with kind 15.
        AdLoadContext loadContext = new AdLoadContext(signalData, responseConfig, adapterHolder.adapterName);
        AdComponentModule module = new AdComponentModule(new CallbackDispatcher(adapterHolder, 15), null);
        AdComponent component = this.requestFactory.build(loadContext, module);
        // The adapter is told about settings-store events on this class's executor.
        component.getSettingsStore().addListener(new AdapterEventListener((MediationAdapterWrapper) adapterHolder.adapter), this.executor);
        ((RtbAdapterListener) adapterHolder.listener).attach(component.getAlarmStore());
        return component.getResult();
    }
}
