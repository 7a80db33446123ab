/*
 * Returns the result of one of eleven branches, chosen by switchId and built from delegate, which
 * must have the type that branch casts it to. Listener cases pair the provided listener with a
 * shared executor: load events with the background executor, click and impression events with the
 * callback executor. Cases 0 to 6, 8 and 9 construct a new object on each call. Case 7 returns
 * what ListenerSets.of gives, and any other id returns a ClientSettings delegate's activeTasks
 * field.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class SwitchingProvider implements Supplier2 {
    public final int switchId;
    public final Object delegate;

    public SwitchingProvider(Object obj, int i) {
        this.switchId = i;
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                return new ContextService((Context) ((ValueFactory) this.delegate).get());
            case 1:
                return new ExecutorBoundProvider((LoadEventListener) ((ValueFactory) this.delegate).get(), ExecutorPool.backgroundExecutor);
            case 2:
                return new SetDispatcherService((DispatchSource) ((ValueFactory) this.delegate).get());
            case 3:
                return new ExecutorBoundProvider((ClickEventListener) ((ValueFactory) this.delegate).get(), ExecutorPool.callbackExecutor);
            case 4:
                return new ExecutorBoundProvider((ImpressionEventListener) ((ValueFactory) this.delegate).get(), ExecutorPool.callbackExecutor);
            case 5:
                return new ReadOnlySetProvider(((ProviderSet) this.delegate).get());
            case 6:
                return new WritableSetProvider(((ProviderSet) this.delegate).get());
            case 7: {
                ListenerSource source = (ListenerSource) ((ValueFactory) this.delegate).get();
                TaskExecutor executor = ExecutorPool.defaultExecutor;
                // Both the default executor and the resulting set must be non-null, or
                // checkNotNull throws.
                Logger3.checkNotNull(executor);
                Set set = ListenerSets.of(source, executor);
                Logger3.checkNotNull(set);
                return set;
            }
            case 8:
                return new ContextHolder(((ContextProvider) this.delegate).getContext());
            case 9: {
                TaskExecutor executor = ExecutorPool.defaultExecutor;
                Logger3.checkNotNull(executor);
                RequestConfig config = (RequestConfig) ((ValueFactory) this.delegate).get();
                return new RequestData(executor, config);
            }
            // Every id outside 0 to 9, negative ones included, ends up here.
            default:
                ClientSettings clientSettings = (ClientSettings) this.delegate;
                return clientSettings.activeTasks;
        }
    }
}
