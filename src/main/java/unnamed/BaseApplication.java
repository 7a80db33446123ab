package unnamed;

import android.app.Application;

import com.evnetia.androidside.ui.EvnetiaApp;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's Application base. It builds the singleton component once, and onCreate injects the
 * app's fields before the subclass goes on, so they are set once super.onCreate() returns.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private AppComponent2 component;

    @Override
    public final synchronized Object generatedComponent() {
        if (component == null) {
            component = new AppComponent2(new ContextModule(this));
        }
        return component;
    }

    @Override
    public void onCreate() {
        ((AppComponent2) generatedComponent()).injectApp((EvnetiaApp) this);
        super.onCreate();
    }
}
