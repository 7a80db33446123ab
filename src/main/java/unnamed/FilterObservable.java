/*
 * Reactive filter stage: e wraps a subscriber in a FilterObserver holding the predicate and passes
 * it to a.b. Pushed items go through a, and the queue path through poll applies the same test to
 * items taken from c.
 */
package unnamed;

public final class FilterObservable<T> extends b0<T, T> {
    public final HB0<? super T> predicate;


    public FilterObservable(Pu0<T> source, HB0<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void e(Su0<? super T> observer) {
        FilterObserver<T> filterObserver = new FilterObserver<>(observer, predicate);
        a.b(filterObserver);
    }

    public static final class FilterObserver<T> extends Th<T, T> {
        public final HB0<? super T> predicate;


        public FilterObserver(Su0<? super T> observer, HB0<? super T> predicate) {
            super(observer);
            this.predicate = predicate;
        }

        @Override
        public final void a(T item) {
            Su0<? super T> downstream = this.a;

            boolean test;
            try {
                test = this.predicate.test(item);
            } catch (Throwable error) {
                v32.Q(error);
                b.j();
                onError(error);
                return;
            }
            if (test) {
                downstream.a(item);
            }
        }

        @Override
        public final T poll() {
            Object item;
            // skip queued items that the predicate rejects
            while (true) {
                item = this.c.poll();
                if (item == null) {
                    break;
                }
                // Unlike in a, an exception from the predicate here is not caught and leaves poll;
                // a null from c returns null.
                boolean test = this.predicate.test((T) item);
                if (test) {
                    break;
                }
            }
            return (T) item;
        }
    }
}
