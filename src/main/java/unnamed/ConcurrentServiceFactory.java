/*
 * Creates one of four loader or scheduler objects per get, chosen by caseId, from three injected
 * providers. Every case except 1 also passes the shared background executor, checked non-null
 * first. Providers are queried again on each call, and nothing is kept here.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ConcurrentServiceFactory implements Supplier2 {
  public final int caseId;
  public final ValueFactory firstProvider;
  public final ValueFactory secondProvider;
  public final ValueFactory thirdProvider;

  /**
   * Cases cast the providers to the subtypes they need, such as SetSupplier or HolderSupplier, so
   * a wrong provider for a caseId fails with ClassCastException in get, not here.
   */
  public ConcurrentServiceFactory(ValueFactory firstProvider, ValueFactory secondProvider, ValueFactory thirdProvider, int i) {
    this.caseId = i;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
  @Override
  public final Object get() {
    switch (this.caseId) {
      case 0:
        Set requests = ((ProviderSet) ((SetSupplier) this.firstProvider).source).create();
        ServiceRequestGroup requestGroup = new ServiceRequestGroup(requests);
        Set requests2 = ((ProviderSet) this.secondProvider).create();
        BackgroundExecutor backgroundExecutor = ExecutorPool.background;
        Logger4.requireNonNull(backgroundExecutor);
        return new TimeoutScheduler(requestGroup, requests2, backgroundExecutor, (ScheduledExecutorService) this.thirdProvider.create());
      case 1:
        return new AdapterAdLoader((Context) this.firstProvider.create(), (Executor) this.secondProvider.create(), (AdapterRegistry) this.thirdProvider.create());
      case 2:
        BackgroundExecutor backgroundExecutor2 = ExecutorPool.background;
        Logger4.requireNonNull(backgroundExecutor2);
        return new CompositeLoader(backgroundExecutor2, (RequestSource) this.firstProvider.create(), (ResponseParser) this.secondProvider.create(), (ResultHandler) this.thirdProvider.create());
      // Any caseId other than 0, 1 or 2 lands here.
      default:
        BackgroundExecutor backgroundExecutor3 = ExecutorPool.background;
        Logger4.requireNonNull(backgroundExecutor3);
        return new RequestBuilder(backgroundExecutor3, (RequestOptions) this.firstProvider.create(), ((HolderSupplier) ((ValueFactory) this.secondProvider)).getValue(), (String) this.thirdProvider.create());
    }
  }
}
