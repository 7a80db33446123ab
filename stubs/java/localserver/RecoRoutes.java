/*
 * Stand-in, part of the local server (see LocalServer): the recommendation and event API, and the Obsalio endpoints.
 *
 * Paths, under /reco/ (the SDK's NotificationApi and the event API):
 *   GET  status               {data:{recommendationStatus, deviceTokenCollectorStatus}}
 *   GET  recommendations?userId=&placementId=&scopeId=&categories=|contentId=&organization=&product=&version=&page=&limit=
 *                             (categories: ids or names, comma separated)
 *                             RecommendationResponse {data:[Recommendation], pagination:{page, limit, hasNextPage}}
 *   POST notifications        body NotificationRequest; stores the device token a user
 *   GET  events/status        {data:{collectorStatus}}
 *   POST events               body EventRequest {dt, eb, ep, o, p, s, u}, or a bare EventPayload {cts, et, ii, im, ...}
 * Recommendations are the content API's listed articles (ContentData), ranked by the user's
 * events: categories the user read weigh up, items the user already read drop out.
 * Obsalio, under /obsalio/: see ObsalioRoutes.
 */
package localserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import localserver.ContentData.Article;
import okhttp3.mockwebserver.MockResponse;

public final class RecoRoutes implements Routes {
    private final Store store;
    private final ObsalioRoutes obsalio;
    private final ContentData content;
    /** Every event received, in order, as sent (an EventRequest; a bare payload is wrapped as its "ep"). */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();
    /** Events by event type ("et"). */
    public final Map<String, Integer> eventCounts = new ConcurrentHashMap<>();
    /** Push registrations: device token to {userId, organization, product, platform, deviceInfo}. */
    public final Map<String, JsonObject> deviceTokens = new ConcurrentHashMap<>();

    RecoRoutes(Store store, ContentData content) {
        this.store = store;
        this.content = content;
        JsonObject seed = Store.load("localserver/chat.json").getAsJsonObject();
        this.obsalio = new ObsalioRoutes(store, seed.getAsJsonObject("obsalio"));
    }

    @Override
    public MockResponse handle(Call call) {
        String path = call.under(LocalServer.OBSALIO);
        if (path != null) return obsalio.handle(call, path);
        path = call.under(LocalServer.RECO);
        if (path == null) return null;
        switch (path) {
            case "status":
                if (!call.is("GET")) return null;
                JsonObject s = new JsonObject();
                s.addProperty("recommendationStatus", true);
                s.addProperty("deviceTokenCollectorStatus", true);
                return data(s);
            case "events/status":
                if (!call.is("GET")) return null;
                JsonObject e = new JsonObject();
                e.addProperty("collectorStatus", true);
                return data(e);
            case "recommendations":
                return call.is("GET") ? recommendations(call) : null;
            case "notifications":
                return call.is("POST") ? register(call.json()) : null;
            case "events":
                return call.is("POST") ? event(call) : null;
            default:
                return null;
        }
    }

