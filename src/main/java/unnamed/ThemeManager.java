package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's theme, kept under "mode" in the "Evnetia" preferences: "dark", "light" or "default".
 */
public final class ThemeManager {

    public final SharedPreferences preferences;

    public ThemeManager(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Only "dark" turns night mode on; every other mode gives the light theme.
     */
    public final void applyTheme(String mode) {
        AppCompatDelegate.setDefaultNightMode("dark".equals(mode)
                ? AppCompatDelegate.MODE_NIGHT_YES
                : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public final boolean isDarkMode() {
        return "dark".equals(preferences.getString("mode", "default"));
    }

    // Callers use three names for the same check.
    public final boolean isNightMode() {
        return isDarkMode();
    }

    public final boolean isDarkTheme() {
        return isDarkMode();
    }
}
