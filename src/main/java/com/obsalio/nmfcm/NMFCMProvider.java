/*
 * Adapts Firebase Cloud Messaging and Play services to NMProviderComponent. Each lookup answers
 * through its result callback rather than a return value: the token on the Task's listener, the ad
 * id on a new worker thread, and the referrer once the referrer client connects. PushManager first
 * checks a message with isObsalioRemoteMsg, then calls getBundleFromRemoteMsg, which flattens the
 * FCM data into a Bundle for PushObjectParser. Every location method answers false at once.
 */
package com.obsalio.nmfcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.AdIdResult;
import com.obsalio.InstallReferrerResult;
import com.obsalio.LocationOperationResult;
import com.obsalio.NMProviderComponent;
import com.obsalio.ObsalioGeofence;
import com.obsalio.ObsalioLogger;
import com.obsalio.RemoteMessageResult;
import com.obsalio.TokenResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The FCM provider (Google Play services devices), the counterpart of nmhms/NMHMSProvider: an
 * Obsalio push is an FCM message whose data holds "_nm"; the token is FirebaseMessaging's, the ad
 * id Play services', the install referrer Play's. Geofences are not supported by this provider.
 */
public final class NMFCMProvider implements NMProviderComponent {
    /**
     * Must match PushObjectParser.KEY_PUSH_DATA, or messages accepted here would yield no push
     * object.
     */
    private static final String KEY_PUSH_DATA = "_nm";
    private static final String NO_GEOFENCES = "Geofences are not supported by the FCM provider.";
    private final Context context;

    public NMFCMProvider(Context context) {
        // Keeps the application context, so a provider built from an activity does not hold on to
        // that activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isObsalioRemoteMsg(Object data) {
        // Any other object, such as another provider's message, gives false, and PushManager then
        // logs it and leaves it alone.
        return data instanceof RemoteMessage && ((RemoteMessage) data).getData().containsKey(KEY_PUSH_DATA);
    }

    @Override
    public void getAdId(Context context, AdIdResult result) {
        // The ad id lookup blocks, so it runs on a new thread for each call, and the result
        // callback is invoked on that thread.
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if (info.isLimitAdTrackingEnabled()) {
                    result.onAdIdReceived(null, "AdId cannot be retrieved! Reason :: Limit Ad Tracking is enabled.");
                } else {
                    result.onAdIdReceived(info.getId(), null);
                }
            } catch (Exception e) {
                // Any failure, such as missing Play services, reaches the callback as a message
                // instead of being thrown.
                result.onAdIdReceived(null, "AdId cannot be retrieved! Error :: " + e.getMessage());
            }
        }).start();
    }

    @Override
    public void getDeviceToken(String senderId, TokenResult result) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // A successful task with a null result is reported like a failure, with "null token"
            // as the reason.
            if (task.isSuccessful() && task.getResult() != null) result.onTokenReceived(task.getResult(), null);
            else result.onTokenReceived(null, "Cannot retrieve FCM token. Reason :: "
                    + (task.getException() == null ? "null token" : task.getException().getLocalizedMessage()));
        });
    }

    @Override
    public String getMarketUrl() {
        return "https://play.google.com/store/apps/details?id=";
    }

    @Override
    public String getProvider() {
        // registerProviderComponent compares this name with the previous provider's to decide
        // between onSuccess and onSuccessBySwitch.
        return "google";
    }

    @Override
    public int getMainServiceVersionNr() {
        return GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    @Override
    public void getBundleFromRemoteMsg(Object data, RemoteMessageResult result) {
        if (!(data instanceof RemoteMessage)) {
            result.onRemoteMessageParsed(null, null, "Remote message does not belong to FCM.");
            return;
        }
        RemoteMessage message = (RemoteMessage) data;
        Bundle bundle = new Bundle();
        // Every data entry is copied as a string, including "_nm", so the notification's extras
        // carry the whole payload.
        for (Map.Entry<String, String> e : message.getData().entrySet()) bundle.putString(e.getKey(), e.getValue());
        result.onRemoteMessageParsed(message.getMessageId(), bundle, null);
    }

    @Override
    public void requestInAppReview(Activity activity, ObsalioLogger logger) {
        // Opens the store listing (the market prefix plus the package name) with ACTION_VIEW
        // instead of an in-app review flow.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(getMarketUrl() + activity.getPackageName())));
    }

    @Override
    public void trackInstallReferrer(Context context, String preUrl, String preClickTime, InstallReferrerResult result) {
        // The connection is asynchronous; the result is delivered only from
        // onInstallReferrerSetupFinished.
        InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                try {
                    if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                        result.onInstallReferrerReceived(null, "InstallReferrer is not available :: " + responseCode);
                        return;
                    }
                    ReferrerDetails details = client.getInstallReferrer();
                    String referrer = details.getInstallReferrer();
                    String clickTime = String.valueOf(details.getReferrerClickTimestampSeconds());
                    // Skips an empty referrer, or one equal to the last seen: "utm_source=a "
                    // against a stored "utm_source=a" with the same click time matches after
                    // trimming; a null preUrl never matches.
                    if (referrer == null || referrer.isEmpty() || (referrer.trim().equals(preUrl == null ? null : preUrl.trim())
                            && clickTime.equals(preClickTime))) {
                        result.onInstallReferrerReceived(null, "No change on InstallReferrer, skipping!!");
                        return;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    // Splits the decoded referrer into pairs: "utm_source=x&utm_medium=y" gives
                    // utm_source→x and utm_medium→y; a pair without "=" maps to null, and "a=b=c"
                    // keeps b.
                    for (String pair : android.net.Uri.decode(referrer).split("&")) {
                        String[] kv = pair.split("=");
                        params.put(kv[0], kv.length > 1 ? kv[1] : null);
                    }
                    // Written after the referrer's own pairs, so these three keys overwrite any
                    // referrer parameter of the same name.
                    params.put("installTime", String.valueOf(details.getInstallBeginTimestampSeconds()));
                    params.put("clickTime", clickTime);
                    params.put("referrerLink", referrer);
                    result.onInstallReferrerReceived(params, null);
                } catch (Exception e) {
                    result.onInstallReferrerReceived(null, "Failure on InstallReferrer occurred. Reason :: " + e.getLocalizedMessage());
                } finally {
                    // Runs after every outcome, including the early returns, so the connection is
                    // always closed.
                    client.endConnection();
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    @Override
    public void performLocationOperations(Context context, boolean isActive, List<ObsalioGeofence> configGeofenceList,
            ObsalioLogger logger, LocationOperationResult locationOperationResult) {
        // Each location call reports false with the same reason, synchronously and without
        // touching location services.
        locationOperationResult.onResult(false, NO_GEOFENCES);
    }

    @Override
    public void retrieveLastLocationAndSave(LocationOperationResult locationOperationResult) {
        locationOperationResult.onResult(false, NO_GEOFENCES);
    }

    @Override
    public void setActiveGeofenceLimit(int geofenceLimit, ObsalioLogger logger, LocationOperationResult locationOperationResult) {
        locationOperationResult.onResult(false, NO_GEOFENCES);
    }

    @Override
    public void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> geofences, ObsalioLogger logger,
            LocationOperationResult locationOperationResult) {
        locationOperationResult.onResult(false, NO_GEOFENCES);
    }
}
