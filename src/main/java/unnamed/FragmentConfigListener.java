/*
 * Receives configuration values as a ConfigConsumer and passes each one, cast to Configuration, to
 * the FragmentManager's i(false, configuration). It does this only when the manager's M() returns
 * true.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

public final class FragmentConfigListener implements ConfigConsumer {
    public final FragmentManager fragmentManager;

    public FragmentConfigListener(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override // unnamed.ConfigConsumer
    public final void accept(Object obj) {
        // A value that is not a Configuration throws ClassCastException here.
        Configuration configuration = (Configuration) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        if (fragmentManager.M()) {
            fragmentManager.i(false, configuration);
        }
    }
}
