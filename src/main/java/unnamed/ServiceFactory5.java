/*
 * Supplier2 whose get builds one of five service objects, chosen by classId, from the four
 * provider fields and source. The five-argument constructor fixes classId at 4, which falls to the
 * default branch. That branch returns the instance already held by the SourceHolder, or builds a
 * DefaultFactory when that instance is null. The six-argument constructor takes classId from its
 * caller and stores a ValueFactory as source. Several branches cast a provider to a holder type
 * and read its fields instead of calling get.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory5 implements Supplier2 {
    public final int classId;
    public final ValueFactory thirdProvider;
    public final ValueFactory fourthProvider;
    public final ValueFactory primaryProvider;
    public final ValueFactory secondaryProvider;
    /**
     * Typed Object because it holds a SourceHolder for the default branch and a ValueFactory for
     * ids 0 to 3. Each branch casts it to the type it needs.
     */
    public final Object source;

    public ServiceFactory5(SourceHolder sourceHolder, InstanceProvider instanceProvider, ValueFactory valueFactory, ValueFactory valueFactory2, InstanceProvider instanceProvider2) {
        this.classId = 4;
        this.source = sourceHolder;
        this.primaryProvider = instanceProvider;
        this.secondaryProvider = valueFactory;
        this.thirdProvider = valueFactory2;
        this.fourthProvider = instanceProvider2;
    }

    @Override
    public final Object get() {
        switch (this.classId) {
            case 0:
                // The clock comes from source, the last constructor argument, not from
                // primaryProvider.
                return new DefaultScheduler((RequestConfig) this.primaryProvider.get(), (Timeouts) this.secondaryProvider.get(), (Executor) this.thirdProvider.get(), (RetryPolicy) this.fourthProvider.get(), (Clock) ((ValueFactory) this.source).get());
            case 1:
                // Of the five inputs, only source is read through get. The other four are cast to
                // holder types and read directly.
                Context context = ((ContextProvider) this.primaryProvider).getContext();
                AdWebView webView = ((WebViewHolder) this.secondaryProvider).module.webView;
                AdConfig adConfig = ((SessionProvider) this.thirdProvider).getAdConfig();
                zzcbt versionInfo = ((VersionHolder) this.fourthProvider).getVersionInfo();
                return new OmidSessionFactory(context, webView, adConfig, versionInfo, (Reporter) ((ValueFactory) this.source).get());
            case 2:
                // The first argument is the shared ExecutorPool.DEFAULT, not a provider value.
                ExecutorHandle executorHandle = ExecutorPool.DEFAULT;
                Logger3.checkNotNull(executorHandle);
                return new ScheduledWorker(executorHandle, (ScheduledExecutorService) this.primaryProvider.get(), (String) this.secondaryProvider.get(), (Context) this.thirdProvider.get(), ((ThreadFactoryHolder) this.fourthProvider).getConnectionInfo(), (TaskPolicy) ((ValueFactory) this.source).get());
            case 3:
                ConfigValues configValues = (ConfigValues) this.primaryProvider.get();
                boolean gbid = ((ParamHolder) this.secondaryProvider).module.request.extras.getBoolean("is_gbid");
                boolean enabled = ((SettingsHolder) this.thirdProvider).module.request.enabled;
                ExecutorHandle executorHandle2 = ExecutorPool.DEFAULT;
                Logger3.checkNotNull(executorHandle2);
                // The scheduler is only passed to checkNotNull. The Sender takes its scheduled
                // executor from source.
                Logger3.checkNotNull(((ConfigHolder2) this.fourthProvider).module.request.scheduler);
                return new Sender(configValues, gbid, enabled, executorHandle2, (ScheduledExecutorService) ((ValueFactory) this.source).get());
            default:
                Clock clock = (Clock) this.primaryProvider.get();
                Session session = ((SessionFactory) this.secondaryProvider).get();
                ProviderHolder providerHolder = (ProviderHolder) this.thirdProvider.get();
                ReportSink reportSink = (ReportSink) this.fourthProvider.get();
                // All four providers are read before this check, so their get calls run even when
                // an existing instance is returned.
                DefaultFactory defaultFactory = (DefaultFactory) ((SourceHolder) this.source).instance;
                return defaultFactory == null ? new DefaultFactory(clock, session, providerHolder, reportSink) : defaultFactory;
        }
    }

    /**
     * classId picks the branch of get. For any id outside 0 to 3, the default branch casts source
     * to SourceHolder.
     */
    public ServiceFactory5(ValueFactory valueFactory, ValueFactory valueFactory2, ValueFactory valueFactory3, ValueFactory valueFactory4, ValueFactory valueFactory5, int i) {
        this.classId = i;
        this.primaryProvider = valueFactory;
        this.secondaryProvider = valueFactory2;
        this.thirdProvider = valueFactory3;
        this.fourthProvider = valueFactory4;
        this.source = valueFactory5;
    }
}
