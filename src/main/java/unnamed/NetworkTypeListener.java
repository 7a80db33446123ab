package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Display-info callback (API 31+) that reports a network type to its owner:
 * 10 for override network types 3, 4 and 5, otherwise 5.
 */
public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final Ds0 owner;

    public NetworkTypeListener(Ds0 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Only override types 3, 4 and 5 report 10; every other value, including 0, reports 5.
        boolean isHighSpeed = overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5;
        Ds0.a(owner, isHighSpeed ? 10 : 5);
    }
}
