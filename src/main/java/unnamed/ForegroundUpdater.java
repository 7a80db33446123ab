/*
 * Holds what a foreground-info update needs: the task executor, the foreground processor and the
 * WorkSpecDao taken from the database at construction. Loading the class calls
 * WorkLogger.tagWithPrefix for WMFgUpdater and discards the result.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater implements ForegroundInfoUpdater {
    public final TaskExecutor mWorkTaskExecutor;
    public final ForegroundProcessor mForegroundProcessor;
    public final WorkSpecDao mWorkSpecDao;

    static {
        WorkLogger.tagWithPrefix("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase database, TaskExecutor taskExecutor, ForegroundProcessor foregroundProcessor) {
        this.mWorkTaskExecutor = taskExecutor;
        this.mForegroundProcessor = foregroundProcessor;
        this.mWorkSpecDao = database.workSpecDao();
    }
}
