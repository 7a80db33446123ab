/*
 * Process-wide singleton that posts Runnables to the Android main thread. getInstance creates the
 * one instance lazily with double-checked locking. postToMainThread creates the main-looper
 * Handler in the shared DefaultExecutor on first use and then posts through it.
 */
package unnamed;

import android.os.Looper;

public final class MainExecutor extends BaseObject {
    public static final ExecutorAdapter utils = new ExecutorAdapter();
    /**
     * volatile makes the fully built instance visible to threads that read it without taking the
     * lock.
     */
    public static volatile MainExecutor instance;

    public final DefaultExecutor handlerHolder = new DefaultExecutor();

    public MainExecutor() {
        super(24);
    }

    public static MainExecutor getInstance() {
        // Double-Checked Locking
        if (instance != null) {
            return instance;
        }
        synchronized (MainExecutor.class) {
            // Checked again under the lock, because another thread may have created the instance
            // after the first check.
            if (instance == null) {
                instance = new MainExecutor();
            }
        }

        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultExecutor handlerHolder = this.handlerHolder;
        // Lazily create the main-thread handler under the executor's lock
        if (handlerHolder.mainHandler == null) {
            Object lock = handlerHolder.lock;
            synchronized (lock) {
                // Checked again under the lock so that two threads racing on first use create only
                // one handler.
                if (handlerHolder.mainHandler == null) {
                    handlerHolder.mainHandler = DefaultExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }

        // The post is queued, so the runnable runs later on the main thread even if the caller is
        // already on that thread.
        handlerHolder.mainHandler.post(runnable);
    }
}
