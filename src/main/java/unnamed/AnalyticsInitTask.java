/*
 * Loads the measurement service from a dynamic module and initializes it with app parameters, as a
 * task run for the owning AnalyticsImpl. The constructor keeps origin, name, context and params.
 * initialize() first decides whether origin, name and app id are forwarded. It then stores the
 * loaded service in service.measurementService and calls initialize on it with a zzdw parameter
 * object. Any exception along this path goes to the owner's logError and is not rethrown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdw;

public final class AnalyticsInitTask extends AnalyticsImpl.BaseTask {
    public final String origin;
    public final String name;
    public final Context context;
    public final Bundle params;
    public final AnalyticsImpl service;

    public AnalyticsInitTask(AnalyticsImpl service, String origin, String name, Context context, Bundle params) {
        this.origin = origin;
        this.name = name;
        this.context = context;
        this.params = params;
        this.service = service;
        service.super(true);
    }

    @Override
    public final void initialize() {
        try {
            AnalyticsImpl service = this.service;
            String origin = this.origin;
            String name = this.name;
            service.getClass();
            boolean firebaseMissing;
            // Origin, name and app id are forwarded only when both name and origin are non-null
            // and the FirebaseAnalytics class cannot be found. A null name or origin skips the
            // lookup.
            if (name != null && origin != null) {
                try {
                    // Passing false looks the class up without running its static initializers.
                    Class.forName("com.google.firebase.analytics.FirebaseAnalytics", false, AnalyticsImpl.class.getClassLoader());
                    firebaseMissing = false;
                } catch (ClassNotFoundException e) {
                    firebaseMissing = true;
                }
            } else {
                firebaseMissing = false;
            }

            MeasurementService measurementService = null;
            String nameArg;
            String originArg;
            String appIdArg;
            // Example: name and origin are set and the class is absent, so all three values are
            // passed on; in every other case all three are null.
            if (firebaseMissing) {
                nameArg = this.name;
                originArg = this.origin;
                appIdArg = this.service.appId;
            } else {
                appIdArg = null;
                originArg = null;
                nameArg = null;
            }

            Preconditions.checkNotNull(this.context);
            AnalyticsImpl owner = this.service;
            Context ctx = this.context;
            owner.getClass();
            try {
                measurementService = MeasurementServiceStub.asInterface(DynamiteModule.load(ctx, DynamiteModule.c, "com.google.android.gms.measurement.dynamite")
                        .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException e) {
                // A load failure is logged and leaves measurementService null, which makes the
                // method return at the check below.
                owner.logError(e, true, false);
            }
            // The field is written even when loading failed, so any earlier service reference is
            // replaced by null.
            owner.measurementService = measurementService;
            if (this.service.measurementService == null) {
                String appId = this.service.appId;
                return;
            }

            int localVersion = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.d(this.context, "com.google.android.gms.measurement.dynamite", false);
            // The larger of the two module values goes into the parameters. The flag is true only
            // when remoteVersion is below localVersion; for example 3 and 5 give max 5 and true.
            int maxVersion = Math.max(localVersion, remoteVersion);
            zzdw initParams = new zzdw(106000L, maxVersion, remoteVersion < localVersion, appIdArg, originArg, nameArg, params, DeviceUtils.getFlags(this.context));

            MeasurementService initializedService = this.service.measurementService;
            Preconditions.checkNotNull(initializedService);
            Context appContext = this.context;
            // The context is wrapped in an ObjectWrapper so it can be passed through the service
            // interface.
            initializedService.initialize(new ObjectWrapper<>(appContext), initParams, timeCreated);
        } catch (Exception e) {
            this.service.logError(e, true, false);
        }
    }
}
