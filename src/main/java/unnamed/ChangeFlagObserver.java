/*
 * Marks a shared ChangeTracker dirty whenever observed content changes; given a null handler,
 * onChange runs on whichever thread delivers the change notice.
 */
package unnamed;

import android.database.ContentObserver;

public final class ChangeFlagObserver extends ContentObserver {
    public final ChangeTracker changed;

    public ChangeFlagObserver(ChangeTracker changed) {
        super(null);
         this.changed = changed;
    }

    @Override
    public final void onChange(boolean z) {
        changed.dirty.set(true);
    }
}
