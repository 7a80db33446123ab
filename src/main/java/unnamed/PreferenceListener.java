/*
 * Reacts to a SharedPreferences change by checking every registration in a ListenerRegistry. A
 * registration matches when its keys map has an entry for this listener's key and that entry's set
 * contains the changed preference key. For each match, the time is read from the first element of
 * that registration holder's timing pair and passed, with -1, to the Scheduler in the second
 * element.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ListenerRegistry holder;
    public final String key;

    public PreferenceListener(ListenerRegistry listenerRegistry, String str) {
        this.holder = listenerRegistry;
        this.key = str;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        ListenerRegistry listenerRegistry = this.holder;
        String str2 = this.key;
        // Iterates while holding the registry's monitor, so other code that locks the registry
        // cannot change the list during the scan.
        synchronized (listenerRegistry) {
            Iterator<Registration> it = ((ArrayList<Registration>) listenerRegistry.registrations).iterator();
            while (it.hasNext()) {
                Registration next = it.next();
                ListenerRegistry listenerRegistry2 = next.holder;
                Map<String, Set<String>> map = next.keys;
                Objects.requireNonNull(listenerRegistry2);
                if (map.containsKey(str2)) {
                    // The get follows containsKey, so the set is present unless the map stores an
                    // explicit null for this key.
                    Set<String> set = map.get(str2);
                    if (set.contains(str)) {
                        ValuePair pair = listenerRegistry2.timing;
                        long now = ((Clock) pair.first).now();
                        ((Scheduler) pair.second).schedule(-1, now);
                    }
                }
            }
        }
    }
}
