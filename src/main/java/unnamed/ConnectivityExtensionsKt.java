/*
 * Extension-style helper that null-checks both arguments and then registers a callback for default
 * network changes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.net.ConnectivityManager;

public final class ConnectivityExtensionsKt {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        // registerDefaultNetworkCallback requires API level 24 or later.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
