/*
 * Supplies three ways of building a banner ad manager for one context, ad size, ad unit name and
 * options. The fallback records a banner fallback and returns a FallbackAdManager. The remote path
 * asks an AdClientBinder, with the context wrapped in a WrappedObject. The local path uses the
 * factory's local creator.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class BannerRequestFactory extends AdManagerCreator {
    public final AdManagerCreators factory;
    public final Context context;
    public final zzq adSize;
    public final String adUnitName;
    public final AdapterProvider options;

    public BannerRequestFactory(AdManagerCreators factory, Context context, zzq adSize, String adUnitName, AdapterProviderImpl options) {
        this.factory = factory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitName = adUnitName;
        this.options = options;
    }

    @Override
    public final Object createFallback() {
        AdManagerCreators.recordFallback(this.context, "banner");
        return new FallbackAdManager();
    }

    @Override
    public final Object createRemote(AdClientBinder binder) {
        Context context = this.context;
        return binder.createBannerAdManager(new WrappedObject(context), this.adSize, this.adUnitName, this.options, 234310000);
    }

    @Override
    public final Object createLocal() {
        // The cast requires the factory's localCreator to be a LocalAdManagerCreator, otherwise a
        // ClassCastException is thrown.
        LocalAdManagerCreator creator = (LocalAdManagerCreator) this.factory.localCreator;
        return creator.create(this.context, this.adSize, this.adUnitName, this.options, 1);
    }
}
