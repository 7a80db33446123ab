/*
 * Launches a ThirdTabLoadTask for the captured DiscoverViewModel through ViewModelLauncher on
 * every invocation and returns Unit.
 */
package unnamed;

public final class SelectThirdTabAction extends Lambda implements Function0 {
    final DiscoverViewModel $viewModel;

    public SelectThirdTabAction(DiscoverViewModel discoverViewModel) {
        super(0);
        this.$viewModel = discoverViewModel;
    }

    @Override
    public final Object invoke() {
        DiscoverViewModel discoverViewModel = this.$viewModel;
        // A null view model fails here with NullPointerException before the launch.
        discoverViewModel.getClass();
        ViewModelLauncher.launch(discoverViewModel, new ThirdTabLoadTask(discoverViewModel, null));
        return Unit.INSTANCE;
    }
}
