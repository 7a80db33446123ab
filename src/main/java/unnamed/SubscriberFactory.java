/*
 * Builds single-element sets, each wrapping the given listener with ExecutorPool.DEFAULT in an
 * ExecutorBoundProvider. Both creation methods produce the same shape of result.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class SubscriberFactory {

  public final SdkConfig config;

  public final ListenerRegistry registry;

  public SubscriberFactory(ListenerRegistry exceptionHandler, SdkConfig config) {
    this.registry = exceptionHandler;
    this.config = config;
  }

  public Set createSubscribers(AdEventListener boltService) {
    // Collections.singleton returns an immutable set, so callers cannot add further subscribers to
    // it.
    return Collections.singleton(
        new ExecutorBoundProvider(
            boltService, ExecutorPool.DEFAULT));
  }

  public Set createRetrySubscribers(AdEventListener subscriberService) {
    return Collections.singleton(
        new ExecutorBoundProvider(
            subscriberService, ExecutorPool.DEFAULT));
  }
}
