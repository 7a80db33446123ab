/*
 * Times tasks and stores the results as string attributes on the host. onTaskStarted saves the
 * clock time for each key. Success or failure then writes a task.<name> entry with the elapsed
 * time. For keys registered in the constructor's set, it also writes a label entry timed from the
 * registered task's own timing key. Values start with s. on success and f. on failure.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TimingTracker implements TaskObserver {

    public final TimeSource clock;

    public final TrackerHost host;

    /**
     * Start times by key; entries are never removed, so starting a key again overwrites its
     * earlier time.
     */
    public final HashMap startTimes;

    /**
     * Registered tasks by key; if two tasks in the set share a key, the one iterated last wins.
     */
    public final HashMap tasksById;

    public TimingTracker(TrackerHost taskTrackerHost, Set set, TimeSource clock) {
        this.host = taskTrackerHost;
        this.startTimes = new HashMap();
        this.tasksById = new HashMap();
        for (TrackedTask task : (Set<TrackedTask>) set) {
            this.tasksById.put(task.taskKey, task);
        }
        this.clock = clock;
    }

    @Override
    public final void onTaskCreated(String str) {
    }

    @Override
    public final void onTaskStarted(String str, TaskKey key) {
        this.startTimes.put(key, this.clock.now());
    }

    public final void recordLabel(TaskKey key, boolean success) {
        // An unknown key throws NullPointerException here; the callers in this class check
        // tasksById first.
        TaskKey timingKey = ((TrackedTask) this.tasksById.get(key)).timingKey;
        // The time is measured from when the timing key started, which may differ from the key
        // that just finished.
        if (this.startTimes.containsKey(timingKey)) {
            String prefix = true != success ? "f." : "s.";
            long elapsed = this.clock.now() - ((Long) this.startTimes.get(timingKey)).longValue();
            ConcurrentHashMap<String, String> concurrentHashMap = this.host.attributes;
            String concat = "label.".concat(((TrackedTask) this.tasksById.get(key)).label);
            String l = Long.toString(elapsed);
            // A failed task with label x whose timing key started at 1000 and ends at 1250 stores
            // label.x = f.250.
            String concat2 = prefix.concat(String.valueOf(l));
            concurrentHashMap.put(concat, concat2);
        }
    }

    @Override
    public final void onTaskSucceeded(String str, TaskKey key) {
        // A key that was never started writes no task entry but can still get a label entry.
        if (this.startTimes.containsKey(key)) {
            long elapsed = this.clock.now() - ((Long) this.startTimes.get(key)).longValue();
            // String.valueOf turns a null name into task.null.
            String concat = "task.".concat(String.valueOf(str));
            String l = Long.toString(elapsed);
            String concat2 = "s.".concat(String.valueOf(l));
            this.host.attributes.put(concat, concat2);
        }
        if (this.tasksById.containsKey(key)) {
            recordLabel(key, true);
        }
    }

    @Override
    public final void onTaskFailed(TaskKey key, String str, Throwable t) {
        if (this.startTimes.containsKey(key)) {
            long elapsed = this.clock.now() - ((Long) this.startTimes.get(key)).longValue();
            String concat = "task.".concat(String.valueOf(str));
            String l = Long.toString(elapsed);
            String concat2 = "f.".concat(String.valueOf(l));
            this.host.attributes.put(concat, concat2);
        }
        if (this.tasksById.containsKey(key)) {
            recordLabel(key, false);
        }
    }

}
