/*
 * Runs RxJava-style work on an Android Handler: scheduleDirect posts a single task, while
 * createWorker returns a HandlerWorker that can cancel everything it posted with one dispose call.
 * Each task is wrapped in a ScheduledRunnable that sends its errors to RxJavaPlugins and cancels
 * itself by removing its own callback. Both paths post asynchronous messages because the only
 * constructor sets async to true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final boolean async;
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
        this.async = true;
    }

    @Override // unnamed.Scheduler
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler, this.async);
    }

    @Override // unnamed.Scheduler
    @SuppressLint("NewApi")
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit != null) {
            ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
            Message obtain = Message.obtain(this.handler, scheduledRunnable);
            if (this.async) {
                // Asynchronous messages are not held back by the looper's synchronous barriers;
                // the call needs API 22, hence the lint suppression.
                obtain.setAsynchronous(true);
            }
            // The delay is converted to milliseconds for the handler, so 2 with TimeUnit.SECONDS
            // posts after 2000 ms; the returned wrapper can cancel it.
            this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
            return scheduledRunnable;
        } else {
            throw new NullPointerException("unit == null");
        }
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Runnable delegate;
        public final Handler handler;

        @Override // unnamed.Disposable
        public final void dispose() {
            // Removes only still-pending posts of this wrapper; a run already in progress is not
            // interrupted.
            this.handler.removeCallbacks(this);
        }

        public ScheduledRunnable(Handler handler, Runnable runnable) {
            this.handler = handler;
            this.delegate = runnable;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                this.delegate.run();
            } catch (Throwable error) {
                // Errors go to the global RxJava error hook instead of being thrown on the
                // handler's thread.
                RxJavaPlugins.onError(error);
            }
        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public volatile boolean disposed;
        public final boolean async;
        public final Handler handler;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override // unnamed.Scheduler.Worker
        @SuppressLint("NewApi")
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            if (runnable == null) {
                throw new NullPointerException("run == null");
            } else if (timeUnit != null) {
                // A disposed worker schedules nothing and returns an already-empty disposable.
                if (this.disposed) {
                    return EmptyDisposable.INSTANCE;
                }
                ScheduledRunnable scheduledRunnable = new ScheduledRunnable(this.handler, runnable);
                Message obtain = Message.obtain(this.handler, scheduledRunnable);
                // Tagging the message with the worker lets dispose remove every message this
                // worker posted through one removeCallbacksAndMessages(this) call.
                obtain.obj = this;
                if (this.async) {
                    obtain.setAsynchronous(true);
                }
                this.handler.sendMessageDelayed(obtain, timeUnit.toMillis(delay));
                // dispose may run on another thread between the first check and the send; this
                // second check removes the just-posted task so it cannot run after disposal.
                if (!this.disposed) {
                    return scheduledRunnable;
                }
                this.handler.removeCallbacks(scheduledRunnable);
                return EmptyDisposable.INSTANCE;
            } else {
                throw new NullPointerException("unit == null");
            }
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            // The flag is volatile so schedule calls on other threads see the disposal at once.
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }
}
