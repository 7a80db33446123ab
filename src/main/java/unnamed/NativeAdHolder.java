/*
 * Groups an ad's view, config, response supplier and tracking data, all set once at construction;
 * createSet wraps a given set in a new ClearableSetHolder.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzchk;

import java.util.Set;

public class NativeAdHolder {
    public final AdConfig adConfig;
    public final ResponseSupplier renderer;
    public final AdAsset tracker;
    public final View view;

    public NativeAdHolder(View view, zzchk zzchkVar, ResponseSupplier responseSupplier, AdAsset trackingEventData) {
        this.view = view;
        this.adConfig = zzchkVar;
        this.renderer = responseSupplier;
        this.tracker = trackingEventData;
    }

    /**
     * The class and this method are not final, so a subclass may return a different holder.
     */
    public ClearableSetHolder createSet(Set set) {
        return new ClearableSetHolder(set);
    }
}
