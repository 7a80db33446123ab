/*
 * Registers an FCM push provider with Obsalio during androidx.startup, but only when Google Play
 * services are usable on the device. The startup library calls create, which delegates to
 * registerFcmProvider once the NMInitializer dependency has run.
 */
package com.obsalio.nmfcm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.obsalio.NMInitializer;
import com.obsalio.Obsalio;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

import java.util.List;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NMFCMProviderInitializer implements Initializer<Unit> {

    private final boolean isGmsAvailable(Context context) {
        // A null context yields false. Otherwise availability is checked against the client
        // library's required version, and 0 is ConnectionResult.SUCCESS, so missing, outdated or
        // disabled services all count as unavailable.
        return context != null && GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
    }

    @Override
    @NonNull
    public Unit create(@NonNull Context context) {
        registerFcmProvider(context);
        // No value is handed to other initializers; Unit only marks completion.
        return Unit.INSTANCE;
    }

    public void registerFcmProvider(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Without Play services no provider is built and no callback runs, so no FCM provider is
        // registered.
        if (isGmsAvailable(context)) {
            Obsalio.registerProviderComponent(new NMFCMProvider(context), new NMProviderRegistrationCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(@NonNull String reason) {
                    Intrinsics.stringPlus("Obsalio FCM Component was NOT initialized. Reason :: ", reason);
                }

                @Override
                public void onSuccessBySwitch() {

                }
            });
        }
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        // androidx.startup runs NMInitializer before this, so Obsalio is set up before the
        // provider registers.
        return CollectionsKt.listOf(NMInitializer.class);
    }
}
