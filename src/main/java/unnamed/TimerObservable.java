/*
 * Emits 0, 1, 2 and so on to each subscriber: the first after initialDelay, then one every period
 * in unit, on the given scheduler. On subscribe an IntervalTask is created and given to the
 * subscriber through l, and then its periodic run is scheduled.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends wu0<Long> {
	  public final vN0 scheduler;
	  public final long initialDelay;
	  public final long period;
	  public final TimeUnit unit;

	  public TimerObservable(long initialDelay, long period, TimeUnit unit, ev scheduler) {
	    this.initialDelay = initialDelay;
	    this.period = period;
	    this.unit = unit;
	    this.scheduler = scheduler;
	  }

	  @Override
	  public final void e(final Su0<? super Long> child) {
	    IntervalTask count = new IntervalTask(child);
	    child.l(count);

	    vN0 sch = scheduler;
	    // For a G71 scheduler, a worker is made and attached to the task before scheduling on it;
	    // other schedulers schedule directly and the returned handle is attached.
	    if (sch instanceof G71) {
	      vN0.c worker = new G71.c();
	      pI.d(count, worker);
	      worker.d(count, initialDelay, period, unit);
	    } else {
	      hI d = sch.d(count, initialDelay, period, unit);
	      pI.d(count, d);
	    }
	  }

	  public static final class IntervalTask extends AtomicReference<hI> implements hI, Runnable {

	    private static final long serialVersionUID = 346773832286157679L;

	    final Su0<? super Long> downstream;

	    long count;

	    public IntervalTask(Su0<? super Long> downstream) {
	      this.downstream = downstream;
	    }

	    @Override
	    public final void run() {
	      // Ticks that arrive after disposal are dropped, and count advances only on delivered
	      // ticks.
	      if (get() != pI.DISPOSED) {
	        downstream.a(count++);
	      }
	    }

	    @Override
	    public final void j() {
	      pI.a(this);
	    }
	  }
	}
