/*
 * Holds the home-page part of a remote config and turns it into a status code for listeners. The
 * constructor subscribes to the config manager. When that manager reports ready, the homePage
 * object and fetch interval are copied in, ready is set, and listeners get onReady, or onError if
 * no homePage object came back. getHomePageStatus checks conditional overrides against this app's
 * package and returns the chosen status. A status of 0 is remembered, so later calls and newly
 * added listeners get it without parsing again.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.taboola.android.ITBLImpl;
import com.taboola.android.Taboola;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomePageConfig {
    public static final int DEFAULT_STATUS = 0;
    /**
     * A ConcurrentLinkedQueue iterates without ConcurrentModificationException, so a listener
     * added during a notification loop doesn't break it.
     */
    public final ConcurrentLinkedQueue<ResultCallback> listeners;
    public final String packageName;
    public JSONObject config;
    /**
     * Minutes; stays 60 unless the remote config carries the interval key.
     */
    public int fetchIntervalMinutes = 60;
    public boolean ready = false;
    /**
     * -1 means nothing is cached; getHomePageStatus stores only 0 here.
     */
    public int cachedStatus = -1;

    public HomePageConfig(final ConfigManager configManager, PackageInfo packageInfo) {
        this.packageName = packageInfo != null ? packageInfo.packageName : null;
        this.listeners = new ConcurrentLinkedQueue<>();
        ConfigReadyCallback configManagerLister = new ConfigReadyCallback() {
            @Override
            public final void onReady() {
                Logger4.debug("d21", "Config manager is ready, we can retrieve config from cache.");
                // The listener is one-shot and unregisters itself before it reads the config.
                configManager.listeners.remove(this);
                JSONObject remoteConfig = configManager.config;
                if (null != remoteConfig) {
                    JSONObject homePage;
                    try {
                        homePage = remoteConfig.optJSONObject("homePage");
                    } catch (Exception ex) {
                        Logger4.error("d21", "remoteConfig | " + ex.getMessage());
                        homePage = null;
                    }
                    config = homePage;
                    // optInt falls back to the current value, so a missing key keeps the previous
                    // interval.
                    fetchIntervalMinutes = remoteConfig.optInt(ConfigKeyNames.nameOf(ConfigKey.HP_CONFIG_FETCH_MIN_INTERVAL), fetchIntervalMinutes);
                }
                // ready is set even when config stayed null, so late listeners replay through
                // notifyReady and receive the error.
                ready = true;
                notifyReady();
            }

            @Override
            public final void onError(String error) {
                notifyError(error);
                configManager.listeners.remove(this);
            }
        };
        configManager.listeners.add(configManagerLister);
    }

    public final int getHomePageStatus() {
        ITBLImpl taboolaImpl = Taboola.getTaboolaImpl();
        ForceSwapConfig forceSwapConfig = (ForceSwapConfig) taboolaImpl.getMonitorHelper().a(11);
        int status = -1;
        // The config is consulted only when force swap is disabled or the contains(0) check on the
        // debug controller fails; otherwise the result is 2 and nothing is cached.
        if ((forceSwapConfig != null && forceSwapConfig.isDisableForceSwap()) ||
                !taboolaImpl.getDebugController().a.contains(0)) {
            if (cachedStatus == 0) { // only status 0 is cached
                return 0;
            } else if (config != null) {
                Object value;
                if (config.opt("conditionalOverride") != null) {
                    JSONArray conditionals = config.optJSONArray("conditionalOverride");
                    if (conditionals == null || conditionals.length() == 0) {
                        Logger4.warn("d21", "Conditionals are empty, returning default status");
                        value = config.opt("homePageStatus");
                    } else {
                        value = null;
                        boolean found = false;

                        for (int i = 0; i < conditionals.length(); ++i) {
                            try {
                                JSONObject obj = conditionals.getJSONObject(i);
                                String sdkVersion = obj.optString("sdkv");
                                String packageName = obj.optString("appid");
                                boolean fitsConditional;
                                // Both appid and sdkv must match when both are set; a lone appid
                                // must equal this app's package, and a lone sdkv must be 4.0.8. An
                                // entry with neither never matches, and the first matching entry
                                // wins.
                                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(sdkVersion)) {
                                    fitsConditional = sdkVersion.equals("4.0.8") && packageName.equals(this.packageName);
                                } else if (!TextUtils.isEmpty(packageName)) {
                                    fitsConditional = packageName.equals(this.packageName);
                                } else {
                                    fitsConditional = !TextUtils.isEmpty(sdkVersion) && sdkVersion.equals("4.0.8");
                                }
                                if (fitsConditional) {
                                    Logger4.debug("d21", "Found matching condition, override default state");
                                    value = obj.opt("homePageStatus");
                                    found = true;
                                    break;
                                }
                            } catch (Throwable th) {
                                Logger4.warn("d21", "Unable to get conditional checking next one");
                            }
                        }

                        if (!found) {
                            Logger4.debug("d21", "unable to get conditional, returning default status");
                            value = config.opt("homePageStatus");
                        }
                    }
                } else {
                    Logger4.debug("d21", "unable to get conditional, returning default status");
                    value = config.opt("homePageStatus");
                }
                // A string is parsed and an Integer taken as it is; any other type, or a string
                // such as "x" that doesn't parse, leaves -1.
                if (value != null) {
                    if (value instanceof String) {
                        try {
                            status = Integer.parseInt((String) value);
                        } catch (Throwable e) {
                        }
                    } else if (value instanceof Integer) {
                        status = (Integer) value;
                    }
                }
                // With homePageStatus 0 this returns 0 and every later call returns early, while a
                // 1 is worked out again on each call.
                if (status == 0) {
                    cachedStatus = status;
                }
            }
        } else {
            status = 2;
        }

        return status;
    }

    public final void notifyError(String error) {
        for (ResultCallback listener : listeners) {
            listener.onError(error);
        }
    }

    public final void notifyReady() {
        // A config that loaded without a homePage object sends the error to every listener.
        if (config != null) {
            for (ResultCallback listener : listeners) {
                listener.onReady();
            }
        } else {
            notifyError("Unable to extract HomePage config");
        }
    }

    public final void addListener(ResultCallback listener) {
        // A listener already present is ignored; a new one triggers a replay of ready and any
        // cached status to every registered listener, not only to the new one.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            if (ready) {
                notifyReady();
            }
            if (cachedStatus != -1) {
                for (ResultCallback resultCallback : listeners) {
                    resultCallback.onResult(cachedStatus);
                }
            }
        }
    }
}
