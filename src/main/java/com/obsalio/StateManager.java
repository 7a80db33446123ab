package com.obsalio;

import android.os.Handler;
import android.os.Looper;

/**
 * The SDK's state: whether it has started (a screen of the app was shown), its ids, its tracking
 * settings, the last opened push, and the push waiting to be opened (kept under "wpo" while its
 * action runs).
 */
public final class StateManager {
    private final NMStorage storage;
    private final Identifiers identifiers;
    private final AppConfig appConfig = new AppConfig();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean sdkStarted;

    StateManager(NMStorage storage) {
        this.storage = storage;
        this.identifiers = new Identifiers(storage);
    }

    public Identifiers getIdentifiers() {
        return identifiers;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public boolean isSDKStarted() {
        return sdkStarted;
    }

    void setSDKStarted(boolean started) {
        sdkStarted = started;
    }

    public void updatePushIdAndPushInstanceId(String pushId, String pushInstanceId) {
        storage.put("pid", pushId);
        storage.put("piid", pushInstanceId);
    }

    public void setWaitingPushObjectDelayed(ObsalioPushObject pushObject, long delayMillis) {
        String json = pushObject == null ? null : GsonUtil.gson().toJson(pushObject);
        handler.postDelayed(() -> storage.put("wpo", json), delayMillis);
    }
}
