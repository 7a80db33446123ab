/*
 * Startup for the application. onCreate starts an asynchronous ad config load that may register
 * the interstitial controller as activity lifecycle callbacks. It then stores the application
 * context in a static field, applies the saved theme and installs the global RxJava error handler.
 * Only in the app's main process does it go on to start push, Taboola and Prebid and pass the user
 * profile to analytics. A null dependency field ends startup with an uninitialized-property
 * exception, except inside the Prebid block, where the exception is swallowed.
 */
package com.evnetia.androidside.ui;

import android.app.ActivityManager;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.evnetia.androidside.api.HomeDataSource;
import com.evnetia.androidside.api.PreferencesStore;
import com.evnetia.androidside.api.misc.AdFeatureConfig;
import com.evnetia.androidside.api.profile.UserProfileManager;
import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.Taboola;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.prebid.mobile.Host;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.rendering.sdk.SdkInitializer;

import unnamed.ActivityTracker;
import unnamed.Analytics;
import unnamed.BaseApplication;
import unnamed.PushAutoInitializer;
import unnamed.ThemeManager;

public final class EvnetiaApp extends BaseApplication {
    public HomeDataSource homeDataSource;
    public ThemeManager themeManager;
    public UserProfileManager userProfileManager;
    public PreferencesStore preferencesStore;
    /**
     * Read on the main thread only when a loaded config enables interstitials, so it must be set
     * by then or that callback throws.
     */
    public ActivityTracker interstitialAdsController;

    /**
     * Only onCreate assigns this; AppContextHolder reads it without needing an EvnetiaApp
     * reference.
     */
    public static Context appContext;

    @Override
    public final void onCreate() {
        super.onCreate();
        HomeDataSource dataSource = this.homeDataSource;
        if (dataSource != null) {
            // Load the ad config in the background; on the main thread, enable interstitials if the config asks for them
            // The mapper yields a Pair of (ads config, sponsored tags); only the first part is
            // used here.
            Single<Object> mapped = dataSource.getConfig().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).map(ConfigToAdsMapper.instance);
            Consumer registerInterstitials = new Consumer() {
                @Override
                public final void accept(Object o) {
                    Pair it = (Pair) o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // getFirst() is the ads config because ConfigToAdsMapper builds the Pair as
                    // (ads, sponsored tags); when interstitials are off, nothing is registered.
                    if (((AdFeatureConfig) it.getFirst()).getInterstitial()) {
                        EvnetiaApp app = EvnetiaApp.this;
                        ActivityTracker controller = app.interstitialAdsController;
                        if (controller != null) {
                            app.registerActivityLifecycleCallbacks(controller);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdsController");
                            throw null;
                        }
                    }

                }
            };
            // subscribe() gets no error consumer, so RxJava hands a failed config load to the
            // RxJavaPlugins error handler; nothing here keeps or disposes the subscription.
            mapped.doOnSuccess(registerInterstitials).subscribe();

            Context context = this.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
            appContext = context;
            ThemeManager theme = this.themeManager;
            if (theme != null) {
                // getString falls back to "default", which, like a stored "default", is applied as
                // "light"; a null mode skips theming.
                String mode = theme.preferences.getString("mode", "default");
                if (mode != null) {
                    if (Intrinsics.areEqual(mode, "default")) {
                        theme.applyTheme("light");
                    } else {
                        theme.applyTheme(mode);
                    }
                }

                // From here on, errors reaching RxJavaPlugins go to RxErrorHandler.
                RxJavaPlugins.setErrorHandler(RxErrorHandler.instance);
                int myPid = android.os.Process.myPid();
                ActivityManager ams = ContextCompat.getSystemService(this, ActivityManager.class);
                // A missing ActivityManager or a null process list becomes an empty list, so no
                // SDK is started and onCreate returns normally.
                List<ActivityManager.RunningAppProcessInfo> processes = ams != null ? ams.getRunningAppProcesses() : null;

                // SDKs are only set up in the app's main process
                for (ActivityManager.RunningAppProcessInfo info : (processes != null ? processes : Collections.<ActivityManager.RunningAppProcessInfo>emptyList())) {
                    // The match needs both this process's pid and a process name equal to the
                    // package name, which is the name of the default process.
                    if (info.pid == myPid && Intrinsics.areEqual(info.processName, this.getPackageName())) {
                        try {
                            Context applicationContext = this.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Push failures are logged to analytics and the remaining setup
                            // continues; Taboola.init below has no such guard, so its exceptions
                            // leave onCreate.
                            PushAutoInitializer.autoInit(applicationContext);
                        } catch (Throwable e) {
                            Analytics.INSTANCE.logError(e);
                        }

                        Taboola.init((new TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_NAME")));

                        //Prebid
                        try {
                            PreferencesStore prefs = preferencesStore;
                            // This throw is inside the try, so a missing preferencesStore skips
                            // Prebid setup instead of ending startup.
                            if (prefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferencesStore");
                                throw null;
                            }
                            String url = prefs.getPrebidUrl();
                            PrebidMobile.b = false;
                            PrebidMobile.d = "YOUR_PREBID_ACCOUNT_ID";
                            Host.CUSTOM.k(url);
                            PrebidMobile.e = Host.CUSTOM;
                            SdkInitializer.a(this, null);
                            PrebidMobile.a = PrebidMobile.LogLevel.NONE;
                            Host.CUSTOM.k(url);
                            PrebidMobile.e = Host.CUSTOM;
                        } catch (Throwable e) {
                            // A Prebid setup failure is ignored.
                        }

                        Analytics analytics = Analytics.INSTANCE;
                        UserProfileManager userProfileManager = this.userProfileManager;
                        // Unlike the Prebid check, this exception is not caught and ends onCreate.
                        if (userProfileManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("userProfileManager");
                            throw null;
                        }
                        analytics.setUser(userProfileManager.getUser());
                        // Returning at the first match runs the SDK setup at most once per
                        // onCreate.
                        return;
                    }
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("themeManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homeDataSource");
            throw null;
        }
    }

    /**
     * Static accessor for EvnetiaApp.appContext that never returns null.
     */
    public static final class AppContextHolder {

        /**
         * Throws if called before EvnetiaApp.onCreate has stored the context.
         */
        public static final Context getAppContext() {
            Context context = EvnetiaApp.appContext;
            if (context != null) {
                return context;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
        }
    }
}
