/*
 * Supplies an ad future on demand: get ignores its payload, takes an AdLoader from the container's
 * logger provider and loads the stored request with the stored limit.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbwa;

public final class AdRequestFactory implements SingleSupplier {
    public final Dependencies container;
    public final int limit;
    public final zzbwa request;

    public AdRequestFactory(Dependencies container, zzbwa request, int limit) {
        this.container = container;
        this.request = request;
        this.limit = limit;
    }

    @Override
    public final AdFuture get(Object payload) {
        return ((AdLoader) this.container.logger.get()).loadAd(this.request, this.limit);
    }
}
