package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The default view-model factory of an injected fragment: the app's view models are built by the
 * host activity's factory (BaseActivity's, from AppComponent2), so a fragment-scoped view model
 * gets the same dependencies as an activity-scoped one. A host that is no BaseActivity leaves the
 * fragment's own default factory.
 */
public final class HiltViewModelFactories {

    private HiltViewModelFactories() {
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        FragmentActivity host = fragment.getActivity();
        return host instanceof BaseActivity ? host.getDefaultViewModelProviderFactory() : delegateFactory;
    }
}
