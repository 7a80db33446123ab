/*
 * Singleton task dispatcher that hands each block to the shared DefaultScheduler. It limits
 * parallelism only when asked for fewer threads than the scheduler's maximum pool size.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(SessionScope context, Runnable block) {
        DefaultScheduler.d.c.j(block, true, false);
    }

    @Override
    public final void dispatchYield(SessionScope context, Runnable block) {
        // Same call as dispatch, except that the third argument is true.
        DefaultScheduler.d.c.j(block, true, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int parallelism, String name) {
        ip.i(parallelism);
        // At or above the pool size no extra limit is needed.
        if (parallelism >= SchedulerSettings.maxPoolSize) {
            // A name still gets a NamedDispatcher wrapper around this instance, with no added
            // limit.
            return name != null ? new NamedDispatcher(this, name) : this;
        }
        return super.limitedParallelism(parallelism, name);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

}
