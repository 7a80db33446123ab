/*
 * Runnable that first lowers the running thread's priority to 10, the background level, and then
 * runs the subclass's doWork.
 */
package unnamed;

public abstract class PriorityTask implements Runnable {
    public PriorityTask() {
        super();
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(10);
        doWork();
    }

    public abstract void doWork();
}
