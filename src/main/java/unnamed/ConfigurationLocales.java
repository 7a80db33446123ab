/*
 * Reads a Configuration's locale list, or sets it from wrapped.a_4.b(), whose result must be a
 * LocaleList or the cast throws.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration config, Vh0 wrapped) {
        config.setLocales((LocaleList) wrapped.a_4.b());
    }
}
