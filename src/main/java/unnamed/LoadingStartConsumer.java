/*
 * Subscription hook for BaseViewModel.execute. It sets loadingLiveData to true when the strategy
 * is VISIBLE or START_ONLY; LoadingEndConsumer and ErrorHandlingConsumer clear the flag later.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStartConsumer<T> implements Consumer<Object> {
    public final LoadingIndicator loadingStrategy;
    public final BaseViewModel viewModel;

    public LoadingStartConsumer(LoadingIndicator loadingIndicator, BaseViewModel baseViewModel) {
        this.loadingStrategy = loadingIndicator;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void accept(Object o) {
        // The argument is the new subscription's Disposable, and the cast throws for anything
        // else.
        Intrinsics.checkNotNullParameter((Disposable) o, "it");
        LoadingIndicator loadingIndicator = this.loadingStrategy;
        if (loadingIndicator == LoadingIndicator.VISIBLE || loadingIndicator == LoadingIndicator.START_ONLY) {
            // setValue must run on the main thread, so the request must be subscribed from there.
            this.viewModel.loadingLiveData.setValue(true);
        }
    }
}
