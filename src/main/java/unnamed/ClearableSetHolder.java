/*
 * An observer set over the given set whose clear sends AppSession.CLEAR through the inherited
 * dispatch.
 */
package unnamed;

import java.util.Set;

public final class ClearableSetHolder extends ObserverSet implements Clearable {
    public ClearableSetHolder(Set set) {
        super(set);
    }

    @Override // unnamed.Clearable
    public final void clear() {
        dispatch(AppSession.CLEAR);
    }
}
