/*
 * Forwards the play, pause and end events of a video lifecycle to a video controller obtained from
 * the ad metadata in the service holder. Each callback looks the controller up again on every
 * call. It does nothing when there is no metadata or no controller, or when the lookup throws
 * RemoteException. A RemoteException from the notify call is caught, so none of the callbacks
 * throws it.
 */
package unnamed;

import android.os.RemoteException;

public final class AdPlaybackCallbacks extends VideoLifecycle.Callbacks {
    public final AdServiceHolder serviceProvider;

    public AdPlaybackCallbacks(AdServiceHolder holder) {
        this.serviceProvider = holder;
    }

    @Override // unnamed.VideoLifecycle.Callbacks
    public final void onPlay() {
        AdMeta meta = this.serviceProvider.getAdMeta();
        VideoControllerBinder controller = null;
        if (meta != null) {
            // If this lookup throws, controller stays null and the method returns without
            // notifying anything.
            try {
                controller = meta.getVideoController();
            } catch (RemoteException e) {
            }
        }
        // Null here covers three cases: no metadata, a lookup that threw, or metadata that
        // returned no controller.
        if (controller == null) {
            return;
        }
        try {
            controller.notifyPlay();
        } catch (RemoteException e) {
            AdLogger logger = LogHolder.logger;
        }
    }

    @Override // unnamed.VideoLifecycle.Callbacks
    public final void onPause() {
        AdMeta meta = this.serviceProvider.getAdMeta();
        VideoControllerBinder controller = null;
        if (meta != null) {
            try {
                controller = meta.getVideoController();
            } catch (RemoteException e) {
            }
        }
        if (controller == null) {
            return;
        }
        try {
            controller.notifyPause();
        } catch (RemoteException e) {
            AdLogger logger = LogHolder.logger;
        }
    }

    @Override // unnamed.VideoLifecycle.Callbacks
    public final void onEnd() {
        AdMeta meta = this.serviceProvider.getAdMeta();
        VideoControllerBinder controller = null;
        if (meta != null) {
            try {
                controller = meta.getVideoController();
            } catch (RemoteException e) {
            }
        }
        if (controller == null) {
            return;
        }
        try {
            controller.notifyEnd();
        } catch (RemoteException e) {
            AdLogger logger = LogHolder.logger;
        }
    }
}
