/*
 * Keeps a JSON configuration whose top-level keys are placement names, each mapping setting names
 * to string values, with a placementDefault object as the fallback for every placement. The
 * configuration can come from a string cached in shared preferences, from the put methods, or from
 * a remote request. That request's URL is built from the stored publisher and a persisted unique
 * id, and its response goes to ConfigResponseHandler. Once a lookup returns a value from the
 * configuration, valueAccessed is set and loadCachedConfig no longer replaces it. Registered
 * listeners are told when a remote fetch cannot start.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.lightnetwork.protocols.http.HttpManager;

import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {
    public TBLNetworkManager networkManager;
    public Context context;
    /**
     * Null until something assigns it; getStringValue and getConfigAsJsonString treat null as
     * having no configuration.
     */
    public JSONObject config;
    public boolean valueAccessed;
    public ConcurrentLinkedQueue<ConfigReadyCallback> listeners;

    /**
     * Rejects an empty publisher. A uid of three or more characters has its first three replaced
     * by tci, so abcdef becomes tcidef; a shorter uid is used as is, and an empty one gives an
     * empty ui parameter. The app version, fixed SDK version and OS release are Uri-encoded, while
     * publisher and uid go in as given. Every exception is rethrown with the same message, so
     * callers cannot tell the causes apart.
     */
    public final String buildConfigUrl(String publisher, String uid) throws Exception {
        Context context = this.context;

        try {
            if (TextUtils.isEmpty(publisher)) {
                throw new Exception("Unable to create configuration URL");
            }

            String finalUid;
            if (TextUtils.isEmpty(uid)) {
                finalUid = "";
            } else if (uid.length() >= 3) {
                finalUid = "tci" + uid.substring(3);
            } else {
                finalUid = uid;
            }

            String rawAppVersion = TBLSdkDetailsHelper.getAppVersion(context);
            String encodedAppVersion = Uri.encode(rawAppVersion);
            String safeCode = Uri.encode("4.0.8");
            String safeOsv = Uri.encode(Build.VERSION.RELEASE);

            String safeUid = finalUid;
            String appVersion = encodedAppVersion;
            String finalUrl = "https://cdn.taboola.com/mobile-config/" + publisher + "/confV1_0/taboolaConfig.json?ui=" + safeUid + "&appv=" + appVersion + "&sdkv=" + safeCode + "&osv=" + safeOsv;

            return finalUrl;
        } catch (Exception e) {
            throw new Exception("Unable to create configuration URL");
        }
    }

    public final void fetchRemoteConfig(ConfigCallback callback) {
        Context context = this.context;
        String publisherSharedPrefsKey = "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY";
        // Without a stored publisher nothing is fetched, and neither callback nor listeners hear
        // about it.
        String publisher = PrefsHelper.getString(context, publisherSharedPrefsKey, null);

        if (TextUtils.isEmpty(publisher)) {
            Logger3.info("ConfigManager", "getConfigFromRemote | publisher is N/A. Will not fetch configuration.");
            return;
        }

        Logger3.info("ConfigManager", "getConfigFromRemote | publisher = " + publisher);
        HttpManager httpManager = this.networkManager.getHttpManager();

        Context ctx = this.context;
        String uiPrefsKey = "com.taboola.android.CONFIGURATION_UNIQUE_ID";

        // The unique id is generated once and saved, so later fetches send the same ui value.
        String uniqueId = PrefsHelper.getString(ctx, uiPrefsKey, null);
        String uid;
        if (!TextUtils.isEmpty(uniqueId)) {
            uid = uniqueId;
        } else {
            uid = UUID.randomUUID().toString();
            PrefsHelper.putString(ctx, uiPrefsKey, uid);
        }

        String url;
        try {
            url = this.buildConfigUrl(publisher, uid);
        } catch (Exception urlNull) {
            // callback may be null, as when updatePublisher starts the fetch; listeners are
            // notified either way.
            if (callback != null) {
                callback.onError(new ConfigError(urlNull.getMessage(), 2));
            }
            this.notifyListenersOnError(urlNull.getMessage());
            return;
        }

        Logger3.info("ConfigManager", "getConfigFromRemote: " + url);
        // The request is asynchronous, and its result reaches callback through
        // ConfigResponseHandler rather than through this method.
        httpManager.get(url, new ConfigResponseHandler(this, callback));
    }

    /**
     * Settings named PBLOB or DARK_MODE always get defaultValue. Otherwise a non-empty value under
     * the placement key wins, then the placementDefault object if it exists, then defaultValue.
     * Example: with {p1:{x:""},placementDefault:{x:"y"}}, asking p1 for x skips the empty string
     * and returns y. Any exception during the lookup also returns defaultValue.
     */
    public final String getStringValue(String key, String name, String defaultValue) {
        try {
            ConfigKey configKey = ConfigKey.fromName(name);
            if (!configKey.equals(ConfigKey.PBLOB) && !configKey.equals(ConfigKey.DARK_MODE)) {
                JSONObject config = this.config;
                if (config != null) {
                    JSONObject placementConfig;
                    if (key != null) {
                        placementConfig = config.optJSONObject(key);
                    } else {
                        placementConfig = null;
                    }
                    if (placementConfig != null) {
                        String value = placementConfig.optString(name, null);
                        if (!TextUtils.isEmpty(value)) {
                            this.valueAccessed = true;
                            return value;
                        }
                    }
                    JSONObject defaultConfig = this.config.optJSONObject("placementDefault");
                    if (defaultConfig != null) {
                        // Set as soon as placementDefault exists, even when it lacks name and
                        // defaultValue is what gets returned.
                        this.valueAccessed = true;
                        return defaultConfig.optString(name, defaultValue);
                    }
                }
            }
            return defaultValue;
        } catch (Exception e) {
            e.getMessage();
            return defaultValue;
        }
    }

    public final boolean getBooleanValue(String key, String name, boolean defaultValue) {
        // parseBoolean accepts only true, in any case, so a stored yes or 1 reads as false.
        String value = this.getStringValue(key, name, String.valueOf(defaultValue));
        return Boolean.parseBoolean(value);
    }

    public final void loadCachedConfig() {
        // Runs only while no value has been read and config is still null, so it never overwrites
        // a configuration already in use.
        if (this.valueAccessed) {
            Logger3.info("ConfigManager", "Someone already used a value from ConfigManager, not loading new configuration.");
        } else if (this.config == null) {
            Context context = this.context;
            String prefsKey = "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY";
            String cachedConfig = PrefsHelper.getString(context, prefsKey, (String) null);
            if (TextUtils.isEmpty(cachedConfig)) {
                Logger3.error("ConfigManager", "Cached configuration is empty");
            } else {
                JSONObject taboolaConfig = null;

                try {
                    // Only the taboolaConfig object inside the cached JSON becomes config; if
                    // parsing fails or that object is missing, config is set to null.
                    JSONObject root = new JSONObject(cachedConfig);
                    taboolaConfig = root.optJSONObject("taboolaConfig");
                } catch (JSONException e) {
                    e.getMessage();
                } catch (NullPointerException e) {
                    e.getMessage();
                } catch (Exception e) {
                    e.getMessage();
                }

                this.config = taboolaConfig;
            }
        }
    }

    public final void notifyListenersOnError(String errorMessage) {
        // The iterator of a ConcurrentLinkedQueue does not throw when listeners are added or
        // removed during the loop.
        Iterator<ConfigReadyCallback> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            ConfigReadyCallback listener = iterator.next();
            listener.onError(errorMessage);
        }

    }

    public final void putStringValue(String key, String name, String value) {
        try {
            if (this.config == null) {
                this.config = new JSONObject();
            }

            // A null or empty key stores the value under placementUnknown instead of a placement.
            // Errors from JSONObject.put are caught here, and the value is dropped without notice.
            if (!TextUtils.isEmpty(key)) {
                JSONObject placementConfig = this.config.optJSONObject(key);
                if (placementConfig == null) {
                    placementConfig = new JSONObject();
                }

                placementConfig.put(name, value);
                this.config.put(key, placementConfig);
            } else {
                JSONObject unknownConfig = this.config.optJSONObject("placementUnknown");
                if (unknownConfig == null) {
                    unknownConfig = new JSONObject();
                }

                unknownConfig.put(name, value);
                this.config.put("placementUnknown", unknownConfig);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void putBooleanValue(String key, String name, boolean value) {
        this.putStringValue(key, name, String.valueOf(value));
    }

    public final void updatePublisher(String publisher) {
        Context context = this.context;
        String publisherSharedPrefsKey = "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY";
        String savedPublisher = PrefsHelper.getString(context, publisherSharedPrefsKey, null);

        String finalSavedPublisher;
        if (!TextUtils.isEmpty(savedPublisher)) {
            finalSavedPublisher = savedPublisher;
        } else {
            finalSavedPublisher = "";
        }

        // Only a non-empty publisher that differs from the stored one is saved and starts a fetch
        // with no callback; giving the same publisher again does nothing.
        if (!TextUtils.isEmpty(publisher) && !publisher.equals(finalSavedPublisher)) {
            PrefsHelper.putString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", publisher);
            this.fetchRemoteConfig(null);
        }
    }

    public final String getConfigAsJsonString() {
        JSONObject config = this.config;
        // null means there is no configuration, while an empty string means toString failed.
        if (config == null) {
            return null;
        } else {
            try {
                return config.toString();
            } catch (Exception e) {
                String message = "getConfigurationAsJsonString | " + e.getMessage();
                Logger3.error("ConfigManager", message);
                return "";
            }
        }
    }
}
