/*
 * Finds, binds to and opens sessions on a Custom Tabs service. findPackage picks the first listed
 * package that offers the service, and bind connects a TabsServiceConnection to it. newSession, on
 * an instance holding the connected service and its component, registers a fresh callback and
 * wraps the outcome in a TabsSession.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class CustomTabsBinder {
    public final TabsService service;
    public final ComponentName componentName;

    public CustomTabsBinder(TabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bind(Context context, String packageName, TabsServiceConnection connection) {
        connection.appContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // A null or empty package leaves the intent implicit, so any app offering the action can
        // match.
        if (!TextUtils.isEmpty(packageName)) intent.setPackage(packageName);
        // BIND_AUTO_CREATE starts the service if needed; BIND_WAIVE_PRIORITY stops the binding
        // from raising the service process's importance.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }

    public static String findPackage(Context context, ArrayList arrayList) {
        PackageManager packageManager = context.getPackageManager();
        new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // Packages are tried in list order; an empty list or no match returns null.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            intent.setPackage(str);
            if (packageManager.resolveService(intent, 0) != null) {
                return str;
            }
        }
        return null;
    }

    public final TabsSession newSession() {
        SessionCallback callback = new SessionCallback();
        callback.attachInterface(callback, TabsCallback.DESCRIPTOR);
        Handler handler = new Handler(Looper.getMainLooper());
        TabsService tabsService = this.service;
        // Null is returned both when the service declines the session and on RemoteException, so
        // callers must check it.
        try {
            if (tabsService.newSession(callback)) {
                return new TabsSession(tabsService, callback, this.componentName);
            }
            return null;
        } catch (RemoteException unused) {
            return null;
        }
    }
}
