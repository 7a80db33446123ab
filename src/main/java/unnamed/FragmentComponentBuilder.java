package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.internal.Preconditions;

/**
 * Builds a fragment's component. Hilt's FragmentComponentManager gets this builder from the
 * fragment's host activity, hands it the fragment and builds: the host must be a
 * GeneratedComponentManager whose component is a GeneratedComponent and a
 * FragmentComponentManager.FragmentComponentBuilderEntryPoint. ActivityInjectorImpl is that
 * component; until it joins, BaseActivity stands in for it (generatedComponent() returns the
 * activity, fragmentComponentBuilder() returns new FragmentComponentBuilder(appComponent(),
 * new ActivityModule(appComponent()), this)).
 */
public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final AppComponent2 appComponent;
    public final ActivityModule activityModule;
    public final Object activityComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(AppComponent2 appComponent, ActivityModule activityModule, Object activityComponent) {
        this.appComponent = appComponent;
        this.activityModule = activityModule;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentInjectorImpl(appComponent, activityModule, activityComponent, fragment);
    }
}
