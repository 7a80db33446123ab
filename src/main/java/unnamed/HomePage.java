/*
 * Extends the native page with bookkeeping for home-page units: units maps names to units and
 * pageNames maps integers to names. clear tears everything down. It drops the reporter, then for
 * each unit clears its native unit, unhooks the recommendation listeners and hands the holders
 * back for release, and finally empties both maps. setPageExtraProperties filters the incoming
 * properties and forwards the rest to the superclass.
 */
package unnamed;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.homepage.TBLHomePageUnit;
import com.taboola.android.tblnative.TBLNativePage;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.tblnative.TBLRecommendationItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class HomePage extends TBLNativePage {

    public final HashMap<Integer, String> pageNames = new HashMap<>();

    public final HashMap<String, TBLHomePageUnit> units = new HashMap<>();
    public DeviceInfoReporter reporter;

    public HomePage(TBLNetworkManager networkManager, ConfigManager configManager, MonitorClient monitorClient, TBLPublisherInfo publisherInfo, TBLAdvertisingIdInfo advertisingIdInfo, SessionHolder sessionHolder) {
        super(networkManager, configManager, monitorClient, publisherInfo, advertisingIdInfo, sessionHolder);
        new ConcurrentHashMap<>();
    }

    /**
     * Clear the [HomePage] resources.
     */
    @Override
    public void clear() {
        if (reporter != null) {
            reporter.listeners.remove(null);
            // Nulling the reporter makes a later clear skip this block.
            reporter = null;
        }
        for (Map.Entry<String, TBLHomePageUnit> entry : units.entrySet()) {
            TBLHomePageUnit unit = entry.getValue();
            TBLNativeUnit nativeUnit = unit.b;
            // Units without a native unit skip this step.
            if (nativeUnit != null) {
                nativeUnit.clear();
                unit.b = null;
            }
            // unit.a must be non-null here, since holders are both fetched and later released
            // through it.
            ArrayList<RecommendationHolder> holders = unit.a.getHolders(unit);
            for (RecommendationHolder holder : holders) {
                TBLRecommendationItem item = holder.item;
                // Each item loses its native listener before its holder drops it, so no listener
                // stays attached after clear.
                if (item != null) {
                    item.setTBLNativeListener(null);
                    holder.item = null;
                }
            }
            DeviceInfoReporter unitReporter = unit.a;
            unitReporter.releaseHolders(null, holders);
            unit.a = null;
        }

        // The maps are emptied only after the loop, because removing entries while iterating
        // entrySet would break the iteration.
        pageNames.clear();
        units.clear();
    }

    @Override
    public TBLNativePage setPageExtraProperties(Map pairs) {
        // A null or empty map leaves the superclass untouched; the page is returned either way for
        // chaining.
        if (pairs != null && !pairs.isEmpty()) {
            HashMap<String, String> pageParams = new HashMap<>();

            // Keys and values are cast to String, so a map holding other types fails with
            // ClassCastException.
            for (String k : (Set<String>) pairs.keySet()) {
                String v = (String) pairs.get(k);

                switch (ConfigKey.fromKey(k).ordinal()) {
                    // The key with ordinal 35 is never copied into pageParams; instead the catch
                    // logs its raw value under tag c21.
                    case 35: {
                        try {
                            Integer.parseInt(v);
                            throw null;
                        } catch (Throwable e) {
                            Logger3.errorWithCause("c21", "Failed to parse minimum interval, value is " + v, e);
                        }
                        break;
                    }
                    default:
                        pageParams.put(k, v);
                }
            }
            // Only the filtered copy reaches the superclass, not the caller's map.
            super.setPageExtraProperties(pageParams);
        }
        return this;
    }
}
