package com.obsalio;

import android.os.Bundle;

/** Receives pushes from the registered provider and shows the Obsalio ones; holds what opening them needs. */
public final class PushManager {
    public final StateManager stateManager;
    public final NMRequestSender requestSender;
    public final ActionManager actionManager;
    public final NotificationHelper notificationHelper;
    public final ImageFetcher imageFetcher;
    public final ObsalioLogger logger;

    PushManager(StateManager stateManager, NMRequestSender requestSender, ObsalioLogger logger) {
        this.stateManager = stateManager;
        this.requestSender = requestSender;
        this.logger = logger;
        this.actionManager = new ActionManager(logger);
        this.notificationHelper = new NotificationHelper(logger);
        this.imageFetcher = new ImageFetcher();
    }

    /** A provider's message: shown when it is an Obsalio push (its data holds "_nm"), else left to the app. */
    public void onMessageReceived(Object message) {
        NMProviderComponent provider = Obsalio.nmProviderComponent;
        if (provider == null || !provider.isObsalioRemoteMsg(message)) {
            logger.d("Received message is not an Obsalio push.");
            return;
        }
        provider.getBundleFromRemoteMsg(message, (String pushNotificationId, Bundle extras, String error) -> {
            ObsalioPushObject push = extras == null ? null : PushObjectParser.fromBundle(extras);
            if (push == null) {
                logger.e("Push couldn't be shown :: " + (error != null ? error : "no push data"));
                return;
            }
            notificationHelper.show(NMSDKModule.getContext(), extras, push);
        });
    }
}
