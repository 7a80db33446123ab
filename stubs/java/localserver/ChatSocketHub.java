/*
 * Stand-in, part of the local server (see LocalServer): the chat socket ("chatty"). It keeps the
 * connected sockets in memory with their client id, user, bound page and topics, and pushes
 * IncomingMessage frames {topicId, value} (value is always a string; JSON payloads are encoded in it):
 * "ready" and "cid" on open (cid again after Authorization), article viewer counts on page topics,
 * exchange rates on the rates topic, and whatever other stand-ins publish (Zekiye's answers).
 */
package localserver;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class ChatSocketHub {
    /** Topic ids of route topics are this prefix plus the route. */
    static final String PAGE_TOPIC = "page:";

    /** One connected socket. */
    static final class Client {
        final String cid;
        final WebSocket ws;
        volatile String userId, platform, origin;
        final Set<String> topics = ConcurrentHashMap.newKeySet();

        Client(String cid, WebSocket ws) {
            this.cid = cid;
            this.ws = ws;
        }
    }

    private final Store store;
    /** Shared by the rate ticker and the answer streams; daemon, so it never keeps the JVM up. */
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "chat-socket-timer");
        t.setDaemon(true);
        return t;
    });
    private final Map<WebSocket, Client> clients = new ConcurrentHashMap<>();
    private final Map<String, String> routeTopics = new LinkedHashMap<>();
    private final String ratesTopic;
    private final long tickSeconds;
    /** The content's articles' category routes by legacy id, to place a viewed article in a category topic. */
    private final Map<String, List<String>> articleRoutes = new HashMap<>();
    /** The last viewer list sent on each page topic, so only changes are pushed. */
    private final Map<String, String> lastViewers = new HashMap<>();

    private final List<JsonObject> rates = new ArrayList<>();
    private final double[] openRates, lastRates;
    private long tick;
    private ScheduledFuture<?> ticker;

    ChatSocketHub(Store store, JsonObject seed, ContentData content) {
        this.store = store;
        JsonObject chat = seed.getAsJsonObject("chat");
        for (Map.Entry<String, JsonElement> e : chat.getAsJsonObject("routeBasedTopics").entrySet())
            routeTopics.put(e.getKey(), e.getValue().getAsString());
        ratesTopic = chat.get("exchangeRatesTopic").getAsString();
        tickSeconds = chat.get("rateTickSeconds").getAsLong();
        JsonArray seedRates = chat.getAsJsonArray("rates");
        openRates = new double[seedRates.size()];
        lastRates = new double[seedRates.size()];
        for (int i = 0; i < seedRates.size(); i++) {
            JsonObject r = seedRates.get(i).getAsJsonObject().deepCopy();
            openRates[i] = lastRates[i] = r.get("sellingRate").getAsDouble();
            r.addProperty("changeIndicatorAN", 0f);
            r.addProperty("changeIndicatorCN", 0f);
            rates.add(r);
        }
        for (ContentData.Article a : content.all) {
            List<String> routes = new ArrayList<>();
            for (String c : a.categories) if (content.categories.containsKey(c)) routes.add(ContentData.str(content.categories.get(c), "route"));
            articleRoutes.put(String.valueOf(a.legacyId), routes);
        }
    }

    /** The chat config's data: {enabled, message, routeBasedTopics, constantTopics}. */
    JsonObject configData() {
        JsonObject d = new JsonObject();
        d.addProperty("enabled", true);
        d.addProperty("message", "");
        d.add("routeBasedTopics", Call.GSON.toJsonTree(routeTopics));
        JsonObject constant = new JsonObject();
        constant.addProperty("exchangeRates", ratesTopic);
        d.add("constantTopics", constant);
        return d;
    }

    /** The client of a client id, or null. */
    Client client(String cid) {
        if (cid == null) return null;
        for (Client c : clients.values()) if (c.cid.equals(cid)) return c;
        return null;
    }

    /** Sends {topicId, value} to every socket subscribed to the topic; returns how many got it. */
    int publish(String topic, String value) {
        int n = 0;
        for (Client c : clients.values()) {
            if (c.topics.contains(topic)) {
                send(c, topic, value);
                n++;
            }
        }
        return n;
    }

    /** Whether a socket is subscribed to the topic (a test waits for it before the server answers there). */
    public boolean subscribed(String topic) {
        for (Client c : clients.values()) if (c.topics.contains(topic)) return true;
        return false;
    }

    private static void send(Client c, String topic, String value) {
        JsonObject frame = new JsonObject();
        frame.addProperty("topicId", topic);
        frame.addProperty("value", value);
        c.ws.send(frame.toString());
    }

    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                Client c = new Client(store.newId(), ws);
                clients.put(ws, c);
                send(c, "ready", "true");
                send(c, "cid", c.cid);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                Client c = clients.get(ws);
                if (c != null) receive(c, text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                gone(ws);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                gone(ws);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                gone(ws);
            }
        };
    }

    private void gone(WebSocket ws) {
        Client c = clients.remove(ws);
        if (c == null) return;
        if (c.origin != null) viewersChanged();
        ratesSubscribersChanged();
    }

    /** An OutgoingMessage {type, payload}; unknown or broken frames are ignored, as a server would. */
    private void receive(Client c, String text) {
        JsonObject m, p;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
            p = m.has("payload") && m.get("payload").isJsonObject() ? m.getAsJsonObject("payload") : new JsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = m.has("type") ? m.get("type").getAsString() : "";
        switch (type) {
            case "Authorization": {
                String token = str(p, "token");
                c.userId = store.userOf(token);
                c.platform = str(p, "platform");
                send(c, "cid", c.cid);
                break;
            }
            case "BindMeta":
                c.origin = str(p, "origin");
                viewersChanged();
                break;
            case "Subscribe":
            case "Unsubscribe": {
                boolean on = type.equals("Subscribe");
                if (!p.has("topicIds") || !p.get("topicIds").isJsonArray()) return;
                for (JsonElement e : p.getAsJsonArray("topicIds")) {
                    String topic = e.getAsString();
                    if (on ? c.topics.add(topic) : c.topics.remove(topic)) {
                        if (on && topic.equals(ratesTopic)) sendRates(c);
                        if (on && route(topic) != null) send(c, topic, viewers(route(topic)));
                    }
                }
                ratesSubscribersChanged();
                break;
            }
            default:
                break;
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    // article viewers

    /** The route of a page topic (a config topic or any "page:<route>"), or null. */
    private String route(String topic) {
        for (Map.Entry<String, String> e : routeTopics.entrySet()) if (e.getValue().equals(topic)) return e.getKey();
        return topic.startsWith(PAGE_TOPIC + "/") ? topic.substring(PAGE_TOPIC.length()) : null;
    }

    /** The legacy id of an article page: the last "-" piece of its last path segment, when it is a number. */
    static String legacyId(String page) {
        String path;
        try {
            path = URI.create(page).getPath();
        } catch (RuntimeException e) {
            return null;
        }
        if (path == null) return null;
        String[] segs = path.split("/");
        if (segs.length == 0) return null;
        String last = segs[segs.length - 1];
        String id = last.substring(last.lastIndexOf('-') + 1);
        return id.matches("\\d+") ? id : null;
    }

    private static String path(String page) {
        try {
            String p = URI.create(page).getPath();
            return p == null || p.isEmpty() ? "/" : p;
        } catch (RuntimeException e) {
            return "/";
        }
    }

    /** JSON list of ArticleViewer {id, c}: the articles under the route and how many sockets have each open. */
    synchronized String viewers(String route) {
        Map<String, Integer> counts = new TreeMap<>();
        for (Client c : clients.values()) {
            if (c.origin == null) continue;
            String id = legacyId(c.origin);
            if (id == null) continue;
            List<String> cats = articleRoutes.getOrDefault(id, List.of());
            boolean under = route.equals("/") || path(c.origin).startsWith(route + "/") || cats.contains(route);
            if (under) counts.merge(id, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject v = new JsonObject();
            v.addProperty("id", e.getKey());
            v.addProperty("c", e.getValue());
            list.add(v);
        });
        return list.toString();
    }

    /** After a bind or a disconnect: pushes each subscribed page topic whose list changed. */
    private synchronized void viewersChanged() {
        Map<String, String> now = new HashMap<>();
        for (Client c : clients.values())
            for (String t : c.topics) if (route(t) != null) now.computeIfAbsent(t, k -> viewers(route(k)));
        for (Map.Entry<String, String> e : now.entrySet()) {
            if (!e.getValue().equals(lastViewers.get(e.getKey()))) publish(e.getKey(), e.getValue());
        }
        lastViewers.clear();
        lastViewers.putAll(now);
    }

    // exchange rates

    /** One frame a currency, each value one CurrencyItem {name, icon, currency, sellingRate, changeIndicatorAN, changeIndicatorCN}. */
    private synchronized void sendRates(Client c) {
        for (JsonObject r : rates) send(c, ratesTopic, r.toString());
    }

    /** The ticker runs only while someone listens to the rates topic. */
    private synchronized void ratesSubscribersChanged() {
        boolean anyone = clients.values().stream().anyMatch(c -> c.topics.contains(ratesTopic));
        if (anyone && ticker == null) {
            ticker = timer.scheduleAtFixedRate(this::tickRates, tickSeconds, tickSeconds, TimeUnit.SECONDS);
        } else if (!anyone && ticker != null) {
            ticker.cancel(false);
            ticker = null;
        }
    }

    /** Moves every rate a little (a fixed wave around the opening rate) and pushes the changed ones. */
    private synchronized void tickRates() {
        tick++;
        for (int i = 0; i < rates.size(); i++) {
            double next = openRates[i] * (1 + 0.004 * Math.sin(0.7 * tick + i));
            next = Math.round(next * 10000) / 10000.0;
            if (next == lastRates[i]) continue;
            JsonObject r = rates.get(i);
            r.addProperty("sellingRate", (float) next);
            r.addProperty("changeIndicatorAN", (float) (Math.round((next - openRates[i]) / openRates[i] * 10000) / 100.0));
            r.addProperty("changeIndicatorCN", (float) (Math.round((next - lastRates[i]) / lastRates[i] * 10000) / 100.0));
            lastRates[i] = next;
            publish(ratesTopic, r.toString());
        }
    }
}
