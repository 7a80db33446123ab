/*
 * Yields ad metadata on demand, or throws zzfev instead.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfev;

public interface ResponseSupplier {
    AdMeta fetch() throws zzfev;
}
