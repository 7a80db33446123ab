package com.obsalio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obsalio.callbacks.NMProviderRegistrationCallback;
import com.obsalio.callbacks.NMPushActionCallbacks;
import com.obsalio.callbacks.NMRemoteConfigCallback;
import com.obsalio.callbacks.NMWebWidgetCallbacks;

import kotlin.ResultKt;

/**
 * The SDK's entry: the push provider registered by its initializer (FCM or HMS), the app's hooks,
 * what the provider's messaging service hands on (messages, new tokens), and the remote config.
 */
public final class Obsalio {
    public static NMProviderComponent nmProviderComponent;
    public static NMPushActionCallbacks nmPushActionCallbacks;
    public static NMWebWidgetCallbacks nmWebWidgetCallbacks;

    private Obsalio() {
    }

    /** Registers the provider and asks it for this device's push token. */
    public static void registerProviderComponent(NMProviderComponent component, NMProviderRegistrationCallback callback) {
        if (NMSDKModule.getStateManager() == null) {
            callback.onFailure("Obsalio is not initialized");
            return;
        }
        NMProviderComponent previous = nmProviderComponent;
        nmProviderComponent = component;
        Context context = NMSDKModule.getContext();
        int id = context.getResources().getIdentifier("gcm_defaultSenderId", "string", context.getPackageName());
        component.getDeviceToken(id == 0 ? "" : context.getString(id), (token, error) -> {
            if (token != null) onObsalioNewToken(token);
            else NMSDKModule.getLogger().e("Push token couldn't be received :: " + error);
        });
        if (previous != null && !previous.getProvider().equals(component.getProvider())) callback.onSuccessBySwitch();
        else callback.onSuccess();
    }

    public static void onObsalioPushMessageReceived(Object message) {
        if (NMSDKModule.getPushManager() != null) NMSDKModule.getPushManager().onMessageReceived(message);
    }

    public static void onObsalioNewToken(String token) {
        NMSDKModule.getStateManager().getIdentifiers().setPushToken(token);
        NMSDKModule.getLogger().i("Push token received from " + (nmProviderComponent == null ? "?" : nmProviderComponent.getProvider()));
    }

    /** Fetches the remote config; the callback hears on the main thread (the entries by key, or the error). */
    public static void fetchRemoteConfig(NMRemoteConfigCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        NMSDKModule.getRequestSender().send(new RequestRemoteConfig(""), new NMRequestSender.ResponseListener<ResponseRemoteConfig>() {
            @Override
            public void onResponse(ResponseRemoteConfig response) {
                main.post(() -> callback.resumeWith(response.getData()));
            }

            @Override
            public void onError(String message) {
                main.post(() -> callback.resumeWith(ResultKt.createFailure(new IllegalStateException(message))));
            }
        });
    }
}
