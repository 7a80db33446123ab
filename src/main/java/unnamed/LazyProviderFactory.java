/*
 * Produces an AsyncResult from an input, choosing the behavior by the kind fixed at construction
 * and reading its dependency from source. Kind 0 checks an ad web view and returns source as the
 * result. Kind 1 wraps a JSON response as signal data. Kind 2 and every other kind each build an
 * eleven-entry list of signal sources and hand it to a SignalCollector. The two collecting
 * branches differ in their first source, how the ad unit signal is obtained and which params
 * fields they read. They also differ in what they collect for: a request converted from a Bundle,
 * or an empty JSON object.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbwa;
import com.google.android.gms.internal.ads.zzejt;
import com.google.android.gms.internal.ads.zzfdz;

import java.io.StringReader;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class LazyProviderFactory implements SingleSupplier {
    /**
     * Selects the branch in create: 0, 1 or 2, with any other value taking the default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: the result itself for 0, a ResponseProcessor for 1, a
     * SignalsComponent for 2 and a ProviderBundle otherwise; a mismatch fails with
     * ClassCastException in create.
     */
    public final Object source;

    public LazyProviderFactory(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // unnamed.SingleSupplier
    public final AsyncResult create(Object obj) throws zzejt, zzfdz, JSONException {
        Object obj2 = this.source;
        switch (this.kind) {
            case 0:
                AdWebView webView = (AdWebView) obj;
                // A null web view is the only failure here; any non-null one yields source
                // unchanged, and the failure is thrown as a zzejt with code 1 rather than returned
                // as a result.
                if (webView != null) {
                    return (AsyncResult) obj2;
                }
                throw new zzejt(1, "Retrieve Web View from image ad response failed.");
            case 1: {
                JSONObject jSONObject = (JSONObject) obj;
                final ResponseProcessor processor = (ResponseProcessor) obj2;
                final SdkInfo sdkInfo = processor.sdkInfo;
                // Only the processor's SDK info is taken from it to build the response context.
                ResponseContext responseContext = new ResponseContext(sdkInfo, 10);
                // The JSON object is written back to text and read through a stream, so the signal
                // data works on the response's string form.
                StringReader stringReader = new StringReader(jSONObject.toString());
                JsonStream stream = JsonStream.fromReader(stringReader);
                return FutureUtils.wrap(new SignalData(responseContext, stream));
            }
            case 2: {
                // The Bundle is only converted at the final step; everything before it assembles
                // signal sources from the component, its request and its app.
                Bundle bundle = (Bundle) obj;
                SignalsComponent component = (SignalsComponent) obj2;
                AppComponent5 app = component.app;
                Context context = (Context) app.contextHolder.value;
                Logger3.checkNotNull(context);
                AdExecutor executor = ExecutorPool.primary;
                Logger3.checkNotNull(executor);
                SignalRequest request = component.request;
                // The ad unit string in params.d is checked here before any source is built, and
                // it is checked again below before the sources that follow.
                Logger3.checkNotNull(request.params.d);
                RequestSignal requestSignal = new RequestSignal(executor);
                Provider5 scheduler = app.scheduler;
                ScheduledExecutorService service = (ScheduledExecutorService) scheduler.get();
                // Each TimedSignalSource pairs a signal with a long value and a scheduler fetched
                // again from app.scheduler; only the scheduled signal gets a non-zero value, the
                // SIGNAL_TIMEOUT flag.
                TimedSignalSource requestSource = new TimedSignalSource(requestSignal, 0L, service);
                ScheduledExecutorService service1 = (ScheduledExecutorService) scheduler.get();
                VariablePool contextHolder = app.contextHolder;
                Logger3.checkNotNull((Context) contextHolder.value);
                ScheduledSignal scheduledSignal = new ScheduledSignal(service1);
                ScheduledExecutorService service2 = (ScheduledExecutorService) scheduler.get();
                FlagKey flag = Flags.SIGNAL_TIMEOUT;
                // The flag value is unboxed from Long, so a null lookup result would throw
                // NullPointerException here.
                long timeout = (Long) SdkSettings.instance.flags.get(flag);
                TimedSignalSource scheduledSource = new TimedSignalSource(scheduledSignal, timeout, service2);
                DeviceInfoReader reader = new DeviceInfoReader();
                Context appContext = (Context) contextHolder.value;
                Logger3.checkNotNull(appContext);
                ScheduledExecutorService service3 = (ScheduledExecutorService) scheduler.get();
                zzbwa params = request.params;
                boolean l = params.l;
                int level = request.level;
                boolean k = params.k;
                // The device signal receives the request level followed by params.l and then
                // params.k.
                DeviceSignal deviceSignal = new DeviceSignal(reader, appContext, service3, executor, level, l, k);
                ScheduledExecutorService service4 = (ScheduledExecutorService) scheduler.get();
                TimedSignalSource deviceSource = new TimedSignalSource(deviceSignal, 0L, service4);
                ExecutorBoundSignal boundSignal = new ExecutorBoundSignal(executor);
                ScheduledExecutorService service5 = (ScheduledExecutorService) scheduler.get();
                TimedSignalSource boundSource = new TimedSignalSource(boundSignal, 0L, service5);
                Logger3.checkNotNull(appContext);
                String adUnit = params.d;
                Logger3.checkNotNull(adUnit);
                BasicSignal basicSignal = new BasicSignal(executor);
                Logger3.checkNotNull(appContext);
                KeySignal keySignal = new KeySignal(executor);
                Logger3.checkNotNull(executor);
                List extras = request.params.e;
                Logger3.checkNotNull(extras);
                ListSignal listSignal = new ListSignal(executor, extras);
                // Unlike the default branch, the ad unit signal here comes from the component
                // instead of being built from params.d.
                AdUnitSignal adUnitSignal = component.createAdUnitSignal();
                Logger3.checkNotNull(appContext);
                Provider5 cacheProvider = app.signalCacheProvider;
                SignalCache cache = (SignalCache) cacheProvider.get();
                ScheduledExecutorService service6 = (ScheduledExecutorService) scheduler.get();
                Logger3.checkNotNull(adUnit);
                // The cached signal and the cached extra signal each get their own call to the
                // cache provider, so whether they share a cache depends on that provider.
                CachedSignal cachedSignal = new CachedSignal(cache, service6, executor);
                SignalSource extraSignal = (SignalSource) app.extraSignalProvider.get();
                Logger3.checkNotNull(adUnit);
                SignalCache cache1 = (SignalCache) cacheProvider.get();
                ScheduledExecutorService service7 = (ScheduledExecutorService) scheduler.get();
                // SignalList.of takes five leading sources plus an array of six more, giving
                // eleven sources in the order written.
                SignalList signals = SignalList.of(requestSource, scheduledSource, deviceSource, boundSource, basicSignal, new SignalSource[]{keySignal, listSignal, adUnitSignal, cachedSignal, extraSignal, new CachedExtraSignal(cache1, service7, executor)});
                SignalConfig config = (SignalConfig) component.configProvider.get();
                SignalReporter reporter = (SignalReporter) app.reporterProvider.get();
                // The bundle goes through the shared RequestParser converter, and the collector
                // gathers signals for that converted request.
                return new SignalCollector(context, executor, signals, config, reporter).collect(RequestParser.shared.converter.fromBundle(bundle));
            }
            default: {
                // With a Void input this branch builds everything from the ProviderBundle: first
                // is the request, second the app component and third the config provider.
                Void input = (Void) obj;
                ProviderBundle providers = (ProviderBundle) obj2;
                AppComponent5 app = (AppComponent5) providers.second;
                Context context = (Context) app.contextHolder.value;
                Logger3.checkNotNull(context);
                AdExecutor executor = ExecutorPool.primary;
                Logger3.checkNotNull(executor);
                AdUnitRequest request = (AdUnitRequest) providers.first;
                // Here params.b is the field checked up front, while the ad unit string for the ad
                // unit signal is read from params.d further down.
                Logger3.checkNotNull(request.params.b);
                EmptySignal emptySignal = new EmptySignal();
                Provider5 scheduler = app.scheduler;
                ScheduledExecutorService service = (ScheduledExecutorService) scheduler.get();
                // The first source wraps an EmptySignal where case 2 uses a RequestSignal.
                TimedSignalSource emptySource = new TimedSignalSource(emptySignal, 0L, service);
                ScheduledExecutorService service1 = (ScheduledExecutorService) scheduler.get();
                VariablePool contextHolder = app.contextHolder;
                Logger3.checkNotNull((Context) contextHolder.value);
                ScheduledSignal scheduledSignal = new ScheduledSignal(service1);
                ScheduledExecutorService service2 = (ScheduledExecutorService) scheduler.get();
                FlagKey flag = Flags.SIGNAL_TIMEOUT;
                long timeout = (Long) SdkSettings.instance.flags.get(flag);
                TimedSignalSource scheduledSource = new TimedSignalSource(scheduledSignal, timeout, service2);
                DeviceInfoReader reader = new DeviceInfoReader();
                Context appContext = (Context) contextHolder.value;
                Logger3.checkNotNull(appContext);
                ScheduledExecutorService service3 = (ScheduledExecutorService) scheduler.get();
                zzbve params = request.params;
                // The device signal flags come from params.i and params.h here, in place of l and
                // k in case 2.
                boolean i1 = params.i;
                int level = request.level;
                boolean h = params.h;
                DeviceSignal deviceSignal = new DeviceSignal(reader, appContext, service3, executor, level, i1, h);
                ScheduledExecutorService service4 = (ScheduledExecutorService) scheduler.get();
                TimedSignalSource deviceSource = new TimedSignalSource(deviceSignal, 0L, service4);
                ExecutorBoundSignal boundSignal = new ExecutorBoundSignal(executor);
                ScheduledExecutorService service5 = (ScheduledExecutorService) scheduler.get();
                TimedSignalSource boundSource = new TimedSignalSource(boundSignal, 0L, service5);
                Logger3.checkNotNull(appContext);
                Logger3.checkNotNull(params.b);
                BasicSignal basicSignal = new BasicSignal(executor);
                Logger3.checkNotNull(appContext);
                KeySignal keySignal = new KeySignal(executor);
                // The list signal reads params.g, where case 2 reads params.e of its request.
                List list = params.g;
                Logger3.checkNotNull(list);
                ListSignal listSignal = new ListSignal(executor, list);
                String adUnit = params.d;
                Logger3.checkNotNull(adUnit);
                AdUnitSignal adUnitSignal = new AdUnitSignal(executor, adUnit);
                Logger3.checkNotNull(appContext);
                Provider5 cacheProvider = app.signalCacheProvider;
                SignalCache cache = (SignalCache) cacheProvider.get();
                ScheduledExecutorService service6 = (ScheduledExecutorService) scheduler.get();
                Logger3.checkNotNull(params.b);
                CachedSignal cachedSignal = new CachedSignal(cache, service6, executor);
                SignalSource extraSignal = (SignalSource) app.extraSignalProvider.get();
                Logger3.checkNotNull(params.b);
                SignalCache cache1 = (SignalCache) cacheProvider.get();
                ScheduledExecutorService service7 = (ScheduledExecutorService) scheduler.get();
                SignalList signals = SignalList.of(emptySource, scheduledSource, deviceSource, boundSource, basicSignal, new SignalSource[]{keySignal, listSignal, adUnitSignal, cachedSignal, extraSignal, new CachedExtraSignal(cache1, service7, executor)});
                SignalConfig config = (SignalConfig) ((Provider5) providers.third).get();
                SignalReporter reporter = (SignalReporter) app.reporterProvider.get();
                // Collection starts from an empty JSON object because this branch has no bundle to
                // convert.
                return new SignalCollector(context, executor, signals, config, reporter).collect(new JSONObject());
            }
        }
    }
}
