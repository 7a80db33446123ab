/*
 * Delivers a connection result for one client connection when run, first looking up the callbacks
 * registered under the connection's api key and doing nothing if none are found. An error code of
 * 0 counts as success and leads to a request for the remote service; any other result goes
 * straight to onConnectionFailed.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ConnectionResultNotifier implements Runnable {
    public final ClientConnection connection;
    public final ConnectionResult result;

    public ConnectionResultNotifier(ClientConnection clientConnection, ConnectionResult result) {
        this.connection = clientConnection;
        this.result = result;
    }

    @Override
    public final void run() {
        ConnectionCallbacks connectionCallbacks;
        ClientConnection connection = this.connection;
        connectionCallbacks = (ConnectionCallbacks) connection.manager.clientsByKey.get(connection.apiKey);
        if (connectionCallbacks == null) {
            return;
        }
        ConnectionResult connectionResult = this.result;
        if ((connectionResult.getErrorCode() == 0 ? 1 : 0) != 0) {
            connection.connectionSucceeded = true;
            Api.Client client = connection.client;
            boolean requiresSignIn = client.requiresSignIn();
            if (requiresSignIn) {
                if (!connection.connectionSucceeded) {
                    return;
                }
                // Clients that need sign-in make the request only when an account accessor is
                // present.
                IAccountAccessor accountAccessor = connection.accountAccessor;
                if (accountAccessor == null) {
                    return;
                }
                client.getRemoteService(accountAccessor, connection.scopes);
                return;
            }
            // Clients without sign-in request the service with no account accessor; a
            // SecurityException disconnects the client and reports a new ConnectionResult with
            // code 10 instead of propagating.
            try {
                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                return;
            } catch (SecurityException e) {
                client.disconnect("Failed to get service from broker.");
                connectionCallbacks.onConnectionFailed(new ConnectionResult(10), null);
                return;
            }
        }
        connectionCallbacks.onConnectionFailed(connectionResult, null);
    }
}
