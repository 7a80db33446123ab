/*
 * Declares what the SDK needs from a push provider. Most operations report back through callback
 * interfaces (AdIdResult, TokenResult, RemoteMessageResult, InstallReferrerResult,
 * LocationOperationResult) rather than return values. Only the message check, market URL, provider
 * name and service version return directly.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/** A push provider (FCM, HMS) as the SDK uses it: its messages and token, ad id, store, install referrer and location. */
public interface NMProviderComponent {
    /**
     * Takes the message as Object, leaving its type to each implementation.
     */
    boolean isObsalioRemoteMsg(Object data);

    void getAdId(Context context, AdIdResult result);

    void getDeviceToken(String senderId, TokenResult result);

    String getMarketUrl();

    String getProvider();

    int getMainServiceVersionNr();

    void getBundleFromRemoteMsg(Object data, RemoteMessageResult result);

    void requestInAppReview(Activity activity, ObsalioLogger logger);

    void trackInstallReferrer(Context context, String preUrl, String preClickTime, InstallReferrerResult result);

    /**
     * Location operations report a success flag and a message through LocationOperationResult.
     */
    void performLocationOperations(Context context, boolean isActive, List<ObsalioGeofence> configGeofenceList,
            ObsalioLogger logger, LocationOperationResult locationOperationResult);

    void retrieveLastLocationAndSave(LocationOperationResult locationOperationResult);

    void setActiveGeofenceLimit(int geofenceLimit, ObsalioLogger logger, LocationOperationResult locationOperationResult);

    void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> geofences, ObsalioLogger logger,
            LocationOperationResult locationOperationResult);
}
