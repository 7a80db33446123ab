/*
 * Success handler for BaseViewModel.execute. It clears loadingLiveData when the strategy is
 * VISIBLE or END_ONLY and ignores the value itself.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingEndConsumer<T> implements Consumer<Object> {
    public final LoadingIndicator loadingStrategy;
    public final BaseViewModel viewModel;

    public LoadingEndConsumer(LoadingIndicator loadingIndicator, BaseViewModel baseViewModel) {
        this.loadingStrategy = loadingIndicator;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void accept(Object it) {
        // Throws if the success value is null.
        Intrinsics.checkNotNullParameter(it, "it");
        LoadingIndicator loadingIndicator = this.loadingStrategy;
        if (loadingIndicator == LoadingIndicator.VISIBLE || loadingIndicator == LoadingIndicator.END_ONLY) {
            this.viewModel.loadingLiveData.setValue(false);
        }
    }
}
