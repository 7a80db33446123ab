/*
 * Turns each upstream success into a second source: the mapper's result is subscribed to, and
 * whatever that inner source signals (a value, completion or an error) is passed on downstream.
 * FlatMapMaybeObserver sits on the upstream, and because it extends AtomicReference it also holds
 * the inner subscription's disposable, which InnerMaybeObserver sets once. Downstream receives the
 * outer observer as its single disposable, so dispose reaches both the inner slot and the
 * upstream. Upstream errors and completion go straight downstream without calling the mapper.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapMaybe<T, R> extends MaybeWithUpstream<T, R> {
    public final Mapper<? super T, ? extends MaybeProducer<? extends R>> mapper;

    public SingleFlatMapMaybe(UpstreamSource source, Mapper mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ResultCallback2<? super R> observer) {
        this.source.subscribe(new FlatMapMaybeObserver(observer, mapper));
    }

    public static final class FlatMapMaybeObserver<T, R> extends AtomicReference<DisposableResource> implements ResultCallback2<T>, DisposableResource {
        private static final long serialVersionUID = 4375739915521278546L;
        final ResultCallback2<? super R> downstream;
        final Mapper<? super T, ? extends MaybeProducer<? extends R>> mapper;
        DisposableResource upstream;

        public FlatMapMaybeObserver(ResultCallback2<? super R> downstream, Mapper<? super T, ? extends MaybeProducer<? extends R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void dispose() {
            DisposeHelper.dispose(this);
            this.upstream.dispose();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onSubscribe(DisposableResource upstream) {
            // Accepts an upstream only as judged by DisposeHelper.validate, and only then exposes
            // this observer downstream.
            if (DisposeHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }
        }

        public final boolean isDisposed() {
            return DisposeHelper.isDisposed((DisposableResource) get());
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSuccess(T value) {
            MaybeProducer<? extends R> vk;
            try {
                Object apply = this.mapper.apply(value);
                // A null from the mapper becomes a NullPointerException that is reported through
                // onError like any other mapper failure.
                Objects.requireNonNull(apply, "The mapper returned a null MaybeSource");
                vk = (MaybeProducer<? extends R>) apply;
            } catch (Throwable e) {
                ErrorChecks.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }

            // Subscribes to the inner source only while this observer's inner slot is not marked
            // disposed.
            if (!isDisposed()) {
                vk.subscribe(new InnerMaybeObserver());
            }
        }

        public final class InnerMaybeObserver implements ResultCallback2<R> {
            @Override
            public final void onComplete() {
                FlatMapMaybeObserver.this.downstream.onComplete();
            }

            @Override
            public final void onSubscribe(DisposableResource i) {
                // Stores the inner disposable in the outer observer's slot so a later dispose
                // reaches the inner source too.
                DisposeHelper.setOnce(FlatMapMaybeObserver.this, i);
            }

            @Override
            public final void onError(Throwable e) {
                FlatMapMaybeObserver.this.downstream.onError(e);
            }

            @Override
            public final void onSuccess(R r) {
                FlatMapMaybeObserver.this.downstream.onSuccess(r);
            }
        }
    }
}
