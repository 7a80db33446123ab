/*
 * Starts at most one ad-measurement session for an ad web view and reports SDK events to that
 * view. Every method is synchronized on the instance, so sessionStarted and sdkSession change
 * under a single lock. onSessionStart and refresh keep trying to start a session until one
 * succeeds. refresh then sends onSdkImpression whenever the config is enabled and a session
 * exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcbt;

public final class OmidSessionManager implements SessionCallback, Refreshable2 {
    public final AdConfig adResponse;
    public final Context context;
    /**
     * Set to whatever createSession returned. sessionStarted becomes true only when that value is
     * non-null.
     */
    public AdSession sdkSession;
    public boolean sessionStarted;
    public final zzcbt versionInfo;
    public final AdWebView webView;

    public OmidSessionManager(Context context, AdWebView adWebView, AdConfig adResponse, zzcbt versionInfo) {
        this.context = context;
        this.webView = adWebView;
        this.adResponse = adResponse;
        this.versionInfo = versionInfo;
    }

    @Override
    public final synchronized void onSessionStart() {
        if (!this.sessionStarted) {
            startSessionIfReady();
        }
    }

    @Override
    public final synchronized void refresh() {
        if (!this.sessionStarted) {
            startSessionIfReady();
        }
        if (this.adResponse.enabled && this.sdkSession != null && this.webView != null) {
            this.webView.notifyEvent("onSdkImpression", new EventData<>());
        }
    }

    public final synchronized void startSessionIfReady() {
        String str;
        AdSessionType adSessionType;
        Owner owner;
        // If the config is disabled, the web view is null or the SDK reports inactive, nothing
        // changes and the next call tries again.
        if (this.adResponse.enabled && this.webView != null) {
            AdServices services = AdServices.INSTANCE;
            if (services.omidSdk.isActive(this.context)) {
                zzcbt version = this.versionInfo;
                // Joins versionInfo's b and c with a dot. For example, 12 and 3 give "12.3".
                String str2 = version.b + "." + version.c;
                SourceHolder creative = this.adResponse.creative;
                // Type 2 gives a null string and every other type gives "javascript". Type 1
                // becomes a VIDEO session owned by JavaScript. Other types become HTML display
                // sessions, owned by ONE_PIXEL when placement is 1 and by BEGIN_TO_RENDER
                // otherwise.
                if (creative.type() - 1 != 1) {
                    str = "javascript";
                } else {
                    str = null;
                }
                if (creative.type() == 1) {
                    adSessionType = AdSessionType.VIDEO;
                    owner = Owner.DEFINED_BY_JAVASCRIPT;
                } else {
                    adSessionType = AdSessionType.HTML_DISPLAY;
                    if (this.adResponse.placement == 1) {
                        owner = Owner.ONE_PIXEL;
                    } else {
                        owner = Owner.BEGIN_TO_RENDER;
                    }
                }
                AdSession createSession = services.omidSdk.createSession(this.webView.getView(), str2, str, this.adResponse.vendorId, adSessionType, owner);
                this.sdkSession = createSession;
                AdWebView adWebView = this.webView;
                // When createSession returns null, sdkSession is null and sessionStarted stays
                // false, so a later call retries.
                if (createSession != null) {
                    OmidSdk omidSdk = services.omidSdk;
                    View view = (View) adWebView;
                    // Throws NullPointerException if omidSdk is null, before anything is
                    // dispatched.
                    omidSdk.getClass();
                    OmidSdk.dispatch(new SessionEvent(0, createSession, view));
                    adWebView.attachSession(this.sdkSession);
                    services.omidSdk.registerSession(this.sdkSession);
                    this.sessionStarted = true;
                    // onSdkLoaded is sent only after the session has been attached to the view and
                    // registered.
                    this.webView.notifyEvent("onSdkLoaded", new EventData<>());
                }
            }
        }
    }
}
