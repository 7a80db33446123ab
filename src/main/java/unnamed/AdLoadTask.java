/*
 * Creates an ad web view through the session's factory and hands back a pending result wrapping
 * it. With a custom renderer set, the view is attached to the session and given a LayoutSpec.
 * Otherwise its client is wired to the session's event listener, trackers and click handler. In
 * both cases a PageLoadCallback carrying the session, view and result is installed on the view's
 * client before k0 is called with the tag and label.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzchg;
import com.google.android.gms.internal.ads.zzchk;

public final class AdLoadTask implements SingleSupplier {
    public final AdSession session;
    public final zzq adConfig;
    public final AdRequestInfo request;
    public final AdRequestOptions options;
    public final String tag;
    public final String label;

    public AdLoadTask(AdSession session, zzq adConfig, AdRequestInfo request, AdRequestOptions options,
                      String tag, String label) {
        this.session = session;
        this.adConfig = adConfig;
        this.request = request;
        this.options = options;
        this.tag = tag;
        this.label = label;
    }

    /**
     * The argument is ignored; a zzchg thrown while creating the view propagates to the caller and
     * no result is returned.
     */
    @Override
    public final PendingResult startLoad(Object _createParameters) throws zzchg {
        AdSession session = this.session;
        zzchk ad = session.webViewFactory.create(this.adConfig, this.request, this.options);
        PendingValueEmitter beacon = new PendingValueEmitter(ad);

        if (session.settings.customRenderer != null) {
            session.attachWebView(ad);
            ad.b0(new LayoutSpec(5, 0, 0));
        } else {
            AdEventListener proxy = session.eventHolder.listener;
            ad.zzN().configure(proxy, proxy, proxy, proxy, proxy, false, null, new AdClickHandler(session.clickContext, null), null, null, session.impressionTracker, session.clickTracker, session.eventLogger, session.eventTarget, null, proxy, null, null, null);
            AdSession.prepareWebView(ad);
        }

        AdWebViewClient tracker = ad.zzN();
        PageLoadCallback cb = new PageLoadCallback();
        cb.session = session;
        cb.webView = ad;
        cb.result = beacon;
        tracker.loadCallback = cb;
        ad.k0(this.tag, this.label);
        return beacon;
    }
}
