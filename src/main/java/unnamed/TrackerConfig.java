/*
 * Holds tracker flags, hosts and extra properties, with two input handlers. parseParams turns a
 * comma-separated key=value string into a map. setHostOverride accepts a value only when it
 * contains "http" and its URI host ends in one of two listed domains. Failures in either are
 * caught, giving an empty map or a cleared override.
 */
package unnamed;

import android.text.TextUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public final class TrackerConfig {
    public boolean logging;
    public boolean secure;
    public boolean enabled;
    public boolean cached;
    public boolean loaded;
    public boolean preview;
    public boolean dirty;
    public String hostOverride;
    public String defaultHost;
    public Map<String, String> extraProperties;

    public static HashMap parseParams(String str) {
        try {
            HashMap properties = new HashMap();
            // E.g. "a=1, b" gives {a=1, b=""}: keys are trimmed but values are not, and an item
            // with two '=' such as "x=1=2" keeps only the "1".
            String[] split = str.split(",");
            for (String str2 : split) {
                String[] keyValue = str2.split("=");
                // String.split drops trailing empty strings, so an item that is just "=" yields an
                // empty array and is skipped, while an empty input yields one entry with an empty
                // key.
                if (keyValue.length != 0) {
                    if (keyValue.length == 1) {
                        properties.put(keyValue[0].trim(), "");
                    }
                    else if (!TextUtils.isEmpty(keyValue[0])) {
                        properties.put(keyValue[0].trim(), keyValue[1]);
                    }
                }
            }
            return properties;
        } catch (Exception unused) {
            // A null input throws on split and ends here with an empty map.
            return new HashMap(0);
        }
    }

    public final void setHostOverride(String hostOverride) {
        // Passing the current value again changes nothing, null included.
        if (!TextUtils.equals(hostOverride, this.hostOverride)) {
            try {
                // "http" may appear anywhere in the string; without it the exception thrown below
                // is caught and the override cleared.
                if (hostOverride.contains("http")) {
                    String host = new URI(hostOverride).getHost();
                    // URI.getHost returns null when there is no host part, and the resulting
                    // NullPointerException is caught below, clearing the override.
                    if (host.endsWith("taboola.com") || host.endsWith("taboolasyndication.com")) {
                        this.hostOverride = hostOverride;
                        return;
                    } else {
                        this.hostOverride = null;
                        return;
                    }
                }
                throw new Exception("Trying to override host name with extra property failed. An http:// or https:// prefix must be added.");
            } catch (Exception e) {
                // The exception is only turned into a string; the override is cleared and nothing
                // is rethrown.
                e.toString();
                this.hostOverride = null;
                return;
            }
        }
    }
}
