/*
 * Connects the SDK to a separate monitor app through a bound service and forwards information to
 * it. start checks once whether the monitor is installed, caches that in enabled, binds a
 * process-wide MonitorServiceClient, prepares a main-looper handler and a Messenger for replies,
 * then sends a message carrying SDK details. reportUrl then posts decoded network URLs with
 * timestamps while the client is active, and stop tears down the handler, the binding and the
 * cached state. The services array holds optional features keyed by integers: key 2 is read as a
 * suspend monitor and key 4 as a network monitoring switch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.SparseArray;

import com.taboola.android.global_components.monitor.TBLNetworkMonitoring;
import com.taboola.android.global_components.monitor.TBLSuspendMonitor;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import java.net.URLDecoder;
import java.util.Date;
import java.util.LinkedList;

public final class MonitorClient {
    public Boolean enabled;
    public Handler handler;
    public Messenger messenger;
    public MonitorServiceClient service;
    public SparseArray<MonitorFeature> services;

    /**
     * Returns null when no features are stored; otherwise the element is cast to whatever T the
     * caller expects, so key and type must match, and a null key throws on unboxing.
     */
    public final <T extends MonitorFeature> T getService(Integer key) {
        SparseArray<MonitorFeature> features = this.services;
        if (features == null || features.size() == 0) {
            return null;
        }
        return (T) this.services.get(key.intValue());
    }

    /**
     * False while enabled is unset or false; when enabled, true unless a suspend feature exists
     * and asks to suspend, so enabled with no features gives true.
     */
    public final Boolean isActive() {
        boolean z = false;
        if (this.enabled != null && this.enabled.booleanValue()) {
            TBLSuspendMonitor suspendMonitor = (TBLSuspendMonitor) getService(2);
            return Boolean.valueOf(suspendMonitor == null || !suspendMonitor.isShouldSuspend());
        }
        return z;
    }

    public final boolean shouldMonitorNetwork() {
        TBLNetworkMonitoring networkMonitoring = (TBLNetworkMonitoring) getService(4);
        // Without a network feature, monitoring defaults to on.
        return networkMonitoring == null || networkMonitoring.isShouldMonitor();
    }

    public final void reportUrl(Handler handler, final String str) {
        if (isActive().booleanValue() && shouldMonitorNetwork()) {
            if (handler != null) {
                // The bundle is built when the posted task runs on the given handler's thread, so
                // the timestamp is taken then, not when reportUrl was called.
                handler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        MonitorClient client = MonitorClient.this;
                        client.getClass();
                        try {
                            String decoded = URLDecoder.decode(str, "UTF-8");
                            MonitorServiceClient serviceClient = client.service;
                            long time = new Date().getTime();
                            serviceClient.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("NETWORK_CALL_URL", decoded);
                            bundle.putLong("NETWORK_CALL_TIMESTAMP", time);
                            // If stop cleared service before this task ran, the dereference above
                            // throws, and that exception, like a malformed escape in the URL, is
                            // only logged.
                            serviceClient.send(233, bundle, null);
                        } catch (Exception e) {
                            Logger3.logError("n21", e.getMessage());
                        }
                    }
                });
            } else {
                Logger3.logDebug("n21", "Can't send url to monitor, provided handler is null");
            }
        }
    }

    public final void start(Context context, String str) {
        // Null means not yet checked, so installation is tested and binding set up only on the
        // first start after construction or after stop.
        if (this.enabled == null) {
            boolean installed = MonitorPackageChecker.isMonitorInstalled(context);
            this.enabled = installed;
            if (installed) {
                String applicationName = TBLSdkDetailsHelper.getApplicationName(context);
                // The service client is one shared instance, so every MonitorClient reuses the
                // same binding and pending message queue.
                if (MonitorServiceClient.instance == null) {
                    MonitorServiceClient newClient = new MonitorServiceClient();
                    newClient.remote = null;
                    newClient.pendingMessages = new LinkedList<>();
                    newClient.bound = false;
                    newClient.connection = new MonitorServiceClient.Connection(newClient);
                    newClient.applicationName = applicationName;
                    MonitorServiceClient.instance = newClient;
                }
                MonitorServiceClient serviceClient = MonitorServiceClient.instance;
                this.service = serviceClient;
                if (!serviceClient.bound) {
                    Intent intent = new Intent("com.taboola.taboolasdkmonitor.ACTION_BIND");
                    intent.setPackage("com.taboola.taboolasdkmonitor");
                    // Flag 1 is Context.BIND_AUTO_CREATE; binding through the application context
                    // keeps it independent of the calling component.
                    context.getApplicationContext().bindService(intent, serviceClient.connection, 1);
                }
                Logger3.monitorService = this.service;
                if (this.handler == null) {
                    this.handler = new Handler(Looper.getMainLooper());
                }
                if (this.messenger == null) {
                    MonitorResponseHandler responseHandler = new MonitorResponseHandler(Looper.getMainLooper());
                    responseHandler.client = this;
                    this.messenger = new Messenger(responseHandler);
                }
            }
        }
        // If the monitor is not installed, enabled is false and nothing is sent; if installed,
        // every start sends the details again.
        if (this.enabled.booleanValue()) {
            MonitorServiceClient serviceClient2 = this.service;
            Messenger messenger = this.messenger;
            serviceClient2.getClass();
            Bundle bundle = new Bundle();
            // Null or empty details are left out of the bundle rather than sent as an empty
            // string.
            if (!TextUtils.isEmpty(str)) {
                bundle.putString("SDK_DETAILS", str);
            }
            serviceClient2.send(232, bundle, messenger);
        }
    }

    public final void stop(Context context) {
        if (context == null) {
            Logger3.logError("n21", "Monitor cannot work with null context.");
            return;
        }
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            // The null token removes every pending callback and message on the handler, including
            // URL reports not yet run.
            currentHandler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
        Boolean bool = this.enabled;
        if (bool != null && bool.booleanValue()) {
            MonitorServiceClient serviceClient = this.service;
            if (serviceClient != null) {
                // enabled returns to null only on this path, so a later start re-checks
                // installation; when enabled is false it stays false and start never re-checks.
                this.enabled = null;
                if (serviceClient.bound) {
                    context.getApplicationContext().unbindService(serviceClient.connection);
                    serviceClient.bound = false;
                }
                Logger3.monitorService = null;
                this.service = null;
                this.messenger = null;
                SparseArray<MonitorFeature> features = this.services;
                if (features != null) {
                    features.clear();
                }
            }
        }
    }
}
