package unnamed;

import android.app.Application;

import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.profile.UserProfileManager;

import retrofit2.HttpException;

/**
 * Base for view models that run Single requests through shared loading and error LiveData.
 * Subscriptions are collected in disposables.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public final DisposableBag disposables = new DisposableBag();
    public final MutableErrorLiveData<Throwable> errorLiveData = new MutableErrorLiveData<>();
    public UserProfileManager userProfileManager;
    public final MutableErrorLiveData<Boolean> loadingLiveData = new MutableErrorLiveData<>();

    @Override
    public void d() {
        this.disposables.dispose();
    }

    public BaseViewModel(Application application) {
        super(application);
        Intrinsics.f(application, "app");
    }

    /**
     * Throws when userProfileManager has not been assigned, so it must be set before any request
     * or token read.
     */
    public final UserProfileManager getUserProfileManager() {
        UserProfileManager userProfileManager2 = this.userProfileManager;
        if (userProfileManager2 != null) {
            return userProfileManager2;
        }
        Intrinsics.m("userProfileManager");
        throw null;
    }

    public final boolean isLoading() {
        // No value posted yet counts as not loading.
        Boolean bool = this.loadingLiveData.d();
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }

    public final <T> void execute(Single<T> single, LoadingIndicator loadingIndicator, SingleTransformer<T, T> transformer) {
        // Order matters. The token refresh wraps the raw request, the loading start runs on
        // subscribe, and the caller's transformer goes last, so its side effects run before the
        // final consumers.
        Single chain = FlowObserver.prepare(single.compose(new RefreshTokenTransformer<>(getUserProfileManager(), "BaseViewModel"))).doOnSubscribe(new LoadingStartConsumer<>(loadingIndicator, this)).compose(transformer);
        LoadingEndConsumer loadingEndConsumer = new LoadingEndConsumer<>(loadingIndicator, this);
        ErrorHandlingConsumer errorHandlingConsumer = new ErrorHandlingConsumer<>(loadingIndicator, this);
        // Success only ends loading. Errors go to ErrorHandlingConsumer, which logs them and also
        // ends loading.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(loadingEndConsumer, errorHandlingConsumer);
        chain.subscribe(observer);
        // Registered here so that d() disposes it.
        DisposableUtils.addTo(observer, this);
    }

    /**
     * errorAction may be null. The $default variant passes null.
     */
    public final <T, T1> void executeSingle(Single<T> single, Function1<? super Throwable, Unit> errorAction, Function1<? super T, ? extends T1> mapper, LoadingIndicator loadingIndicator) {
        Intrinsics.f(single, "single");
        Intrinsics.f(loadingIndicator, "loadingStrategy");
        // The mapper runs only for its side effect. Its result is dropped and the original value
        // passes on downstream.
        execute(single, loadingIndicator, new ExceptionHandlingTransformer<>(errorAction, mapper));
    }

    public final <T> void executeWithResult(Single<T> single, MutableLiveData<Throwable> fail, MutableLiveData<T> mutableLiveData, LoadingIndicator loadingIndicator) {
        Intrinsics.f(single, "single");
        Intrinsics.f(fail, "fail");
        Intrinsics.f(loadingIndicator, "loadingStrategy");
        execute(single, loadingIndicator, new ResultTransformer<>(mutableLiveData, fail));
    }

    public final <T, T1> void executeMapped(Single<T> single, MutableLiveData<Throwable> liveData, MutableLiveData<T1> liveData1, LoadingIndicator loadingIndicator, Function1<? super T, ? extends T1> mapper) {
        Intrinsics.f(single, "single");
        Intrinsics.f(liveData, "fail");
        Intrinsics.f(liveData1, "success");
        Intrinsics.f(loadingIndicator, "loadingStrategy");
        Intrinsics.f(mapper, "mapper");
        execute(single, loadingIndicator, new MappingTransformer<>(liveData1, liveData, mapper));
    }

    // Bit 2 of the mask selects the default error callback, bit 8 the default loading strategy.
    public static void executeSingle$default(BaseViewModel baseViewModel, Single single, ErrorCallback errorCallback, Function1 mapper, LoadingIndicator loadingIndicator, int mask) {
        if ((mask & 2) != 0) {
            errorCallback = null;
        }
        if ((mask & 8) != 0) {
            // Default loading strategy shows the indicator and clears it again.
            loadingIndicator = LoadingIndicator.VISIBLE;
        }
        baseViewModel.executeSingle(single, errorCallback, mapper, loadingIndicator);
    }

    // Bit 2 of the mask selects the default error live data, bit 8 the default loading strategy.
    public static void executeWithResult$default(BaseViewModel baseViewModel, Single single, MutableErrorLiveData fail, MutableLiveData mutableLiveData, LoadingIndicator loadingIndicator, int mask) {
        if ((mask & 2) != 0) {
            // Default failure target is the shared errorLiveData.
            fail = baseViewModel.errorLiveData;
        }
        if ((mask & 8) != 0) {
            loadingIndicator = LoadingIndicator.VISIBLE;
        }
        baseViewModel.executeWithResult(single, fail, mutableLiveData, loadingIndicator);
    }

    /**
     * Posts the success value to successAction, which may be null, and posts errors to fail. The
     * value itself passes through unchanged.
     */
    public final class ResultTransformer<T> implements SingleTransformer<T, T> {
        public final MutableLiveData<T> successAction;
        public final MutableLiveData<Throwable> errorAction;

        public ResultTransformer(MutableLiveData<T> mutableLiveData, MutableLiveData<Throwable> mutableLiveData2) {
            Intrinsics.f(mutableLiveData2, "fail");
            this.successAction = mutableLiveData;
            this.errorAction = mutableLiveData2;
        }

        @Override
        public final SingleSource<T> apply(Single<T> upstream) {
            Intrinsics.f(upstream, "upstream");
            return new DoOnSuccessSingle<>(upstream, new Consumer() {
                @Override
                public final void accept(Object it) {
                    Intrinsics.f(it, "it");
                    MutableLiveData successAction = ResultTransformer.this.successAction;
                    if (successAction != null) {
                        successAction.j(it);
                    }
                }
            }).doOnError(new Consumer() {
                @Override
                public final void accept(Object o) {
                    Throwable th = (Throwable) o;
                    Intrinsics.f(th, "it");
                    ResultTransformer.this.errorAction.j(th);
                }
            });
        }
    }

    /**
     * Calls the mapper on success. On error, calls the optional callback and then posts to the
     * shared errorLiveData.
     */
    public final class ExceptionHandlingTransformer<T, T1> implements SingleTransformer<T, T> {
        public final Function1<Throwable, Unit> errorAction;
        public final Function1<T, T1> mapper;

        public ExceptionHandlingTransformer(Function1<? super Throwable, Unit> errorAction, Function1<? super T, ? extends T1> mapper) {
            this.errorAction = (Function1<Throwable, Unit>) errorAction;
            this.mapper = (Function1<T, T1>) mapper;
        }

        @Override
        public final SingleSource<T> apply(Single<T> upstream) {
            Intrinsics.f(upstream, "upstream");
            return new DoOnSuccessSingle<>(upstream, new Consumer() {
                @Override
                public final void accept(Object it) {
                    Intrinsics.f(it, "it");
                    ExceptionHandlingTransformer.this.mapper.invoke((T) it);
                }
            }).doOnError(new Consumer() {
                @Override
                public final void accept(Object o) {
                    Throwable th = (Throwable) o;
                    Intrinsics.f(th, "it");
                    Function1 errorAction = ExceptionHandlingTransformer.this.errorAction;
                    if (errorAction != null) {
                        errorAction.invoke(th);
                    }

                    // The shared errorLiveData always receives the error, even when a callback
                    // already handled it.
                    BaseViewModel.this.errorLiveData.j(th);
                }
            });
        }
    }

    /**
     * Posts the mapper's result to the success LiveData and posts errors to fail. The upstream
     * value is passed on unchanged.
     */
    public final class MappingTransformer<T, T1> implements SingleTransformer<T, T> {
        public final MutableLiveData<Throwable> errorAction;
        public final Function1<T, T1> mapper;
        public final MutableLiveData<T1> successAction;

        public MappingTransformer(MutableLiveData liveData, MutableLiveData fail, Function1 mapper) {
            Intrinsics.f(liveData, "liveData");
            Intrinsics.f(fail, "fail");
            Intrinsics.f(mapper, "mapper");
            this.successAction = liveData;
            this.errorAction = fail;
            this.mapper = mapper;
        }

        @Override
        public final SingleSource<T> apply(Single<T> upstream) {
            Intrinsics.f(upstream, "upstream");
            return new DoOnSuccessSingle<>(upstream, new Consumer() {
                @Override
                public final void accept(Object it) {
                    Intrinsics.f(it, "it");
                    MappingTransformer.this.successAction.j(MappingTransformer.this.mapper.invoke((T) it));
                }
            }).doOnError(new Consumer() {
                @Override
                public final void accept(Object o) {
                    Throwable th = (Throwable) o;
                    Intrinsics.f(th, "it");
                    MappingTransformer.this.errorAction.j(th);
                }
            });
        }
    }

    public static void logRequestError(String origin, Throwable th) {
        Intrinsics.f(th, "th");
        Intrinsics.f(origin, "origin");
        // Only HTTP 404 is reported. The origin goes into the message of the wrapping exception,
        // and all other errors are ignored.
        if ((th instanceof HttpException) && ((HttpException) th).code() == 404) {
            Analytics.logError(new Exception("Origin : " + origin, th));
        }
    }

    public final String getToken() {
        // Needs userProfileManager to be set, like every request.
        return getUserProfileManager().token();
    }
}
