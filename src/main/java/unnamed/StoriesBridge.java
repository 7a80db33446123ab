/*
 * Sends a stories "closed" event through the web view manager held by its EventSender and logs the
 * outcome. It also holds three state flags, all starting false.
 */
package unnamed;

import com.taboola.android.tblweb.TBLWebViewManager;

import org.json.JSONObject;

public final class StoriesBridge {

    public boolean storiesLoaded;
    public boolean storiesVisible;
    public boolean storiesPending;
    public final EventSender bridge;

    public StoriesBridge() {
        storiesLoaded = false;
        storiesVisible = false;
        storiesPending = false;
        bridge = new EventSender(5);
    }

    public final void emitClosedEvent() {
        EventSender sender = bridge;

        JSONObject event = new JSONObject();
        try {
            event.put("event", "closed");
            TBLWebViewManager webViewManager = (TBLWebViewManager) sender.webViewManager;
            // With no web view manager, nothing is sent and nothing is logged.
            if (webViewManager != null) {

            webViewManager.emitTaboolaBridgeEvent("storiesEvent", event.toString());
            Logger4.debug("", "storiesCloseEvent was sent");
        }
        } catch (Throwable e) {
            Logger4.error("", "storiesCloseEvent : " + e.getLocalizedMessage());
        }
    }
}
