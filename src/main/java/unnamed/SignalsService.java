/*
 * Binder-facing ads service that builds signal requests, runs them through a staged task graph and
 * delivers serialized results to a callback. getSignals builds a request from the incoming parcel,
 * optionally adds collected device signals, and runs the HTTP stage onward. generateSignalsAndLog
 * builds a per-call component from the calling uid and runs the pipeline from the GMS_SIGNALS
 * stage, optionally logging when it finishes. Both paths serialize the result on the default pool
 * executor and report it on the callback executor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbvi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsService extends AdsServiceStub {
    public final Context context;
    public final HandleHolder signalsProvider;
    public final ConfigHolder2 requestProvider;
    public final AnalyticsLogger analyticsLogger;
    public final ListeningExecutor futureCombiner;

    public SignalsService(Context context, HandleHolder signalsProvider, ConfigHolder2 requestProvider, AnalyticsLogger analyticsLogger, PoolExecutor executor, ConfigKeyNames keyNames) {
        // The interface descriptor string identifies which binder interface calls to this stub
        // belong to.
        super("com.google.android.gms.ads.internal.request.IAdsService");
        this.context = context;
        this.signalsProvider = signalsProvider;
        this.requestProvider = requestProvider;
        this.analyticsLogger = analyticsLogger;
        // Used to combine and chain futures, and as the executor for the logging listener.
        this.futureCombiner = executor;
    }

    /**
     * Produces a future for the mapped response of one signals request. Request data is built
     * first; device signals may then be merged into it; finally the HTTP stage and a response
     * handler run on it. The appId argument is not read in this method.
     */
    public final FutureResult buildSignalsFuture(zzbvi request, int appId) {
        HashMap keywords = new HashMap();
        BaseBundle extras = request.c;
        // Only extras whose values are strings are copied, since getString returns null for other
        // value types and those keys are skipped.
        if (extras != null) {
            for (String key : extras.keySet()) {
                String value = extras.getString(key);
                if (value != null) {
                    keywords.put(key, value);
                }
            }
        }

        int timeoutMillis = request.b;
        byte[] data = request.d;
        boolean isTestMode = request.e;
        // The fifth field is always an empty string here; the URL, timeout, keywords, byte payload
        // and test flag come straight from the request.
        SignalsRequestData requestData = new SignalsRequestData(request.a, timeoutMillis, keywords, data, "", isTestMode);
        ValueHolder bundleElement = new ValueHolder(request, 15);
        ConfigHolder2 configHolder = this.requestProvider;

        InstanceProvider moduleProvider = new InstanceProvider(bundleElement, 1);

        Provider5 gmsSignals = Provider5.of(SignalsStages.gmsSignals);
        Provider5 buildUrl = Provider5.of(LoginResultMapper.buildUrl);
        Provider5 http = Provider5.of(Checks.http);
        Provider5 preProcess = Provider5.of(StageDefaults.preProcess);

        // Expected size 4 with insertion order, so the stages keep the order GMS_SIGNALS,
        // BUILD_URL, HTTP, PRE_PROCESS.
        LinkedHashMap stages = MapFactory.newLinkedHashMapWithExpectedSize(4);
        stages.put(RequestStage.GMS_SIGNALS, gmsSignals);
        stages.put(RequestStage.BUILD_URL, buildUrl);
        RequestStage httpStage = RequestStage.HTTP;
        stages.put(httpStage, http);
        stages.put(RequestStage.PRE_PROCESS, preProcess);
        ProviderMap stageProviders = new ProviderMap(stages);
        AppComponent5 config = configHolder.config;

        NetworkModule networkModule = config.networkModule;
        // Wraps the module, network module and stage map into a single stage producer; it is the
        // only producer in the set built below.
        Provider5 stageComponent = Provider5.of(new ServiceFactory3(moduleProvider, networkModule, stageProviders, 2));

        List emptyList = Collections.emptyList();
        List producers = new ArrayList(1);
        producers.add(stageComponent);
        ProviderSet providerSet = new ProviderSet(emptyList, producers);
        ServiceBundle serviceBundle = new ServiceBundle(providerSet);

        Provider5 scheduledExecutorProvider = config.scheduledExecutorProvider;
        // The task graph combines the scheduled executor with the service bundle; it is fetched
        // only after the signals future has been decided.
        Provider5 taskGraphProvider = Provider5.of(new StageFactory(scheduledExecutorProvider, serviceBundle, 3));
        Provider5 settingsProvider = Provider5.of(new SettingsProvider(config.configValuesProvider, 9));

        ListeningExecutor futureCombiner = this.futureCombiner;
        PendingFuture handle;

        // Device signals are collected only when the request URL's host ends with one of the configured suffixes
        boolean matched = false;
        // The suffix check runs only for requests flagged as test mode, and only when both the
        // suffix list and the URL host are non-empty; otherwise matched stays false. Example: the
        // list "one.example;two.example" and the host "api.two.example" match on the second
        // suffix.
        if (isTestMode) {
            String hostSuffixes = (String) HostFlags.hostSuffixes.get();
            if (!TextUtils.isEmpty(hostSuffixes)) {
                String host = Uri.parse(request.a).getHost();
                if (!TextUtils.isEmpty(host)) {
                    TextSplitter splitter = TextSplitter.on(new SingleCharMatcher(';'));
                    Iterator iterator = ((SplitStrategy) splitter.strategy).split(splitter, hostSuffixes);
                    SplitIterator splitIterator = (SplitIterator) iterator;
                    while (splitIterator.hasNext()) {
                        if (host.endsWith((String) splitIterator.next())) {
                            matched = true;
                            break;
                        }
                    }
                }
            }
        }
        // Collects signals from a single device source with a 0 ms timing value into a fresh JSON
        // object, then merges them into the request data on the future combiner.
        if (matched) {
            Context appContext = (Context) config.context.instance;
            Logger4.checkNotNull(appContext);

            PoolExecutor executor = ExecutorPool.defaultExecutor;
            Logger4.checkNotNull(executor);
            // The request's f field must be set whenever device signals are collected.
            Logger4.checkNotNull(((zzbvi) bundleElement.value).f);

            DeviceSignalSource signalSource = new DeviceSignalSource(executor);
            ScheduledExecutorService service = (ScheduledExecutorService) scheduledExecutorProvider.zzb();
            SettingsValues settings = (SettingsValues) settingsProvider.zzb();
            ClockProvider clock = (ClockProvider) config.bookmarkProvider.zzb();
            HashSet sources = new HashSet();

            sources.add(new TimedSignalSource(signalSource, 0L, service));

            handle = Futures.G(new SignalsCollector(appContext, executor, sources, settings, clock).collect(new JSONObject()), new RequestDataMerger(requestData), futureCombiner);
        } else {
            // Without a match, the request data passes on unchanged as an already completed
            // future.
            handle = Futures.immediateFuture(requestData);
        }

        TaskGraph taskGraph = (TaskGraph) taskGraphProvider.zzb();
        ResponseHandler responseHandler = new ResponseHandler(this.context, "");
        // The HTTP stage starts from the request-data future, the response handler follows it, and
        // the result is mapped with ResponseMapper.DEFAULT on the future combiner.
        return Futures.H(taskGraph.begin(httpStage, handle).then(responseHandler).build(), ResponseMapper.DEFAULT, futureCombiner);
    }

    /**
     * The calling uid is captured at entry, while the binder call identity is still the caller's.
     * The pipeline starts at GMS_SIGNALS from an empty completed future, runs a component task,
     * adapts the result and serializes it; the callback receives the serialized response on the
     * callback executor.
     */
    @Override
    public final void generateSignalsAndLog(zzbve request, SignalsCallback callback) {
        int uid = Binder.getCallingUid();
        SignalsRequestParams params = new SignalsRequestParams(request, uid);
        HandleHolder signalsProvider = this.signalsProvider;
        SignalsComponent component = new SignalsComponent(signalsProvider.handle, params);
        TaskGraph taskGraph = (TaskGraph) ((Provider5) component.taskGraphProvider).zzb();
        SignalsSerializer serializer = SignalsSerializer.INSTANCE;
        SignalsAdapter adapter = SignalsAdapter.INSTANCE;
        StageFuture stageFuture = taskGraph.begin(RequestStage.GMS_SIGNALS, CompletedFuture.EMPTY).andThen(new ComponentTask(component, 3)).then(adapter).andThen(serializer).build();

        FutureResult signals = Futures.H(FutureWrapper.from(stageFuture), new ResponseSerializer(3), ExecutorPool.defaultExecutor);
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 16);
        Futures.addCallback(signals, callbackAdapter, ExecutorPool.callbackExecutor);
        // When the logging flag is on, the logger runs after the stage future completes, whether
        // it succeeded or failed, on the future combiner.
        if (((Boolean) SignalsFlags.logSignals.get()).booleanValue()) {

            AnalyticsLogger analyticsLogger = this.analyticsLogger;
            DispatchRunnable logTask = new DispatchRunnable(analyticsLogger, 7);
            stageFuture.addListener(logTask, this.futureCombiner);
        }
    }

    @Override
    public final void getSignals(zzbvi signalsRequest, SignalsCallback callback) {
        int uid;
        // Read at entry, while the binder call identity is still the caller's, and passed into
        // buildSignalsFuture.
        uid = Binder.getCallingUid();
        // The response is serialized on the default pool executor before the callback sees it.
        FutureResult signals = Futures.H(FutureWrapper.from(buildSignalsFuture(signalsRequest, uid)), new ResponseSerializer(3), ExecutorPool.defaultExecutor);
        CallbackAdapter callbackAdapter = new CallbackAdapter(callback, 16);
        Futures.addCallback(signals, callbackAdapter, ExecutorPool.callbackExecutor);
    }
}
