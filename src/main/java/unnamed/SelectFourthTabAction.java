/*
 * Launches a FourthTabLoadTask for the captured DiscoverViewModel through ViewModelLauncher on
 * every invocation and returns Unit.
 */
package unnamed;

public final class SelectFourthTabAction extends Lambda implements Function0 {
    final DiscoverViewModel $viewModel;

    public SelectFourthTabAction(DiscoverViewModel discoverViewModel) {
        super(0);
        this.$viewModel = discoverViewModel;
    }

    @Override
    public final Object invoke() {
        DiscoverViewModel discoverViewModel = this.$viewModel;
        // A null view model fails here with NullPointerException before the launch.
        discoverViewModel.getClass();
        ViewModelLauncher.launch(discoverViewModel, new FourthTabLoadTask(discoverViewModel, null));
        return Unit.INSTANCE;
    }
}
