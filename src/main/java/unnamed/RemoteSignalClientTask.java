/*
 * Client task for the remote ads service. On connection it sends signalRequest with a
 * SignalCallback, and it turns failures and suspensions into errors on its callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzdzp;

import java.util.Locale;

public final class RemoteSignalClientTask extends SignalClientTask {

    public zzbve signalRequest;

    @Override
    public final synchronized void onConnected(Bundle bundle) {
        // The connected flag is checked and set under the method's lock, so repeated onConnected
        // calls send at most one request per task.
        if (!this.connected) {
            this.connected = true;

            try {
                ((RemoteAdsService) this.serviceProvider.getService()).requestSignal(this.signalRequest, new SignalCallback(this));
            } catch (RemoteException e) {
                // A RemoteException becomes a zzdzp(1) error. Any other throwable is first
                // reported under this task's label, then set as the error as is.
                this.callback.setError(new zzdzp(1));
            } catch (Throwable e) {
                AdsGlobals.instance.exceptionReporter.report("RemoteAdsServiceSignalClientTask.onConnected", e);
                this.callback.setError(e);
            }

        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        Locale locale = Locale.US;
        // Example: a cause of 2 gives the message "Remote ad service connection suspended, cause:
        // 2."
        String message = "Remote ad service connection suspended, cause: " + cause + ".";
        AdsLog.debug(message);
        this.callback.setError(new zzdzp(1, message));
    }
}
