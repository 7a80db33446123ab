/*
 * Makes a new service object on each get, picked by serviceId. Ids 0 to 2 return fresh basic
 * sources, 3 and 4 wrap the shared default executor, and any other id returns that executor
 * itself.
 */
package unnamed;

public final class ServiceFactory2 implements Supplier2 {
    public final int serviceId;

    public ServiceFactory2(int serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * The flag value is ignored; this form always selects the executor loader.
     */
    public ServiceFactory2(boolean flag) {
        this.serviceId = 3;
    }

    @Override
    public final Object get() {
        switch (serviceId) {
            case 0:
                return new BasicSignalSource();
            case 1:
                return new BasicConfigSource();
            case 2:
                return new BasicEventSource();
            case 3:
                {
                    // Ids 3 and up all share the one ExecutorPool.DEFAULT instance, which is
                    // passed through Logger3.checkNotNull before use.
                    ListeningExecutor executor = ExecutorPool.DEFAULT;
                    Logger3.checkNotNull(executor);
                    return new ExecutorLoader(executor);
                }
            case 4:
                {
                    ListeningExecutor executor = ExecutorPool.DEFAULT;
                    Logger3.checkNotNull(executor);
                    return new AdsConfigProvider(executor);
                }
            default:
                {
                    ListeningExecutor executor = ExecutorPool.DEFAULT;
                    Logger3.checkNotNull(executor);
                    return executor;
                }
        }
    }
}
