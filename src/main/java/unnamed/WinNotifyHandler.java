/*
 * After a win notification, chooses a plugin renderer for the bid response and uses it to create
 * the ad view and attach it inside the DisplayView. Renderer name and version are read from the
 * bid's metadata map. The entry registered as "PrebidRenderer" is used instead when the named
 * renderer is absent, fails its check against the response, or has a different version. A bid
 * value is then copied into the ad unit configuration, and the view is built with the
 * DisplayView's listeners and configuration.
 */
package unnamed;

import android.content.Context;

import org.prebid.mobile.api.rendering.DisplayView;
import org.prebid.mobile.api.rendering.pluginrenderer.PrebidMobilePluginRegister;
import org.prebid.mobile.api.rendering.pluginrenderer.PrebidMobilePluginRenderer;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.bidding.data.bid.Bid;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.listeners.DisplayVideoListener;
import org.prebid.mobile.rendering.bidding.listeners.DisplayViewListener;
import org.prebid.mobile.rendering.networking.WinNotifier;

public final class WinNotifyHandler implements WinNotifier.WinNotifierListener {
    public final DisplayView displayView;
    public final BidResponse bidResponse;
    public final Context context;

    public WinNotifyHandler(DisplayView displayView, BidResponse bidResponse, Context context) {
        this.displayView = displayView;
        this.bidResponse = bidResponse;
        this.context = context;
    }
    @Override
    public final void a() {
        int classConstant = DisplayView.e;
        DisplayView displayView = this.displayView;
        displayView.getClass();
        PrebidMobilePluginRegister pluginRegister = PrebidMobilePluginRegister.b;
        pluginRegister.getClass();
        BidResponse bidResponse = this.bidResponse;
        Bid bid = bidResponse.b();
        String rendererName = null;
        if(bid != null) {
            rendererName = bid.a().b.get("rendererName");
        }
        bid = bidResponse.b();
        String rendererVersion = null;
        if(bid != null) {
            rendererVersion = bid.a().b.get("rendererVersion");
        }
        PrebidMobilePluginRenderer pluginRenderer = pluginRegister.a.get(rendererName);
        // Fallback happens when there is no renderer under that name, its check on bidResponse.f
        // fails, or the version is not exactly "2.2.0"; a null version also fails. For example, a
        // found renderer with version "2.1.0" is replaced.
        if((pluginRenderer == null || !pluginRenderer.b(bidResponse.f)) || !"2.2.0".equals(rendererVersion)) {
            pluginRenderer = pluginRegister.a.get("PrebidRenderer");
        }

        // When even the fallback is missing, no view is created and the configuration is left
        // unchanged.
        if(pluginRenderer != null) {
            AdUnitConfiguration adUnitConfiguration = displayView.b;
            adUnitConfiguration.getClass();
            bid = bidResponse.b();
            String configValue = null;
            if(bid != null) {
                configValue = bid.a().d;
            }

            // Set before the renderer is called, so the configuration it receives carries the
            // value; the value is null when there is no bid.
            adUnitConfiguration.p = configValue;
            DisplayViewListener viewListener = displayView.c;
            DisplayVideoListener videoListener = displayView.d;
            AdUnitConfiguration configuration = displayView.b;

            // The created view is kept in the DisplayView's field and added as its child.
            displayView.a = pluginRenderer.a(this.context, viewListener, videoListener, configuration, bidResponse);
            displayView.addView(displayView.a);
        }
    }
}
