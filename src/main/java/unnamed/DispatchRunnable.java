/*
 * Pairs a target object with an integer kind, so one Runnable class can post any of eleven
 * actions. run casts target to the type that its kind expects, so a mismatched pair fails with
 * ClassCastException only when the runnable runs.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import java.io.IOException;

// Runs one of several deferred actions, picked by kind.
public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    /**
     * This constructor always makes kind 2, with the task as target; the exception argument is not
     * kept.
     */
    public DispatchRunnable(PlaybackErrorTask task, Exception exception) {
        this.kind = 2;
        this.target = task;
    }

    /**
     * The caller must pass a target whose type matches the kind, for example an
     * AdvertisingIdFetcher with kind 5.
     */
    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            ((BaseTransientBottomBar) this.target).c();
        } else if (i == 1) {
            ConnectionListener listener = ((SignInCallbacksStub) this.target).connectionListener;
            // Kind 1 delivers a ConnectionResult built with code 4 to the connection's listener.
            ConnectionResult result = new ConnectionResult(4);
            ((ClientConnection) listener).deliverResult(result);
        } else if (i == 2) {
            PlaybackErrorTask task = (PlaybackErrorTask) this.target;
            int sdkInt = PlatformUtil.sdkInt;
            AnalyticsDispatcher dispatcher = ((PlayerComponent) task.owner).player.analytics;
            // Kind 2 sends event 1030 through the player's analytics dispatcher, stamped with the
            // current event time.
            dispatcher.sendEvent(dispatcher.currentEventTime(), 1030, new EventCallback(16));
        } else if (i == 3) {
            AdOverlayController.refresh((AdOverlayController) this.target);
        } else if (i == 4) {
            ((EventSender) this.target).dispatchEvent("onSdkImpression", new EventParams<>());
        } else if (i == 5) {
            AdvertisingIdFetcher fetcher = (AdvertisingIdFetcher) this.target;
            try {
                // A client is created only if none exists and the fetcher is enabled; a client
                // already present is kept.
                if (fetcher.idClient == null && fetcher.enabled) {
                    IdClient idClient = new IdClient(fetcher.context);
                    idClient.start(true);
                    fetcher.idClient = idClient;
                }
            } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException unused) {
                // On any of the three listed failures the field is set back to null, so a later
                // kind-5 run tries again.
                fetcher.idClient = null;
            }
        } else if (i == 6) {
            ((PendingTask) this.target).execute();
        } else if (i == 7) {
            ((ViewTask) this.target).perform();
        } else if (i == 8) {
            ((AdLoadTask) this.target).loader.listener.delegate.notifyClosed();
        } else if (i == 9) {
            ((AdRequestTask) this.target).request.listener.notifyDismissed();
        } else {
            ((AdEventForwarder) this.target).onAdClosed();
        }
    }
}
