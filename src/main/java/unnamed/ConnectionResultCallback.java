/*
 * Turns a service error code into a connection outcome: a zero code with the service available
 * delivers nothing, while every other case resets the client state and passes a ConnectionResult
 * to deliverResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Turns a service error code and its extras into a {@link ConnectionResult}.
 */
public abstract class ConnectionResultCallback extends GmsCallback {

  public final Bundle extras;
  public final GmsClientBase client;
    public final int errorCode;

    public ConnectionResultCallback(GmsClientBase client, int errorCode, Bundle extras) {
    super(client);
    this.client = client;
    this.errorCode = errorCode;
    this.extras = extras;
  }

  public abstract void deliverResult(ConnectionResult connectionResult);

  public abstract boolean isServiceAvailable();

    /**
     * A zero code still fails, with a fixed result code, when the service is unavailable; a
     * nonzero code is reported as is, with the pending intent from the extras when extras exist.
     */
    @Override
    public final void handle() {
        if (errorCode == 0) {
            if (!isServiceAvailable()) {
                GmsClientBase.replaceState(client, 1, null);
                deliverResult(new ConnectionResult(8, null));
            }
        } else {
            // The state is replaced before delivery, so the receiver already sees the reset
            // client.
            GmsClientBase.replaceState(client, 1, null);
            deliverResult(
                    new ConnectionResult(
                            errorCode, extras != null ? ((PendingIntent) extras.getParcelable("pendingIntent")) : null));
        }
    }
}
