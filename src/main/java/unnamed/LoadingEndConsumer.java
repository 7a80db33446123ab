package unnamed;

/**
 * Success side of execute: clears loading for VISIBLE and END_ONLY. START_ONLY leaves it set.
 */
public final class LoadingEndConsumer<T> implements Consumer {
    public final LoadingIndicator loadingStrategy;
    public final BaseViewModel viewModel;

    public LoadingEndConsumer(LoadingIndicator loadingIndicator, BaseViewModel baseViewModel) {
        this.loadingStrategy = loadingIndicator;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void accept(Object it) {
        Intrinsics.f(it, "it");
        LoadingIndicator loadingIndicator = this.loadingStrategy;
        if (loadingIndicator == LoadingIndicator.VISIBLE || loadingIndicator == LoadingIndicator.END_ONLY) {
            this.viewModel.loadingLiveData.j(false);
        }
    }
}
