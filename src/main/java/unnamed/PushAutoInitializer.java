/*
 * Runs push and ads auto-initialization and publishes completion through initSignal, which starts
 * out holding null. When the context is not eligible, an availability check runs asynchronously
 * and its result is published instead. Otherwise the service config registry is set up if empty,
 * and the auto-init flag decides whether a background init task starts. The flag is then stored as
 * true, ads are initialized and TRUE is published.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.support.log.HMSLog;

import java.util.ArrayList;
import java.util.HashMap;

public final class PushAutoInitializer {
    public static final ObservableValue<Boolean> initSignal = new ObservableValue<>(null);

    @SuppressLint({"CheckResult"})
    public static void autoInit(Context context) {
        OneTapEligibility oneTapEligibility = OneTapEligibility.INSTANCE;
        if (!OneTapEligibility.isEligible(context)) {
            // Returns right after subscribing; the check's result reaches initSignal through
            // InitCallback.
            DeferredResult t = FlowObserver.wrap(new CallableSource(new AvailabilityCheck(context, 0)));
            InitCallback initCallback = InitCallback.INSTANCE;
            t.subscribe(new BiConsumerObserver(initCallback));
            return;
        }
        ArrayList arrayList = ServiceConfigRegistry.pendingListeners;
        // Locking on the registry class keeps concurrent callers from both initializing an empty
        // registry.
        synchronized (ServiceConfigRegistry.class) {
            if (ServiceConfigRegistry.instances.size() <= 0) {
                HashMap hashMap = ConfigReader.cache;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the given context when it has no application context.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                ServiceConfigRegistry.initialize(context, ConfigReader.readConfig(applicationContext, applicationContext.getPackageName()));
            }
        }
        PreferenceStore store = new PreferenceStore(context, "push_client_self_info");
        store.context = context;
        // The stored value is read first. The block below runs only when this read gave false, and
        // the flag is written as true after it, so that its check still sees the manifest's value
        // when no flag was stored.
        boolean autoInitEnabled = store.getBoolean("push_kit_auto_init_enabled");
        if (!autoInitEnabled) {
            try {
                PreferenceStore store2 = new PreferenceStore(context, "push_client_self_info");
                store2.context = context;
                boolean z = false;
                SharedPreferences preferences2 = store2.preferences;
                // A stored flag wins; without one, the manifest meta-data value is read, with 128
                // being GET_META_DATA.
                if (preferences2 != null && preferences2.contains("push_kit_auto_init_enabled")) {
                    z = store2.getBoolean("push_kit_auto_init_enabled");
                } else {
                    try {
                        // A null metaData throws here, and the outer handler catches and logs it.
                        z = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                                .getBoolean("push_kit_auto_init_enabled");
                    } catch (PackageManager.NameNotFoundException e) {
                        // Without package info auto-init stays disabled.
                    }
                }
                if (z) {
                    HMSLog.i("AutoInit", "Push init start");
                    PushInitTask task = new PushInitTask();
                    task.context = context;
                    // The init task runs on its own thread, so autoInit returns without waiting
                    // for it.
                    new Thread(task).start();
                }
            } catch (Exception e) {
                HMSLog.e("AutoInit", "Push init failed", e);
            }
        }
        SharedPreferences preferences = store.preferences;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // commit writes synchronously, and the flag is stored as true whatever the checks
                // above decided.
                editor.putBoolean("push_kit_auto_init_enabled", true).commit();
            }
        }
        // Runs whether push init started, was skipped or failed.
        HwAds.init(context);
        initSignal.setValue(Boolean.TRUE);
    }
}
