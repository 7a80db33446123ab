/*
 * Task that marks the given events as failed in the service's store when it runs. It then
 * schedules the context's next run at the service clock's current time plus delay.
 */
package unnamed;

public final class DelayedScheduleTask implements Executor2.Task {

    public final Service service;

    public final Iterable events;

    public final TaskContext context;

    public final long delay;

    public DelayedScheduleTask(Service service, Iterable events, TaskContext context, long delay) {
        this.service = service;
        this.events = events;
        this.context = context;
        this.delay = delay;
    }

    @Override
    public final Object execute() {
        Service service = this.service;
        Logger3 logger3 = service.store;
        logger3.markFailed(this.events);
        // Example: if now is 1000 and delay is 500, the context is scheduled at 1500, in the
        // clock's units.
        logger3.scheduleNext(service.clock.now() + this.delay, this.context);
        return null;
    }
}
