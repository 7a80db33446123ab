/*
 * Holds the SDK's shared objects in static fields, so any class can reach them through the getters
 * without having them passed in.
 */
package com.obsalio;

import android.content.Context;

/** The SDK's parts, built once by NMMainModule.initializeDI; the context is the latest application context handed in. */
public final class NMSDKModule {
    /**
     * Every field stays null until initialization sets it, so callers check first.
     * Obsalio.registerProviderComponent, for one, refuses to register while getStateManager()
     * returns null.
     */
    static Context context;
    static ObsalioLogger logger;
    static NMStorage storage;
    static StateManager stateManager;
    static NMRequestSender requestSender;
    static PushManager pushManager;
    static NMLifeCycleManager lifeCycleManager;

    private NMSDKModule() {
    }

    public static Context getContext() {
        return context;
    }

    public static ObsalioLogger getLogger() {
        return logger;
    }

    public static NMStorage getStorage() {
        return storage;
    }

    public static StateManager getStateManager() {
        return stateManager;
    }

    public static NMRequestSender getRequestSender() {
        return requestSender;
    }

    public static PushManager getPushManager() {
        return pushManager;
    }

    public static NMLifeCycleManager getLifeCycleManager() {
        return lifeCycleManager;
    }
}