    private static MockResponse data(Object d) {
        JsonObject o = new JsonObject();
        o.add("data", Call.GSON.toJsonTree(d));
        return Call.json(200, o);
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    // events

    private MockResponse event(Call call) {
        JsonObject body = call.json();
        JsonObject request;
        if (body.has("ep") && body.get("ep").isJsonObject()) {
            request = body;
        } else if (body.has("et")) {
            request = new JsonObject();
            request.add("ep", body);
        } else {
            return Call.error(400, "no event");
        }
        if (str(request, "u") == null) {
            String u = call.param("userId") != null ? call.param("userId") : store.userOf(call.bearer());
            if (u != null) request.addProperty("u", u);
        }
        String type = str(request.getAsJsonObject("ep"), "et");
        if (type == null) return Call.error(400, "no event type");
        events.add(request);
        eventCounts.merge(type, 1, Integer::sum);
        return Call.json(200, new JsonObject());
    }

    // push tokens

    private MockResponse register(JsonObject body) {
        JsonObject info = body.has("notificationInfo") && body.get("notificationInfo").isJsonObject() ? body.getAsJsonObject("notificationInfo") : null;
        JsonObject target = null;
        if (info != null) {
            // the model's keys, or the ones OneApi's builder names (platform, to, target.targetType/targetValue)
            JsonElement t = info.has("notificationTarget") ? info.get("notificationTarget") : info.get("target");
            if (t != null && t.isJsonObject()) target = t.getAsJsonObject();
        }
        String token = str(target, "value") != null ? str(target, "value") : str(target, "targetValue");
        if (token == null || token.isBlank()) return Call.error(400, "no device token");
        JsonObject reg = new JsonObject();
        reg.addProperty("userId", str(body, "userId"));
        reg.addProperty("organization", str(body, "organization"));
        reg.addProperty("product", str(body, "product"));
        reg.addProperty("platform", str(info, "notificationPlatform") != null ? str(info, "notificationPlatform") : str(info, "platform"));
        reg.addProperty("deviceInfo", str(body, "deviceInfo"));
        deviceTokens.put(token, reg);
        return Call.json(200, new JsonObject());
    }

    // recommendations

    private MockResponse recommendations(Call call) {
        String userId = call.param("userId");
        int page = Math.max(1, call.intParam("page", 1));
        int limit = Math.max(1, Math.min(50, call.intParam("limit", 10)));
        Set<String> wanted = new HashSet<>();
        String categories = call.param("categories");
        if (categories != null) for (String c : categories.split(",")) if (!c.isBlank()) wanted.add(c.trim());
        Article of = call.param("contentId") == null ? null : content.find(call.param("contentId"));

        // the user's taste: categories of what they read, and what they read
        Map<String, Integer> affinity = new HashMap<>();
        Set<String> read = new HashSet<>();
        for (JsonObject ev : events) {
            if (userId == null || !userId.equals(str(ev, "u"))) continue;
            JsonObject ep = ev.getAsJsonObject("ep");
            JsonObject im = ep.has("im") && ep.get("im").isJsonObject() ? ep.getAsJsonObject("im") : null;
            for (String id : new String[] {str(ep, "ii"), str(im, "_id"), str(im, "legacyId")}) {
                Article a = id == null ? null : content.find(id);
                if (a != null) {
                    read.add(a.id);
                    for (String c : a.categories) affinity.merge(c, 2, Integer::sum);
                }
            }
            if (im != null && im.has("categories") && im.get("categories").isJsonArray())
                for (JsonElement c : im.getAsJsonArray("categories")) affinity.merge(c.getAsString(), 1, Integer::sum);
        }
        Set<String> related = of == null ? Set.of() : new HashSet<>(of.categories);

        // newest first, so that the stable sort below keeps the newest first among equal scores
        List<Article> ranked = new ArrayList<>();
        Map<Article, Integer> score = new HashMap<>();
        for (Article a : content.articles(a -> a.listed, null, null)) {
            if (!wanted.isEmpty() && a.categories.stream().noneMatch(c -> wanted.contains(c) || wanted.contains(name(c)))) continue;
            if (a == of || read.contains(a.id)) continue;
            int s = 0;
            for (String c : a.categories) s += affinity.getOrDefault(c, 0) + (related.contains(c) ? 5 : 0);
            score.put(a, s);
            ranked.add(a);
        }
        ranked.sort(Comparator.<Article>comparingInt(score::get).reversed());

        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(ranked.size(), page * limit); i++) data.add(recommendation(ranked.get(i)));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("limit", limit);
        pagination.addProperty("hasNextPage", page * limit < ranked.size());
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("pagination", pagination);
        return Call.json(200, o);
    }

    private String name(String categoryId) {
        JsonObject c = content.categories.get(categoryId);
        return c == null ? null : str(c, "name");
    }

    /** An article as the SDK's Recommendation {_id, legacyId, title, description, image, dates, categories:[{id, name}]}. */
    private JsonObject recommendation(Article a) {
        String date = ContentData.ISO.format(a.published);
        JsonArray cats = new JsonArray();
        for (String c : a.categories) if (name(c) != null) cats.add(ContentData.obj("id", c, "name", name(c)));
        return ContentData.obj("_id", a.id, "legacyId", a.legacyId, "title", a.title, "description", a.description,
                "image", ContentData.image(a.image), "dates", ContentData.obj("created", date, "updated", date, "published", date), "categories", cats);
    }
}
