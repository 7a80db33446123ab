/*
 * Serves ad-load requests. load starts from an already-completed future and chains a LoadStep onto
 * it through the injected executor, so the load work runs on that executor and not on the caller's
 * thread. A DeferredAction bound to the same LoadTracker is attached as a listener to that chain.
 * isEligible decides which requests this handler accepts.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.Executor;

public final class AdRequestService implements AdRequestHandler {

    public final Context context;

    public final RequestFactory requestFactory;

    public final AdClock clock;

    public final Executor executor;

    public final zzcbt adConfig;

    public final SignalsHandler signalsHandler;

    public final ClientStore clientStore;

    public final boolean enabled;

    public final AdSignalConfig provider;

    public AdRequestService(Context context, zzcbt adConfig, RequestFactory requestFactory, Executor executor, AdClock clock, SignalsHandler signalsHandler, ClientStore clientStore, AdSignalConfig signalConfig) {
        this.context = context;
        this.requestFactory = requestFactory;
        this.clock = clock;
        this.executor = executor;
        this.adConfig = adConfig;
        this.signalsHandler = signalsHandler;
        this.clientStore = clientStore;
        // The flag is read once, at construction, into a final field, so a later change to the
        // shared SDK flags does not reach an existing instance.
        this.enabled = ((Boolean) SdkSettings.instance.flags.get(Flags.AD_REQUEST_ENABLED)).booleanValue();
        this.provider = signalConfig;
    }

    @Override // unnamed.AdRequestHandler
    public final ResultFuture load(SignalData bundle, RequestDetails details) {
        // Each call makes its own tracker, which the load step and the completion listener share.
        LoadTracker tracker = new LoadTracker();
        ImmediateFuture start = Futures.immediateFuture(null);
        ChainedFuture future = Futures.transformAsync(start, new LoadStep(this, details, bundle, tracker, 0), this.executor);
        future.addListener(new DeferredAction(tracker, 6), this.executor);
        return future;
    }

    @Override // unnamed.AdRequestHandler
    public final boolean isEligible(SignalData signalData, RequestDetails details) {
        RequestOptions options = details.options;
        // A request is accepted only when it has options with a non-null payload; null options
        // give false instead of throwing.
        return options != null && options.payload != null;
    }
}
