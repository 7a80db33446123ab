/*
 * Abstract holder that exposes a key, a value, an Activity and a LaunchDelegate; subclasses supply
 * all four.
 */
package unnamed;

import android.app.Activity;

public abstract class LaunchContext {
    public abstract String getKey();

    public abstract Activity getActivity();

    public abstract String getValue();
    public abstract LaunchDelegate getDelegate();
}
