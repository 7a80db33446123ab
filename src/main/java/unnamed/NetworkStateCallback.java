/*
 * Connectivity callback that copies the latest network capabilities into its NetworkMonitor on
 * every change and sets them to null when the network is lost. Both writes lock on
 * NetworkMonitor.class, so readers that take the same lock see each write whole.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor owner;

    public NetworkStateCallback(NetworkMonitor networkMonitor) {
        this.owner = networkMonitor;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        synchronized (NetworkMonitor.class) {
            this.owner.capabilities = networkCapabilities;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        synchronized (NetworkMonitor.class) {
            this.owner.capabilities = null;
        }
    }
}
