/*
 * Implements ResultListener with empty callbacks, so any signal or response passed to it is
 * ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public final class EmptyResponseListener implements ResultListener {
    @Override
    public final void onSignal(SignalData signalData) {
    }

    @Override
    public final void onResponse(zzbwa zzbwaVar) {
    }
}
