package com.obsalio;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Builds the SDK's parts (NMSDKModule) on its start. The API's address (read at each call) is the
 * Obsalio host, or, when the setting evnetia.localServer names the local server that stands in for
 * the backends here (see stubs/), its /obsalio path.
 */
public final class NMMainModule {
    static final String BASE_URL = "https://api.obsalio.example";

    private NMMainModule() {
    }

    static String baseUrl() {
        String local = System.getProperty("evnetia.localServer");
        return local == null ? BASE_URL : local + "/obsalio";
    }

    public static synchronized void initializeDI(Context context) {
        NMSDKModule.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (NMSDKModule.logger != null) return;
        NMSDKModule.logger = new ObsalioLogger((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        NMSDKModule.storage = new NMStorage();
        NMSDKModule.stateManager = new StateManager(NMSDKModule.storage);
        NMSDKModule.requestSender = new NMRequestSender(NMSDKModule.stateManager, NMSDKModule.logger);
        NMSDKModule.pushManager = new PushManager(NMSDKModule.stateManager, NMSDKModule.requestSender, NMSDKModule.logger);
        NMSDKModule.lifeCycleManager = new NMLifeCycleManager(NMSDKModule.stateManager);
    }
}
