/*
 * Starts purchase logging once billing is marked as initialized. When the app declares Play
 * Billing library major version 2 or higher and the IapLoggingLib2 feature is on, it uses the
 * purchase history logger. Otherwise it falls back to PurchaseLogger tracking. Every path is
 * wrapped by SafeGuard, so a failure is handed to it instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingInitializer {
    public static final BillingInitializer INSTANCE = new BillingInitializer();
    /**
     * initialize does nothing while this flag is false, and this class only reads it.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void initialize() {
        if (SafeGuard.isCrashing(BillingInitializer.class)) {
            return;
        }
        try {
            if (initialized.get()) {
                // Both checks must pass to take the history logger path; if either fails, control
                // drops to startTracking below.
                if (BillingInitializer.INSTANCE.isBillingLibraryAvailable()) {
                    FeatureFlags instance = FeatureFlags.INSTANCE;
                    if (FeatureFlags.isEnabled(FeatureFlags.Feature.IapLoggingLib2)) {
                        PurchaseHistoryLogger logger = PurchaseHistoryLogger.INSTANCE;
                        PurchaseHistoryLogger.startLogging(AppSettings.getApplicationContext());
                        return;
                    }
                }
                PurchaseLogger.startTracking();
            }
            return;
        } catch (Throwable th) {
            SafeGuard.handle(BillingInitializer.class, th);
            return;
        }
    }

    public final boolean isBillingLibraryAvailable() {
        if (SafeGuard.isCrashing(this)) {
            return false;
        }
        try {
            Context context = AppSettings.getApplicationContext();
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 128);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "context.packageManager.getApplicationInfo(\n              context.packageName, PackageManager.GET_META_DATA)");
            String version = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
            // An app that declares no billing version counts as not having the library.
            if (version == null) {
                return false;
            }
            // Major version of the Play Billing library
            return Integer.parseInt((String) StringUtils2.split(version, new String[]{"."}, 3, 2).get(0)) >= 2;
        } catch (Exception e) {
        } catch (Throwable th) {
            SafeGuard.handle(this, th);
        }
        return false;
    }
}
