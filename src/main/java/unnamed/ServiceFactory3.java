/*
 * Supplies one of four objects per get, chosen by caseId: a flag-chosen value, a client loader, an
 * optional clearcut logging listener set, or a task runner bound to a context. Providers are
 * called again on each get, and nothing is cached here.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceFactory3 implements Supplier2 {
  public final int caseId;
  public final ValueFactory firstProvider;
  public final ValueFactory secondProvider;
  public final ValueFactory thirdProvider;

  public ServiceFactory3(ValueFactory firstProvider, ValueFactory secondProvider, ValueFactory thirdProvider, int i) {
    this.caseId = i;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public final Object get() {
    switch (this.caseId) {
      case 0:
        // All three providers run before the choice; the fallback is returned only when the flag
        // is false.
        boolean enabled = ((FlagProvider) this.firstProvider).create();
        Object primary = ((PrimaryProvider) this.secondProvider).create();
        FallbackValue fallback = ((FallbackProvider) this.thirdProvider).create();
        return !enabled ? fallback : primary;
      case 1:
        AdClient client = ((ClientProvider) this.firstProvider).provide();
        ClientConfig clientConfig = (ClientConfig) ((DelegatingFactory) this.secondProvider).delegate.create();
        Logger4.requireNonNull(clientConfig);
        Executor executor = (Executor) this.thirdProvider.create();
        BackgroundExecutor backgroundExecutor = ExecutorPool.background;
        Logger4.requireNonNull(backgroundExecutor);
        return new ClientLoader(client, clientConfig, executor, backgroundExecutor);
      case 2:
        String str = (String) this.firstProvider.create();
        Context context = ((ContextSource) this.secondProvider).getContext();
        BackgroundExecutor backgroundExecutor2 = ExecutorPool.background;
        Logger4.requireNonNull(backgroundExecutor2);
        Map map = ((MapProvider) this.thirdProvider).create();
        FlagKey clearcutFlag = Flags.clearcutLogging;
        Set singleton;
        // With clearcut logging off, the result is an empty set and no logger is built, though str
        // and map are still fetched.
        if (((Boolean) FlagRegistry.instance.values.get(clearcutFlag)).booleanValue()) {
          ClearcutEventLogger logger = new ClearcutEventLogger(new LoggerContext(context));
          // The source string is set under the logger's own lock and only when it is enabled; a
          // NullPointerException here is reported, and the listener is still returned.
          synchronized (logger) {
            if (logger.enabled) {
              try {
                LogEventBuilder builder = logger.builder;
                builder.prepare();
                LogMessage.setSource((LogMessage) builder.message, str);
              } catch (NullPointerException e) {
                AdsRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
              }
            }
          }
          LoggingListener listener = new LoggingListener(logger, map);
          // The listener is wrapped with the background executor to give a one-element set.
          singleton = Collections.singleton(new ExecutorBoundProvider(listener, backgroundExecutor2));
        } else {
          singleton = Collections.emptySet();
        }
        Logger4.requireNonNull(singleton);
        return singleton;
      default:
        // Any caseId other than 0, 1 or 2 lands here.
        Context context2 = (Context) this.firstProvider.create();
        ComponentBase componentBase = (ComponentBase) this.secondProvider.create();
        Executor executor2 = (Executor) this.thirdProvider.create();
        return new ContextTaskRunner(context2, componentBase, executor2);
    }
  }
}
