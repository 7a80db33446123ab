/*
 * Runs through androidx Startup. create hands the context to createHmsComponent, and registration
 * goes ahead only when the Huawei availability check returns SUCCESS. On other devices the method
 * returns without touching Obsalio. The registration callback has empty success handlers, so
 * neither success path does anything further.
 */
package com.obsalio.nmhms;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.obsalio.NMInitializer;
import com.obsalio.Obsalio;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Initializer that registers the HMS Provider when Huawei Mobile Services are available.
 */
public final class NMHMSProviderInitializer implements Initializer<Unit> {

    @NonNull
    @Override
    public Unit create(@NonNull Context context) {
        // Unit.INSTANCE is returned because this initializer yields no value to other
        // initializers.
        createHmsComponent(context);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // Startup runs NMInitializer first, so the Obsalio core exists before the HMS provider
        // registers with it.
        return CollectionsKt.listOf(NMInitializer.class);
    }

    public void createHmsComponent(@NonNull Context context) {
        // Returning early keeps the HMS provider from being built or registered on devices without
        // Huawei Mobile Services.
        if (!isHmsAvailable(context)) {
            return;
        }

        Obsalio.registerProviderComponent(new NMHMSProvider(context), new NMProviderRegistrationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onSuccessBySwitch() {
            }

            @Override
            public void onFailure(String message) {
                Intrinsics.stringPlus("Obsalio HMS Component was NOT initialized. Reason :: ", message);
            }
        });
    }

    private boolean isHmsAvailable(Context context) {
        // A null context yields false without calling HuaweiApiAvailability. Any status other than
        // ConnectionResult.SUCCESS, such as a missing or outdated services install, also counts as
        // unavailable.
        return context != null && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
