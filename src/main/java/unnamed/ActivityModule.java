package unnamed;

/**
 * The level between the app's component and an activity's: ActivityInjectorImpl and the
 * fragment and view-model builders it makes hand it on. It holds the app's component.
 */
public final class ActivityModule {
    public final AppComponent2 appComponent;

    public ActivityModule(AppComponent2 appComponent) {
        this.appComponent = appComponent;
    }
}
