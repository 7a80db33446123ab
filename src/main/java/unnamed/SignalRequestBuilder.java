/*
 * Builds an asynchronous request-parcel future for ad signals. buildSignalsRequest marks the
 * clock, creates a signals task from a fresh empty bundle, and starts a parcel flow on two inputs:
 * that task and the signal source's result. The flow ends with a step that holds this builder and
 * the signals task.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalRequestBuilder {
    public final TaskFlowFactory adRequestContext;
    public final zzcbt versionInfo;
    public final ApplicationInfo appInfo;
    public final String adUnitId;
    public final List assetList;
    public final PackageInfo packageInfo;
    public final SignalProvider signalSource;
    public final String sessionId;
    public final SignalRequestFactory requestFactory;
    public final TimeoutPolicy timeoutPolicy;
    public final ParcelFactory parcelFactory;
    public final AdClock clock;

    /**
     * assetList and timeoutPolicy arrive as ArrayList and DefaultTimeoutPolicy but are stored
     * under wider types.
     */
    public SignalRequestBuilder(TaskFlowFactory adRequestContext, zzcbt versionInfo, ApplicationInfo appInfo, String adUnitId, ArrayList assetList, PackageInfo packageInfo, SignalProvider signalSource, DefaultTimeoutPolicy timeoutPolicy, String sessionId, SignalRequestFactory requestFactory, ParcelFactory parcelFactory, AdClock clock) {
        this.adRequestContext = adRequestContext;
        this.versionInfo = versionInfo;
        this.appInfo = appInfo;
        this.adUnitId = adUnitId;
        this.assetList = assetList;
        this.packageInfo = packageInfo;
        this.signalSource = signalSource;
        this.sessionId = sessionId;
        this.requestFactory = requestFactory;
        this.timeoutPolicy = timeoutPolicy;
        this.parcelFactory = parcelFactory;
        this.clock = clock;
    }

    // Builds the signals task, then the request parcel from it and the signal source.
    public final TaskFuture buildSignalsRequest() {
        // The clock is marked before any task is created.
        this.clock.markStart();
        TaskKey taskKey = TaskKey.SIGNALS;
        Bundle bundle = new Bundle();
        // Each call builds its request from a new empty bundle.
        SignalRequest request = this.requestFactory.create(bundle);
        PendingResult emptyResult = TaskFlowFactory.EMPTY_RESULT;
        List list = Collections.emptyList();
        TaskFlowFactory factory = this.adRequestContext;
        // The signals task is built with null, the shared empty result and an empty list.
        TaskFuture signals = new TaskFlowBuilder(factory, taskKey, null, emptyResult, list, request).build();
        TaskKey parcelKey = TaskKey.REQUEST_PARCEL;
        // The signals future comes first, and the signal source's value must be an AsyncResult or
        // the cast throws.
        AsyncResult[] inputs = {signals, (AsyncResult) this.signalSource.get()};
        // The final step, mode 0, receives both this builder and the signals future.
        return this.adRequestContext.startFlow(parcelKey, inputs).then(new RequestStep(0, this, signals)).build();
    }
}
