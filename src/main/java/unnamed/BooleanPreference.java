/*
 * Reads a boolean from SharedPreferences under a fixed key at most once, caches it, and writes
 * updates through to both storage and the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final boolean defaultValue;
    public boolean cached;
    public final String key;
    public boolean cachedValue;
    public final PreferencesProvider prefsProvider;

    public BooleanPreference(PreferencesProvider prefsProvider, String key, boolean defaultValue) {
        this.prefsProvider = prefsProvider;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.prefsProvider.getPreferences().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        // Only the value is cached here, not the cached flag. If getValue has not run yet, its
        // first call still reads storage, which apply has already updated in memory.
        this.cachedValue = value;
    }

    public final boolean getValue() {
        if (!this.cached) {
            this.cached = true;
            this.cachedValue = this.prefsProvider.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }
}
