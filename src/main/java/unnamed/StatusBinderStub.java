/*
 * Binder stub that handles transaction code 1 by reading a status Bundle and forwarding its status
 * code and session token to the receiver's listener. When the code is 8157, it also schedules the
 * overlay service to unbind.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class StatusBinderStub extends BinderBase {
    @Override
    public final boolean onStatusReceived(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            // Any other code returns false and is left unhandled here.
            return false;
        }
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
        ParcelUtils.checkNoDataAvail(parcel);
        // The concrete subclass must be a StatusReceiver, or this cast throws.
        StatusReceiver receiver = (StatusReceiver) this;
        // A missing statusCode key defaults to 8150.
        int statusCode = bundle.getInt("statusCode", 8150);
        String sessionToken = bundle.getString("sessionToken");
        StatusInfo statusInfo = new StatusInfo(statusCode, sessionToken);
        receiver.statusListener.onStatusChanged(statusInfo);
        if (statusCode == 8157) {
            OverlayService overlayService = receiver.overlayHolder.service;
            if (overlayService != null) {
                OverlayLog.LOGGER.log("unbind LMD display overlay service", new Object[0]);
                // Unbinding is posted to the service's handler instead of running inline here.
                overlayService.getHandler().post(new UnbindRunnable(overlayService));
            }
        }
        return true;
    }

    public StatusBinderStub(String str) {
        super(str);
    }
}
