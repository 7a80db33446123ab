/*
 * Dispatches ad load events to a set of listeners and can arm a load timeout. The constructor also
 * registers the ad unit loader as a listener that runs on the load executor. scheduleTimeout reads
 * a timeout in milliseconds from a flag and schedules a DeferredTask. If a load then fails,
 * onLoadFailed cancels that task before dispatching the failure, unless finished is set.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzdif;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutScheduler extends ListenerDispatcher implements AdLoadListener {
   public final ScheduledExecutorService scheduler;
   /**
    * Once this is true, onLoadFailed returns at once: it neither cancels the timeout nor
    * dispatches the failure.
    */
   public boolean finished;
   public ScheduledFuture timeoutTask;

   public TimeoutScheduler(AdUnitLoader adUnitLoader, Set listeners, AdExecutor loadExecutor, ScheduledExecutorService scheduler) {
      super(listeners);
      this.finished = false;
      this.scheduler = scheduler;
      this.addListener(adUnitLoader, loadExecutor);
   }

   @Override
   public final void onLoadFailed(zzdif failure) {
      if (this.finished) {
         return;
      }

      Future task = this.timeoutTask;
      if (task != null) {
         // cancel(true) stops a pending timeout task, and interrupts it if it is already running.
         // If no timeout was ever scheduled, the field is null and nothing is cancelled.
         task.cancel(true);
      }

      this.dispatch(new ValueListenerCall(failure, 16));
   }

   @Override
   public final void onError(zze error) {
      this.dispatch(new ErrorListenerCall(error, 10));
   }

   public final void scheduleTimeout() {
      IntFlag flag = Flags.LOAD_TIMEOUT_MS;
      FlagRegistry registry = FlagRegistry.INSTANCE;
      int timeoutMs = (Integer)registry.store.get(flag);
      DeferredTask task = new DeferredTask(this, 5);
      // The flag value is widened to long, so a value of 5000 runs the task 5 seconds later. A
      // second call overwrites timeoutTask, which leaves only the newest task cancellable from
      // onLoadFailed.
      this.timeoutTask = this.scheduler.schedule(task, (long)timeoutMs, TimeUnit.MILLISECONDS);
   }

   @Override
   public final void onLoaded() {
      this.dispatch(ListenerCalls.LOADED);
   }
}
