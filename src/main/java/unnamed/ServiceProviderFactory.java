/*
 * Supplier that builds one of two objects each time create() runs, fetching fresh values from its
 * providers. An id of 0 gives an ExecutorBoundProvider from the first provider's subscriber and
 * the second provider's executor. Any other id gives a ServiceBundle from the first provider's
 * config and a ClientHolder around a component.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceProviderFactory implements Supplier2 {
    public final int id;
    public final ValueFactory firstProvider;

    public final ValueFactory secondProvider;

    /**
     * firstProvider arrives as Object and is cast here, so a value that is not a ValueFactory
     * fails at construction.
     */
    public ServiceProviderFactory(Object firstProvider, ValueFactory secondProvider, int id) {
        this.id = id;
        this.firstProvider = (ValueFactory) firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object create() {
        if (id == 0) {
            EventSubscriber scheduler = (EventSubscriber) firstProvider.create();
            return new ExecutorBoundProvider(scheduler, (Executor) this.secondProvider.create());
        } else {
            ServiceConfig functor = (ServiceConfig) firstProvider.create();
            // For non-zero ids, secondProvider must be a HolderProvider. Its delegate supplies the
            // component instead of secondProvider.create().
            HolderProvider cryptoHelper = (HolderProvider) secondProvider;
            ClientComponent daggerHelper = (ClientComponent) cryptoHelper.delegate.create();
            ClientHolder qtiHelper = new ClientHolder(daggerHelper);
            return new ServiceBundle(functor, qtiHelper);
        }
    }
}
