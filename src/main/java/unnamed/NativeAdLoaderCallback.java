/*
 * A native ad listener that wraps each loaded ad in NativeAdWrapper. It hands the wrapper to the
 * holder's first element, cast to FontOwner, together with the holder's second and third values as
 * id and event name.
 */
package unnamed;

public final class NativeAdLoaderCallback extends NativeAdListenerBase {
    public final com.google.android.gms.ads.nativead.a.c args;

    public NativeAdLoaderCallback(final ListenerHolder args) {
        this.args = args;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAdHandle nativeAd) {
        NativeAdWrapper ads = new NativeAdWrapper(nativeAd);
        ListenerHolder args = (ListenerHolder) this.args;
        String id = (String) args.second;
        String eventName = (String) args.third;
        ((FontOwner) args.first).dispatchAd(ads, id, eventName);
    }
}
