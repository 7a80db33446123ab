package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;

/**
 * Small helpers of the screens and view models: observing a LiveData with a lambda, and running a
 * Single on the io scheduler with its result on the main thread.
 */
public final class FlowObserver {

    private FlowObserver() {
    }

    /** Observes liveData for owner's lifecycle; each non-null value goes to body. */
    public static <T> void observe(LifecycleOwner owner, LiveData<T> liveData, Function1<? super T, ?> body) {
        liveData.observe(owner, value -> {
            if (value != null) {
                body.invoke(value);
            }
        });
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> Single<T> prepare(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Single<T> applySchedulers(Single<T> single) {
        return prepare(single);
    }
}
