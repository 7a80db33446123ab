/*
 * Caches one int that starts from a flag default and is replaced from incoming signal data only
 * while the update flag reads true. Both the update and the getter are synchronized on the
 * instance, so a reader sees the last stored value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public final class SignalIntCache implements ResultListener {
    public int cachedValue;

    @Override
    public final synchronized void updateFromRequest(SignalData signalData) {
        BooleanFlag flag = Flags.CACHED_INT_UPDATE_ENABLED;
        if (((Boolean) SdkSettings.INSTANCE.flagReader.get(flag)).booleanValue()) {
            try {
                // A NullPointerException anywhere along the source-to-payload path is swallowed,
                // and the previous value is kept.
                cachedValue = ((SignalPayload) signalData.source.payload).value;
                return;
            } catch (NullPointerException e) {
                return;
            }
        }
    }

    public final synchronized int getValue() {
        return cachedValue;
    }

    public SignalIntCache() {
        IntegerFlag flag = Flags.CACHED_INT_DEFAULT;
        this.cachedValue = ((Integer) SdkSettings.INSTANCE.flagReader.get(flag)).intValue();
    }

    @Override
    public final void onError(zzbwa request) {
    }
}
