/*
 * Stand-in, part of the local server (see LocalServer): the chat config, the chat socket and the chat manager (Zekiye).
 *
 * Paths:
 *   GET /chat/config          chatty Config {status, message, data:{enabled, message, routeBasedTopics, constantTopics:{exchangeRates}}}
 *   GET /chat/socket          WebSocket upgrade: the chat socket (ChatSocketHub)
 *   /chat-manager/...         Zekiye (ZekiyeService)
 * Seed: localserver/chat.json.
 */
package localserver;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public final class ChatRoutes implements Routes {
    private final Store store;
    public final ChatSocketHub hub;
    final ZekiyeService zekiye;

    ChatRoutes(Store store, ContentData content) {
        this.store = store;
        JsonObject seed = Store.load("localserver/chat.json").getAsJsonObject();
        this.hub = new ChatSocketHub(store, seed, content);
        this.zekiye = new ZekiyeService(store, hub, seed);
    }

    @Override
    public MockResponse handle(Call call) {
        String path = call.under(LocalServer.CHAT);
        if (path != null) {
            if (path.equals("config") && call.is("GET")) {
                JsonObject o = new JsonObject();
                o.addProperty("status", "success");
                o.addProperty("message", "");
                o.add("data", hub.configData());
                return Call.json(200, o);
            }
            if (path.equals("socket") && call.is("GET")) return new MockResponse().withWebSocketUpgrade(hub.listener());
            return null;
        }
        path = call.under(LocalServer.CHAT_MANAGER);
        MockResponse response = path == null ? null : zekiye.handle(call, path);
        // The chat manager's clock, as an HTTP server sends it: the app's TimeSync takes it from here.
        return response == null ? null : response.setHeader("Date", ZekiyeService.httpDate(System.currentTimeMillis()));
    }
}
