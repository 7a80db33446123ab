/*
 * Carries the settings for a plugin ad request and builds an extras JSON object from a string map.
 * The shorter constructor passes an empty map, which gives empty extras.
 */
package unnamed;

import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class PluginAdParams {
    public final String adType;
    public final Boolean consent;
    public final JSONObject extras;
    public final LocationManager locationManager;
    public final boolean trackingEnabled;
    public final String adUnitId;

    public PluginAdParams(String adUnitId, String adType, LocationManager locationManager, boolean z, Boolean consent) {
        this(adUnitId, adType, locationManager, z, consent, new HashMap());
    }

    public PluginAdParams(String adUnitId, String adType, LocationManager locationManager, boolean z, Boolean consent, Map<String, String> map) {
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.locationManager = locationManager;
        this.trackingEnabled = z;
        this.consent = consent;
        JSONObject jSONObject = new JSONObject();
        if (map != null) {
            for (String str : map.keySet()) {
                // Only keys with the tbl_plugin_ad_ prefix are kept, and 14 is that prefix's
                // length, so tbl_plugin_ad_color is stored as color; null keys and a null map are
                // skipped.
                if (str != null && str.startsWith("tbl_plugin_ad_")) {
                    String substring = str.substring(14);
                    try {
                        // A null map value removes the key from the JSON rather than storing it.
                        jSONObject.put(substring, map.get(str));
                    } catch (Exception e) {
                        // A failed put is logged and the loop continues with the remaining keys.
                        Logger3.logError("N21", e.getMessage(), e);
                    }
                }
            }
        }
        this.extras = jSONObject;
    }
}
