package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Provides callbacks for handling connection error events.
 */
public interface ConnectionFailedListener {

    /**
     * Called when the connection fails.
     *
     * @param connectionResult the result of the connection attempt.
     */
    void onConnectionFailed(ConnectionResult connectionResult);
}
