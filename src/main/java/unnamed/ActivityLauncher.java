/*
 * Runs the member injection for a game activity once its context is ready. The host's injected
 * flag makes every later call do nothing.
 */
package unnamed;

import com.evnetia.androidside.ui.view.GenericGameActivity;

public final class ActivityLauncher implements ContextReadyListener {
    public final GameActivityBase host;

    public ActivityLauncher(GameActivityBase host) {
        this.host = host;
    }

    // Injects the activity only once.
    @Override
    public final void execute() {
        GameActivityBase activity = this.host;
        if (!activity.injected) {
            // The flag is set before injecting, so a nested call made during injection skips the
            // work.
            activity.injected = true;
            ((GameActivityInjector) activity.generatedComponent()).injectGenericGameActivity((GenericGameActivity) activity);
        }
    }
}
