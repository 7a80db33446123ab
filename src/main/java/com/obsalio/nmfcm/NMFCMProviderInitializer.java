package com.obsalio.nmfcm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.obsalio.NMInitializer;
import com.obsalio.Obsalio;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

import java.util.List;

import unnamed.bj3;
import unnamed.fi3;
import unnamed.u10;
import unnamed.v73;
import unnamed.vy0;
import unnamed.wy0;

public final class NMFCMProviderInitializer implements Initializer<v73> {

    private final boolean isGmsAvailable(Context context) {
        // A null context counts as unavailable, and only a result of 0 counts as available.
        return context != null && vy0.g().e(context, wy0.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0;
    }

    @Override
    @NonNull
    public v73 create(@NonNull Context context) {
        registerFcmProvider(context);
        return v73.a;
    }

    public void registerFcmProvider(@NonNull Context context) {
        fi3.r(context, "context");
        // If this check fails, nothing registers and no callback fires, so the skip is silent.
        if (isGmsAvailable(context)) {
            Obsalio.registerProviderComponent(new bj3(context), new NMProviderRegistrationCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(@NonNull String reason) {
                    // Only failures are logged.
                    fi3.L("Obsalio FCM Component was NOT initialized. Reason :: ", reason);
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
        return u10.B(new Class[]{NMInitializer.class});
    }
}
