/*
 * Answers service address lookups from route configuration files in the app's assets, with one
 * proxy per app package and GrsBaseInfo kept in a shared static map. initLocalConfig picks the
 * manager: the app config if it is present or named, else the SDK config, and then merges every
 * country-suffixed SDK file into it; populateCountryRoutes then maps the caller's countries to
 * group ids. clearServices empties a registered proxy's service cache and flags it. The next
 * lookup that then finds nothing rebuilds the manager, re-registers the proxy and asks once more,
 * all under one static lock.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.AssetsUtil;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalRouteManagerProxy {
    /**
     * Keyed by package name followed by GrsBaseInfo.uniqueCode(), the same key the rebuild paths
     * use when they store the proxy; initial capacity 16.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap(16);
    /**
     * Shared by every proxy, so clearing or rebuilding one app's proxy also blocks lookups on all
     * the others.
     */
    public static final Object lock = new Object();
    public LocalRouteManager localManager;

    public static LocalRouteManagerProxy getInstance(String packageName, GrsBaseInfo grsBaseInfo) {
        // Returns null when no proxy is stored under the key.
        return (LocalRouteManagerProxy) instances.get(packageName + grsBaseInfo.uniqueCode());
    }

    public static void clearServices(Context context, GrsBaseInfo grsBaseInfo) {
        LocalRouteManagerProxy instance = getInstance(context.getPackageName(), grsBaseInfo);
        if (instance != null) {
            Logger.i("LocalManagerProxy", "appGrs is not null and clear services.");
            // Taken so clearing cannot interleave with a lookup or rebuild that holds the same
            // lock.
            synchronized (lock) {
                LocalRouteManager localRouteManager = instance.localManager;
                ServiceCache cache = localRouteManager.cache;
                if (cache != null) {
                    ConcurrentHashMap services = (ConcurrentHashMap) cache.services;
                    if (services != null) {
                        services.clear();
                    }
                    // The flag is set only when a cache exists; it is what lets the next empty
                    // lookup rebuild instead of returning nothing.
                    localRouteManager.cacheCleared = true;
                }
            }
        }
    }

    public final String getAddress(Context context, RouteContext routeContext, GrsBaseInfo grsBaseInfo, String serviceName, String key) {
        String result;
        synchronized (lock) {
            Map<String, String> addresses = this.localManager.getServiceAddresses(context, routeContext, grsBaseInfo, serviceName, true);
            result = null;
            String address;
            if (addresses == null) {
                Logger.w("AbstractLocalManager", "addresses not found by routeby in local config{%s}", serviceName);
                address = null;
            } else {
                address = addresses.get(key);
            }
            // A non-empty address is returned at once, and so is a missing or empty one unless
            // clearServices has flagged the cache; only that flagged case rebuilds and retries.
            if (!TextUtils.isEmpty(address) || !this.localManager.cacheCleared) {
                return address;
            }
            // The rebuild replaces the cleared manager with a newly loaded one, recomputes country
            // routes and re-registers this proxy, so later getInstance calls find the rebuilt
            // state.
            initLocalConfig(context);
            populateCountryRoutes(grsBaseInfo);
            instances.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
            // Only one retry is made; if it also finds nothing, null is returned.
            Map<String, String> reloaded = this.localManager.getServiceAddresses(context, routeContext, grsBaseInfo, serviceName, true);
            if (reloaded == null) {
                Logger.w("AbstractLocalManager", "addresses not found by routeby in local config{%s}", serviceName);
            } else {
                result = reloaded.get(key);
            }
        }
        return result;
    }

    public final Map<String, String> getAddresses(Context context, RouteContext routeContext, GrsBaseInfo grsBaseInfo, String serviceName, boolean useCache) {
        Map<String, String> reloaded;
        synchronized (lock) {
            Map<String, String> addresses = this.localManager.getServiceAddresses(context, routeContext, grsBaseInfo, serviceName, useCache);
            // Unlike getAddress, "nothing found" here means a null or empty map, and either is
            // returned unchanged while the cache is not flagged.
            if (addresses != null && !addresses.isEmpty()) {
                return addresses;
            } else if (!this.localManager.cacheCleared) {
                return addresses;
            } else {
                initLocalConfig(context);
                populateCountryRoutes(grsBaseInfo);
                instances.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
                reloaded = this.localManager.getServiceAddresses(context, routeContext, grsBaseInfo, serviceName, useCache);
            }
        }
        return reloaded;
    }

    public final void initLocalConfig(Context context) {
        List<String> arrayList;
        // Lists the assets in the brand folder; a null listing counts as no files.
        String[] strArr = AssetsUtil.list(context, GrsApp.getInstance().getBrand(""));
        if (strArr == null) {
            arrayList = new ArrayList<>();
        } else {
            arrayList = Arrays.asList(strArr);
        }
        String appConfigName = GrsApp.getInstance().getAppConfigName();
        Logger.i("LocalManagerProxy", "appConfigName is: " + appConfigName);
        // The default is an unloaded app manager, which is kept when neither config below applies.
        AppRouteManager appManager = new AppRouteManager();
        appManager.countryGroupsEnabled = true;
        appManager.loaded = false;
        this.localManager = appManager;
        // An explicit app config name takes precedence over the default app file name, and a file
        // that fails to load still becomes the manager, only unloaded.
        if (arrayList.contains("grs_app_global_route_config.json") || !TextUtils.isEmpty(appConfigName)) {
            AppRouteManager configuredManager = new AppRouteManager();
            configuredManager.countryGroupsEnabled = true;
            if (TextUtils.isEmpty(appConfigName)) {
                appConfigName = "grs_app_global_route_config.json";
            }
            // A loadConfig result of 0 counts as success; any other value leaves loaded false.
            if (configuredManager.loadConfig(context, appConfigName) == 0) {
                configuredManager.loaded = true;
            }
            this.localManager = configuredManager;
        }
        // The SDK config is the fallback, tried only when no app config loaded, e.g. when the app
        // file exists but fails to parse.
        if (!this.localManager.loaded && arrayList.contains("grs_sdk_global_route_config.json")) {
            SdkRouteManager sdkManager = new SdkRouteManager();
            sdkManager.countryGroupsEnabled = true;
            if (sdkManager.loadConfig(context, "grs_sdk_global_route_config.json") == 0) {
                sdkManager.loaded = true;
            }
            this.localManager = sdkManager;
        }
        LocalRouteManager manager = this.localManager;
        manager.getClass();
        if (arrayList.size() > 0) {
            for (String fileName : arrayList) {
                // Matches names such as grs_sdk_global_route_config_eu.json; the plain
                // grs_sdk_global_route_config.json has no suffix, and digits in the suffix are not
                // allowed, so neither kind matches.
                if (Pattern.matches("^grs_sdk_global_route_config_[a-zA-Z]+\\.json$", fileName)) {
                    String content = AssetReader.readText(context, GrsApp.getInstance().getBrand("/") + fileName);
                    // Stays -1, which is logged as failure, when the content is null or empty or
                    // when no country group array is found.
                    int result = -1;
                    if (!TextUtils.isEmpty(content)) {
                        if (manager.countryGroupsEnabled) {
                            ArrayList groups = manager.countryGroups;
                            // Groups are read only while the manager holds none; once it has
                            // groups, later files add only their services.
                            if (groups == null || groups.isEmpty()) {
                                manager.countryGroups = new ArrayList<>(16);
                                try {
                                    JSONObject object = new JSONObject(content);
                                    JSONArray jsonArray;
                                    // The countryOrAreaGroups key takes precedence over
                                    // countryGroups; with neither key, result stays -1 and the
                                    // file's services are not parsed.
                                    if (object.has("countryOrAreaGroups")) {
                                        jsonArray = object.getJSONArray("countryOrAreaGroups");
                                    } else if (object.has("countryGroups")) {
                                        jsonArray = object.getJSONArray("countryGroups");
                                    } else {
                                        Logger.e("AbstractLocalManager",
                                                "maybe local config json is wrong because the default countryOrAreaGroups isn't config.");
                                        jsonArray = null;
                                    }
                                    if (jsonArray != null) {
                                        manager.countryGroups.addAll(LocalRouteManager.parseCountryGroups(jsonArray));
                                        result = 0;
                                    }
                                } catch (JSONException e) {
                                    Logger.w("AbstractLocalManager",
                                            "parse countrygroup failed maybe json style is wrong. %s",
                                            StringUtils.anonymizeMessage(e.getMessage()));
                                }
                                if (result == 0) {
                                    result = manager.parseServices(content);
                                }
                            } else {
                                result = manager.parseServices(content);
                            }
                        } else {
                            result = manager.parseServices(content);
                        }
                    }
                    Object[] objArr = new Object[1];
                    if (result == 0) {
                        objArr[0] = fileName;
                        Logger.i("AbstractLocalManager", "load SDK_CONFIG_FILE: %s, sucess.", objArr);
                    } else {
                        objArr[0] = fileName;
                        Logger.i("AbstractLocalManager", "load SDK_CONFIG_FILE: %s, failure.", objArr);
                    }
                }
            }
        }
    }

    public final void populateCountryRoutes(GrsBaseInfo grsBaseInfo) {
        // Relies on the country groups loaded by initLocalConfig, so it must run after that call.
        LocalRouteManager manager = this.localManager;
        Map map = manager.countryRoutes;
        // The fallback entry is written on every call, even when no groups are available.
        map.put("no_route_country", "no-country");
        ArrayList arrayList = manager.countryGroups;
        if (arrayList != null) {
            if (!arrayList.isEmpty()) {
                Iterator it = ((ArrayList) manager.countryGroups).iterator();
                while (it.hasNext()) {
                    CountryGroup group = (CountryGroup) it.next();
                    // Each of the issue, registration and service countries is mapped to every
                    // group that lists it, and a later group overwrites an earlier one; e.g. if
                    // groups A and B both list DE, an issue country of DE ends up mapped to B's
                    // id.
                    if (group.countries.contains(grsBaseInfo.getIssueCountry())) {
                        map.put(grsBaseInfo.getIssueCountry(), group.id);
                    }
                    if (group.countries.contains(grsBaseInfo.getRegCountry())) {
                        map.put(grsBaseInfo.getRegCountry(), group.id);
                    }
                    if (group.countries.contains(grsBaseInfo.getSerCountry())) {
                        map.put(grsBaseInfo.getSerCountry(), group.id);
                    }
                }
                // Clearing the groups makes the mapping a one-time step: a second call on the same
                // manager only rewrites the fallback entry.
                manager.countryGroups = null;
            }
        }
    }

}
