/*
 * Keeps one shared instance whose only stored state is the dispatcher taken from
 * ExecutorDefaults.INSTANCE.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    public final ExecutorDefaults.Dispatcher dispatcher;

    public ExecutorHolder() {
        ExecutorDefaults defaults = ExecutorDefaults.INSTANCE;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        // Core and maximum sizes come from ExecutorDefaults, and threads, core ones included, end
        // after one idle second.
        int corePoolSize = ExecutorDefaults.CORE_POOL_SIZE;
        int maxPoolSize = ExecutorDefaults.MAX_POOL_SIZE;
        // The pool is built and configured but not kept; only the dispatcher is stored.
        new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, timeUnit, workQueue).allowCoreThreadTimeOut(true);
        dispatcher = ExecutorDefaults.INSTANCE.dispatcher;
    }
}
