/*
 * Starts a DiscoverLoadTask on the captured DiscoverViewModel through ViewModelLauncher each time
 * it is invoked.
 */
package unnamed;

public final class ResetAction extends Lambda implements Function0 {
    final DiscoverViewModel $viewModel;

    public ResetAction(DiscoverViewModel discoverViewModel) {
        super(0);
        this.$viewModel = discoverViewModel;
    }

    @Override
    public final Object invoke() {
        DiscoverViewModel discoverViewModel = this.$viewModel;
        // getClass throws NullPointerException when the view model is null, before anything is
        // launched.
        discoverViewModel.getClass();
        ViewModelLauncher.launch(discoverViewModel, new DiscoverLoadTask(discoverViewModel, null));
        return Unit.INSTANCE;
    }
}
