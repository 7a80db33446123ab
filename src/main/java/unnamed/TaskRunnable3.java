/*
 * Delivers one load event when run: it reads the dispatcher's window index and period id at that
 * moment and passes them to the registry's onLoadEvent, together with the LoadInfo and LoadData
 * fixed at construction.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final LoadInfo callback;

    public final LoadData connection;
    public final MediaEventListener.Dispatcher listener;
    public final MediaEventListener registry;

    public TaskRunnable3(MediaEventListener.Dispatcher listener, MediaEventListener registry, LoadInfo callback, LoadData connection) {
        this.listener = listener;
        this.registry = registry;
        this.callback = callback;
        this.connection = connection;
    }

    @Override
    public final void run() {
        int windowIndex = this.listener.windowIndex;
        MediaSourceBase.PeriodId periodId = this.listener.periodId;
        this.registry.onLoadEvent(windowIndex, periodId, this.callback, this.connection);
    }
}
