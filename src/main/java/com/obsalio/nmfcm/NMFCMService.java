package com.obsalio.nmfcm;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.obsalio.Obsalio;

/** FCM's messaging service for Obsalio, the counterpart of nmhms/NMHuaweiService: messages and new tokens go to Obsalio on the main thread. */
public final class NMFCMService extends FirebaseMessagingService {
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        main.post(() -> Obsalio.onObsalioPushMessageReceived(message));
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        main.post(() -> Obsalio.onObsalioNewToken(token));
    }
}
