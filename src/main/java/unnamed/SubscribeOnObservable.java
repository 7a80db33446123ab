/*
 * Moves the subscription to the source onto a scheduler: subscribeActual wraps the downstream
 * observer, hands the wrapper to it through onSubscribe, then schedules a task that subscribes the
 * source with that wrapper. Events pass through unchanged, on whatever thread the source emits
 * them. The wrapper holds two handles, one for the scheduled task and one for the source's
 * subscription, and dispose cancels both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final Scheduler scheduler;

    public SubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SubscribeOnObserver subscribeOnObserver = new SubscribeOnObserver(observer);
        // onSubscribe runs before scheduling, so the downstream can dispose even before the source
        // has been subscribed.
        observer.onSubscribe(subscribeOnObserver);
        SubscribeTask subscribeTask = new SubscribeTask(subscribeOnObserver);
        // The task's handle goes into the wrapper itself, which is the AtomicReference; setOnce
        // keeps only the first handle stored there.
        DisposableHelper.setOnce(subscribeOnObserver, this.scheduler.scheduleDirect(subscribeTask));
    }

    public final class SubscribeTask implements Runnable {
        public final SubscribeOnObserver<T> observer;

        public SubscribeTask(SubscribeOnObserver<T> observer) {
            this.observer = observer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            SubscribeOnObservable.this.source.subscribe(this.observer);
        }
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
        private static final long serialVersionUID = 8094547886072529208L;
        final Observer<? super T> downstream;
        final AtomicReference<Disposable> upstream;

        public SubscribeOnObserver(Observer<? super T> downstream) {
            this.downstream = downstream;
            this.upstream = new AtomicReference<>();
        }

        @Override // unnamed.Observer
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // unnamed.Disposable
        public final void dispose() {
            DisposableHelper.dispose(this.upstream);
            DisposableHelper.dispose(this);
        }

        @Override // unnamed.Observer
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.Observer
        public final void onSubscribe(Disposable disposable) {
            // The source's handle is stored once in upstream, apart from the task handle kept in
            // the wrapper itself.
            DisposableHelper.setOnce(this.upstream, disposable);
        }

        @Override // unnamed.Observer
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
