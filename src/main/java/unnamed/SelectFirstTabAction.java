/*
 * Launches a FirstTabLoadTask for the captured DiscoverViewModel through ViewModelLauncher on
 * every invocation and returns Unit.
 */
package unnamed;

public final class SelectFirstTabAction extends Lambda implements Function0 {
    final DiscoverViewModel $viewModel;

    public SelectFirstTabAction(DiscoverViewModel discoverViewModel) {
        super(0);
        this.$viewModel = discoverViewModel;
    }

    @Override
    public final Object invoke() {
        DiscoverViewModel discoverViewModel = this.$viewModel;
        // A null view model fails here with NullPointerException before the launch.
        discoverViewModel.getClass();
        ViewModelLauncher.launch(discoverViewModel, new FirstTabLoadTask(discoverViewModel, null));
        return Unit.INSTANCE;
    }
}
