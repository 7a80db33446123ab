/*
 * Base for view models that run RxJava Single requests and publish loading state and errors
 * through LiveData. Every request goes through the generic execute. The single is wrapped by the
 * token-refresh transformer and then by FlowObserver.prepare. Loading is raised on subscribe, and
 * a transformer chosen by the entry point routes the value or error to LiveData or callbacks.
 * LoadingEndConsumer or ErrorHandlingConsumer then clears loading. Each subscription is kept in
 * disposables until onCleared. userProfileManager must be assigned before any request or token
 * read. The static methods that take a mask fill in Kotlin-style defaults before they delegate.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evnetia.androidside.api.RefreshTokenTransformer;
import com.evnetia.androidside.api.profile.UserProfileManager;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

public abstract class BaseViewModel extends AndroidViewModel {
    /**
     * Holds every subscription started by execute; onCleared disposes all of them, so no callback
     * writes LiveData after the view model is cleared.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Shared error sink: it is the default fail target, and ExceptionHandlingTransformer writes
     * every failure here.
     */
    public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    /**
     * The constructor does not set this; it must be assigned before execute or getToken, or
     * getUserProfileManager throws.
     */
    public UserProfileManager userProfileManager;
    /**
     * Null until the first request that uses a loading strategy; isLoading reads null as false.
     */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    @Override
    protected void onCleared() {
        // Disposing the composite also makes any later add dispose its argument at once, so
        // requests started after clearing never run their callbacks.
        this.disposables.dispose();
    }

    public BaseViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }

    public final UserProfileManager getUserProfileManager() {
        UserProfileManager userProfileManager2 = this.userProfileManager;
        if (userProfileManager2 != null) {
            return userProfileManager2;
        }
        // Throws UninitializedPropertyAccessException naming userProfileManager; the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("userProfileManager");
        throw null;
    }

    public final boolean isLoading() {
        Boolean bool = this.loadingLiveData.getValue();
        if (bool == null) {
            return false;
        }
        return bool.booleanValue();
    }

    public final <T> void execute(Single<T> single, LoadingIndicator loadingIndicator, SingleTransformer<T, T> transformer) {
        // Token refresh wraps the raw single first, then prepare runs, then loading starts on
        // subscription. The caller's transformer is composed last, so its success and error side
        // effects run before the subscribe consumers end loading.
        Single<T> chain = FlowObserver.prepare(single.compose(new RefreshTokenTransformer<>(getUserProfileManager(), "BaseViewModel"))).doOnSubscribe(new LoadingStartConsumer<>(loadingIndicator, this)).compose(transformer);
        // On success this only clears loading; delivering the value is left to the transformer.
        LoadingEndConsumer<T> loadingEndConsumer = new LoadingEndConsumer<>(loadingIndicator, this);
        ErrorHandlingConsumer<T> errorHandlingConsumer = new ErrorHandlingConsumer<>(loadingIndicator, this);
        // The error consumer is supplied, so a failed request never reaches RxJava's global error
        // handler.
        Disposable observer = chain.subscribe(loadingEndConsumer, errorHandlingConsumer);
        // Registered here so that onCleared() disposes it.
        this.disposables.add(observer);
    }

    /**
     * Here results come back through callbacks, not through a LiveData passed in: the mapper sees
     * each success, and failures reach errorAction, when there is one, and errorLiveData.
     */
    public final <T, T1> void executeSingle(Single<T> single, Function1<? super Throwable, Unit> errorAction, Function1<? super T, ? extends T1> mapper, LoadingIndicator loadingIndicator) {
        Intrinsics.checkNotNullParameter(single, "single");
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingStrategy");
        execute(single, loadingIndicator, new ExceptionHandlingTransformer<>(errorAction, mapper));
    }

    /**
     * mutableLiveData may be null; successes are then dropped and only errors reach fail.
     */
    public final <T> void executeWithResult(Single<T> single, MutableLiveData<Throwable> fail, MutableLiveData<T> mutableLiveData, LoadingIndicator loadingIndicator) {
        Intrinsics.checkNotNullParameter(single, "single");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingStrategy");
        execute(single, loadingIndicator, new ResultTransformer<>(mutableLiveData, fail));
    }

    /**
     * On success liveData1 receives mapper's result; on failure liveData receives the error.
     */
    public final <T, T1> void executeMapped(Single<T> single, MutableLiveData<Throwable> liveData, MutableLiveData<T1> liveData1, LoadingIndicator loadingIndicator, Function1<? super T, ? extends T1> mapper) {
        Intrinsics.checkNotNullParameter(single, "single");
        Intrinsics.checkNotNullParameter(liveData, "fail");
        Intrinsics.checkNotNullParameter(liveData1, "success");
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingStrategy");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        execute(single, loadingIndicator, new MappingTransformer<>(liveData1, liveData, mapper));
    }

    /** The plain form: the value goes to result, errors to errorLiveData, with the loading shown. */
    public final <T> void execute(Single<T> single, MutableLiveData<T> result) {
        executeWithResult(single, this.errorLiveData, result, LoadingIndicator.VISIBLE);
    }

    /** The static form with defaults that Java callers use: see executeWithResult$default. */
    public static void request(BaseViewModel baseViewModel, Single single, MutableLiveData fail, MutableLiveData mutableLiveData, LoadingIndicator loadingIndicator, int mask, Object unused) {
        executeWithResult$default(baseViewModel, single, fail, mutableLiveData, loadingIndicator, mask);
    }

    /* The other static forms that callers use for the same two requests (Kotlin's $default calls
     * under their names): the mask works as in executeWithResult$default / executeSingle$default. */
    public static void requestInto(BaseViewModel baseViewModel, Single single, MutableLiveData fail, MutableLiveData mutableLiveData, LoadingIndicator loadingIndicator, int mask, Object unused) {
        executeWithResult$default(baseViewModel, single, fail, mutableLiveData, loadingIndicator, mask);
    }

    /**
     * Same delegation as requestInto, minus the trailing unused parameter; executeDefault and the
     * static executeWithResult below are identical to it.
     */
    public static void launchRequest(BaseViewModel baseViewModel, Single single, MutableLiveData fail, MutableLiveData mutableLiveData, LoadingIndicator loadingIndicator, int mask) {
        executeWithResult$default(baseViewModel, single, fail, mutableLiveData, loadingIndicator, mask);
    }

    public static void executeDefault(BaseViewModel baseViewModel, Single single, MutableLiveData fail, MutableLiveData mutableLiveData, LoadingIndicator loadingIndicator, int mask) {
        executeWithResult$default(baseViewModel, single, fail, mutableLiveData, loadingIndicator, mask);
    }

    public static void executeWithResult(BaseViewModel baseViewModel, Single single, MutableLiveData fail, MutableLiveData mutableLiveData, LoadingIndicator loadingIndicator, int mask) {
        executeWithResult$default(baseViewModel, single, fail, mutableLiveData, loadingIndicator, mask);
    }

    /**
     * Unlike the other static forms, this one goes to executeSingle$default, so mask bit 2 selects
     * a null error callback, not errorLiveData.
     */
    public static void execute(BaseViewModel baseViewModel, Single single, Function1 errorCallback, Function1 mapper, LoadingIndicator loadingIndicator, int mask) {
        executeSingle$default(baseViewModel, single, errorCallback, mapper, loadingIndicator, mask);
    }

    /** executeMapped with defaults: bit 2 of the mask gives errorLiveData as fail, bit 8 VISIBLE. */
    public static void requestMapped(BaseViewModel baseViewModel, Single single, MutableLiveData fail, MutableLiveData success, LoadingIndicator loadingIndicator, Function1 mapper, int mask, Object unused) {
        // Example: mask 10 (2 plus 8) replaces both fail and the loading strategy. With mask 0 the
        // caller's values stand, so fail must then be non-null or executeMapped throws.
        if ((mask & 2) != 0) {
            fail = baseViewModel.errorLiveData;
        }
        if ((mask & 8) != 0) {
            loadingIndicator = LoadingIndicator.VISIBLE;
        }
        baseViewModel.executeMapped(single, fail, success, loadingIndicator, mapper);
    }

    /** The session's token (getToken); the other arguments are the Kotlin default call's. */
    public static String authToken(BaseViewModel baseViewModel, Object unused, int mask, Object unused2) {
        return baseViewModel.getToken();
    }

    // Bit 2 of the mask selects the default error callback, bit 8 the default loading strategy.
    public static void executeSingle$default(BaseViewModel baseViewModel, Single single, Function1 errorCallback, Function1 mapper, LoadingIndicator loadingIndicator, int mask) {
        // With bit 2 set the callback is null, so a failure only writes errorLiveData.
        if ((mask & 2) != 0) {
            errorCallback = null;
        }
        if ((mask & 8) != 0) {
            loadingIndicator = LoadingIndicator.VISIBLE;
        }
        baseViewModel.executeSingle(single, errorCallback, mapper, loadingIndicator);
    }

    // Bit 2 of the mask selects the default error live data, bit 8 the default loading strategy.
    public static void executeWithResult$default(BaseViewModel baseViewModel, Single single, MutableLiveData fail, MutableLiveData mutableLiveData, LoadingIndicator loadingIndicator, int mask) {
        // Example: mask 8 keeps the caller's fail but forces VISIBLE, so loadingLiveData becomes
        // true on subscribe and false on either outcome.
        if ((mask & 2) != 0) {
            fail = baseViewModel.errorLiveData;
        }
        if ((mask & 8) != 0) {
            loadingIndicator = LoadingIndicator.VISIBLE;
        }
        baseViewModel.executeWithResult(single, fail, mutableLiveData, loadingIndicator);
    }

    /**
     * Transformer used by executeWithResult; it copies the value into successAction when that is
     * non-null and the error into errorAction.
     */
    public final class ResultTransformer<T> implements SingleTransformer<T, T> {
        public final MutableLiveData<T> successAction;
        public final MutableLiveData<Throwable> errorAction;

        public ResultTransformer(MutableLiveData<T> mutableLiveData, MutableLiveData<Throwable> mutableLiveData2) {
            Intrinsics.checkNotNullParameter(mutableLiveData2, "fail");
            this.successAction = mutableLiveData;
            this.errorAction = mutableLiveData2;
        }

        @Override
        public final SingleSource<T> apply(Single<T> upstream) {
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            // doOnSuccess and doOnError only observe. The value or error still flows on to
            // execute's consumers, so errors are still logged and loading still ends.
            return upstream.doOnSuccess(new Consumer<T>() {
                @Override
                public final void accept(T it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    MutableLiveData successAction = ResultTransformer.this.successAction;
                    if (successAction != null) {
                        successAction.setValue(it);
                    }
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable o) {
                    Throwable th = o;
                    Intrinsics.checkNotNullParameter(th, "it");
                    ResultTransformer.this.errorAction.setValue(th);
                }
            });
        }
    }

    /**
     * Transformer used by executeSingle; the stream's type is left as T, and T1 exists only as the
     * mapper's result type.
     */
    public final class ExceptionHandlingTransformer<T, T1> implements SingleTransformer<T, T> {
        public final Function1<Throwable, Unit> errorAction;
        public final Function1<T, T1> mapper;

        public ExceptionHandlingTransformer(Function1<? super Throwable, Unit> errorAction, Function1<? super T, ? extends T1> mapper) {
            // Unchecked casts narrow the wildcard types so that both functions can be invoked
            // directly with T and Throwable.
            this.errorAction = (Function1<Throwable, Unit>) errorAction;
            this.mapper = (Function1<T, T1>) mapper;
        }

        @Override
        public final SingleSource<T> apply(Single<T> upstream) {
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            return upstream.doOnSuccess(new Consumer<T>() {
                @Override
                public final void accept(T it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The mapper's return value is discarded; it runs only for its effect.
                    ExceptionHandlingTransformer.this.mapper.invoke((T) it);
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable o) {
                    Throwable th = o;
                    Intrinsics.checkNotNullParameter(th, "it");
                    Function1 errorAction = ExceptionHandlingTransformer.this.errorAction;
                    if (errorAction != null) {
                        errorAction.invoke(th);
                    }

                    // This runs after errorAction, whether or not one was given, so observers of
                    // errorLiveData see every failure of these requests.
                    BaseViewModel.this.errorLiveData.setValue(th);
                }
            });
        }
    }

    /**
     * Transformer used by executeMapped; it stores the mapped value in successAction while the
     * stream itself still emits the original T.
     */
    public final class MappingTransformer<T, T1> implements SingleTransformer<T, T> {
        public final MutableLiveData<Throwable> errorAction;
        public final Function1<T, T1> mapper;
        public final MutableLiveData<T1> successAction;

        public MappingTransformer(MutableLiveData liveData, MutableLiveData fail, Function1 mapper) {
            Intrinsics.checkNotNullParameter(liveData, "liveData");
            Intrinsics.checkNotNullParameter(fail, "fail");
            Intrinsics.checkNotNullParameter(mapper, "mapper");
            this.successAction = liveData;
            this.errorAction = fail;
            this.mapper = mapper;
        }

        @Override
        public final SingleSource<T> apply(Single<T> upstream) {
            Intrinsics.checkNotNullParameter(upstream, "upstream");
            return upstream.doOnSuccess(new Consumer<T>() {
                @Override
                public final void accept(T it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // LiveData.setValue must be called on the main thread, so the chain has to
                    // deliver success there.
                    MappingTransformer.this.successAction.setValue(MappingTransformer.this.mapper.invoke((T) it));
                }
            }).doOnError(new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable o) {
                    Throwable th = o;
                    Intrinsics.checkNotNullParameter(th, "it");
                    MappingTransformer.this.errorAction.setValue(th);
                }
            });
        }
    }

    /**
     * Reports only HTTP 404 failures; each is wrapped in an Exception whose message names the
     * origin and whose cause is the original. Any other error is ignored.
     */
    public static void logRequestError(String origin, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "th");
        Intrinsics.checkNotNullParameter(origin, "origin");
        if ((th instanceof HttpException) && ((HttpException) th).code() == 404) {
            Analytics.logError(new Exception("Origin : " + origin, th));
        }
    }

    public final String getToken() {
        // This goes through getUserProfileManager, so it throws in the same way when the manager
        // is unset.
        return getUserProfileManager().token();
    }
}
