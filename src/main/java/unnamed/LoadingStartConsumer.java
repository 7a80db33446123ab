package unnamed;

/**
 * Runs on subscribe and sets loading to true for VISIBLE and START_ONLY.
 */
public final class LoadingStartConsumer<T> implements Consumer {
    public final LoadingIndicator loadingStrategy;
    public final BaseViewModel viewModel;

    public LoadingStartConsumer(LoadingIndicator loadingIndicator, BaseViewModel baseViewModel) {
        this.loadingStrategy = loadingIndicator;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.f((Disposable) o, "it");
        LoadingIndicator loadingIndicator = this.loadingStrategy;
        // START_ONLY sets loading here, and nothing in this flow clears it afterwards.
        if (loadingIndicator == LoadingIndicator.VISIBLE || loadingIndicator == LoadingIndicator.START_ONLY) {
            this.viewModel.loadingLiveData.j(true);
        }
    }
}
