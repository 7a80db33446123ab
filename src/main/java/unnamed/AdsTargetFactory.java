/*
 * Builds an AdsTarget from an ad library parameter object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public interface AdsTargetFactory {

    AdsTarget create(zzbwa params);

}
