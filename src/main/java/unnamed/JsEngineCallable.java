/*
 * When called, builds a NativeJsExecutor from the dependencies held in this object and starts its
 * engine setup without waiting for it, returning the executor before setup finishes. Setup runs a
 * JsEngineConfig task on the background pool, then passes its result to EngineInitCallback on the
 * supplied executor. The chained future is stored on the new executor, and a failure is logged
 * under "NativeJavascriptExecutor.initializeEngine".
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Creates a native JavaScript executor and starts initializing its engine. */
public final class JsEngineCallable implements Callable {

    public final MeConfig options;
    public final Context context;
    public final ClockProvider clock;
    public final zzcbt adsCore;
    public final EventSender settings;
    public final SchedulerProvider config;
    public final Executor executor;
    public final StorageAccess storage;
    public final SignalsProvider signals;
    public final ReportSink reporter;

    /**
     * The stored fields are read by the NativeJsExecutor that call() builds from this object.
     */
    public JsEngineCallable(
        Context context,
        Executor executor,
        SchedulerProvider config,
        zzcbt adsCore,
        EventSender settings,
        WebViewCreator webViewCreator,
        SignalsProvider signals,
        ReportSink reportSink,
        ClockProvider clock,
        StorageAccess storage,
        MeConfig options) {
        this.context = context;
        this.executor = executor;
        this.config = config;
        this.adsCore = adsCore;
        this.settings = settings;
        this.signals = signals;
        this.reporter = reportSink;
        this.clock = clock;
        this.storage = storage;
        this.options = options;
    }

    @Override
    public Object call() {
        NativeJsExecutor nativeJsExecutor = new NativeJsExecutor(this);
        // The executor's monitor is held while engineFuture is assigned, so code locking the same
        // executor sees the stored future.
        synchronized (nativeJsExecutor) {
            // The starting JavaScript comes from the SDK's flag store and is cast to String.
            String initialJs = (String) SdkSettings.instance.flags.get(Flags.jsEngineFlag);
            ThrowUtil.logOnFailure(nativeJsExecutor.engineFuture = Futures.transformAsync(Futures.submit(new JsEngineConfig(nativeJsExecutor.clock, nativeJsExecutor.config, nativeJsExecutor.adsCore, nativeJsExecutor.context, nativeJsExecutor.engineDependencies, initialJs), ExecutorPool.background), new EngineInitCallback(nativeJsExecutor), nativeJsExecutor.executor), "NativeJavascriptExecutor.initializeEngine");
        }
        return nativeJsExecutor;
    }
}
