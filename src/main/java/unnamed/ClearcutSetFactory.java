/*
 * Builds one of four objects on each get, picked by caseId: an ad click counter, an executor-bound
 * provider around either of two signal sources, or a set of subscribers made by a factory. In
 * cases 1 and 2 both candidates are created before the useSnapshotSources flag picks one, so both
 * providers run whichever wins.
 */
package unnamed;

import java.util.Set;

public final class ClearcutSetFactory implements Supplier2 {
  public final int caseId;
  public final ValueFactory firstProvider;
  /**
   * Typed Object because the two-argument constructor keeps a SubscriberFactory here, while the
   * other constructor keeps a ValueFactory that get casts back.
   */
  public final Object secondProvider;

  public ClearcutSetFactory(ValueFactory firstProvider, ValueFactory secondProvider, int i) {
    this.caseId = i;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * caseId is fixed at 3, which falls to the default branch; the two arguments are stored in the
   * reverse of the order they are passed.
   */
  public ClearcutSetFactory(SubscriberFactory subscriberFactory, Provider5 provider5) {
    this.caseId = 3;
    this.secondProvider = subscriberFactory;
    this.firstProvider = provider5;
  }

  @Override
  public final Object get() {
    switch (this.caseId) {
      case 0:
        CounterSource counterSource = (CounterSource) this.firstProvider.create();
        ReopenableRequestTransport reopenableRequestTransport = ((HolderSupplier) ((ValueFactory) this.secondProvider)).getValue();
        return new AdClickCounter(counterSource, reopenableRequestTransport);
      case 1:
        Object primarySource = (PrimarySignalSource) this.firstProvider.create();
        BackgroundExecutor backgroundExecutor = ExecutorPool.background;
        Logger4.requireNonNull(backgroundExecutor);
        FlagsSnapshot flagsSnapshot = (FlagsSnapshot) ((ValueFactory) this.secondProvider).create();
        // The flag is looked up on every get, so a changed value applies to the next object built.
        Object selected = ((Boolean) FlagRegistry.instance.values.get(Flags.useSnapshotSources)).booleanValue() ? flagsSnapshot : primarySource;
        return new ExecutorBoundProvider(selected, backgroundExecutor);
      case 2:
        Object secondarySource = (SecondarySignalSource) this.firstProvider.create();
        BackgroundExecutor backgroundExecutor2 = ExecutorPool.background;
        Logger4.requireNonNull(backgroundExecutor2);
        SignalSnapshot signalSnapshot = (SignalSnapshot) ((ValueFactory) this.secondProvider).create();
        Object selected2 = ((Boolean) FlagRegistry.instance.values.get(Flags.useSnapshotSources)).booleanValue() ? signalSnapshot : secondarySource;
        return new ExecutorBoundProvider(selected2, backgroundExecutor2);
      default:
        Set createSubscribers = ((SubscriberFactory) this.secondProvider).createSubscribers((SubscriberConfig) this.firstProvider.create());
        Logger4.requireNonNull(createSubscribers);
        return createSubscribers;
    }
  }
}
