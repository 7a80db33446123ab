/*
 * Starts rewarded ad loads. loadRewardedAd checks the ad unit id, refuses to start while an
 * earlier load is unfinished, and prepares an optional signal request. It then builds an
 * AdRequestConfig through the shared RequestBuilder and hands a request task to RequestFactory.
 * The resulting future is kept in pendingLoad, and its outcome goes to LoadCallbackWrapper on the
 * executor. buildRequest assembles the SignalBuilder for a RewardedRequestData from the context,
 * that request's config and dataHolder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbwx;

import java.util.concurrent.Executor;

public final class RewardedAdLoader implements AdLoader {

    public final Context context;
    public final Executor executor;
    public final SdkConfig sdkConfig;
    public final RequestFactory requestFactory;
    public final AdEventForwarder signalHandler;
    public final RequestBuilder requestBuilder;
    public final DataHolder dataHolder;
    public final SignalsConfig signalsRecord;

    /**
     * Holds the most recent load future; a non-null, unfinished value blocks new loads.
     */
    public SignalsFuture pendingLoad;

    public RewardedAdLoader(
            Context context,
            Executor executor,
            SdkConfig sdkConfig,
            RequestFactory requestFactory,
            AdEventForwarder signalHandler,
            RequestBuilder requestBuilder,
            DataHolder dataHolder) {
        this.context = context;
        this.executor = executor;
        this.sdkConfig = sdkConfig;
        this.requestFactory = requestFactory;
        this.signalHandler = signalHandler;
        this.requestBuilder = requestBuilder;
        this.dataHolder = dataHolder;
        // Captured once at construction.
        this.signalsRecord = sdkConfig.getSignalsRecord();
    }

    @Override
    public final boolean isReady() {
        throw null;
    }

    @Override
    public final boolean loadRewardedAd(zzl adRequest, String adUnitId, AdLoadListener listener, LoadCallback callback) {
        zzbwx rewardedAd = new zzbwx(adRequest, adUnitId);
        // A missing ad unit id fails fast: a LoaderRunnable is posted to the executor and false is
        // returned, leaving pendingLoad untouched.
        if (rewardedAd.b == null) {
            AdLog.warn("Ad unit ID should not be null for rewarded video ad.");
            executor.execute(new LoaderRunnable(this, 5));
            return false;
        }

        // A previous load is still running.
        if (pendingLoad != null && !pendingLoad.isDone()) {
            return false;
        }

        SignalRequest signalRequest;
        // A signal request is created only when the signals flag is on and a provider exists;
        // otherwise null goes to the callback wrapper.
        if (((Boolean) FeatureFlags.signalsFlag.get()).booleanValue() && requestFactory.getSignalProvider() != null) {
            signalRequest = ((SignalProviderImpl) (SignalProvider) requestFactory.getSignalProvider()).createSignalRequest();
            signalRequest.setFormat(5);
            signalRequest.setRequest(rewardedAd.a.p);
        } else {
            signalRequest = null;
        }

        // This one value drives both the log hint and the signal-settings switch below.
        boolean isTestDevice = rewardedAd.a.f;

        AdsLogUtil.logTestDeviceHint(context, isTestDevice);

        // Signal settings are switched on only when both the test request flag and isTestDevice
        // are true; this method never switches them off.
        if ((Boolean) SdkSettings.instance.flagStore.get(Flags.testRequestFlag)
                && isTestDevice) {
            sdkConfig.getSignalSettings().setEnabled(true);
        }

        String adUnitId2 = rewardedAd.b;
        // Fixed rewarded size descriptor with zero dimensions, identical for every rewarded load.
        zzq adSize = new zzq(
                "reward_mb",
                0,
                0,
                true,
                0,
                0,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false);
        // The RequestBuilder is held by this loader across calls; its three fields are overwritten
        // for each load before build() reads them.
        RequestBuilder requestBuilderObj = requestBuilder;
        requestBuilderObj.adUnitId = adUnitId2;
        requestBuilderObj.adSize = adSize;
        requestBuilderObj.request = rewardedAd.a;
        AdRequestConfig adRequestConfig = requestBuilderObj.build();

        // The record's code comes from AdResponseUtil.errorCodeFor, so signal types 1 and 2 give 7
        // and all other types give 23.
        SignalsRecord requestRecord = SignalsUtils.createRecord(
                context,
                AdResponseUtil.errorCodeFor(adRequestConfig),
                5,
                rewardedAd.a);

        RewardedRequestData requestData = new RewardedRequestData(0);
        requestData.config = adRequestConfig;

        RequestTask taskData = new RequestTask(requestData, null);

        // Stored before the callback is attached, so the pending check above treats this load as
        // running from this point on.
        pendingLoad = requestFactory.createRequest(
                taskData,
                new ErrorHandler(this, 9));

        // The wrapper runs on executor rather than inline, and receives the caller's callback
        // along with the signal request, record and request data.
        Futures.addCallback(
                pendingLoad,
                new LoadCallbackWrapper(
                        this,
                        callback,
                        signalRequest,
                        requestRecord,
                        requestData),
                executor);
        // True only means the load was started; the result arrives later through callback.
        return true;
    }

    /**
     * Builds a SignalBuilder with a provider over this loader's context, the request's config and
     * dataHolder, plus client settings backed by a new TaskStatusTracker; requestData must be a
     * RewardedRequestData or the cast throws.
     */
    public final SignalBuilder buildRequest(RequestData requestData) {
        RewardedRequestData rewardedRequestData = (RewardedRequestData) requestData;
        SignalBuilder signalBuilder = sdkConfig.newSignalBuilder();
        SignalRequestBuilder providerBuilder = new SignalRequestBuilder();
        providerBuilder.context = context;
        providerBuilder.adRequest = rewardedRequestData.config;
        providerBuilder.dataHolder = dataHolder;
        signalBuilder.provider = new ProviderOwner(providerBuilder);
        TaskStatusTracker taskStatusTracker = new TaskStatusTracker();
        signalBuilder.clientSettings = new ClientSettings(taskStatusTracker);
        return signalBuilder;
    }

}
