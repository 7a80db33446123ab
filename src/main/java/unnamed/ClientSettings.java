package unnamed;

import java.util.HashSet;

/**
 * Holds the task sets and status tracker taken from a ClientSettingsBuilder in the constructor,
 * plus an adCreator that stays writable.
 */
public final class ClientSettings {
    /**
     * The only field not set from the builder; it is null until something assigns it.
     */
    public AdLoaderHandler adCreator;
    public final StatusTracker statusTracker;
    public final HashSet archivedTasks;
    public final HashSet blockedTasks;
    public final HashSet cancelledTasks;
    public final HashSet doneTasks;
    public final HashSet expiredTasks;
    public final HashSet failedTasks;
    public final HashSet finishedTasks;
    public final HashSet pendingTasks;
    public final HashSet queuedTasks;
    public final HashSet retryTasks;
    public final HashSet runningTasks;
    public final HashSet skippedTasks;
    public final HashSet waitingTasks;
    public final HashSet activeTasks;

    /**
     * Only references are copied: each HashSet here is the same object as the builder's, so later
     * changes to a set show in both, and a null builder field stays null here.
     */
    public ClientSettings(ClientSettingsBuilder builder) {
        this.pendingTasks = builder.pendingTasks;
        this.activeTasks = builder.activeTasks;
        this.doneTasks = builder.doneTasks;
        this.failedTasks = builder.failedTasks;
        this.retryTasks = builder.retryTasks;
        this.cancelledTasks = builder.cancelledTasks;
        this.queuedTasks = builder.queuedTasks;
        this.runningTasks = builder.runningTasks;
        this.waitingTasks = builder.waitingTasks;
        this.blockedTasks = builder.blockedTasks;
        this.expiredTasks = builder.expiredTasks;
        this.skippedTasks = builder.skippedTasks;
        this.statusTracker = builder.statusTracker;
        this.archivedTasks = builder.archivedTasks;
        this.finishedTasks = builder.finishedTasks;
    }
}
