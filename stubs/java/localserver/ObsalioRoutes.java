/*
 * Stand-in, part of the local server (see LocalServer): the Obsalio SDK's endpoints, asked by
 * RecoRoutes. A device is told apart by the header X-Obsalio-Device (else the Bearer user, else
 * one shared "anonymous" device). The SDK's request envelope is missing from the app, so bodies
 * are the Request* classes' own JSON, and answers are the Response* classes' fields at the top level.
 *
 * Paths, under /obsalio/ (POST with a JSON body; GET with the same names as query parameters):
 *   remote-config/get           {rcv} -> {abTestId, abTestOptionId, rcv, data:{key:{type, value}}}
 *   coupon/fetch                {page (from 1), max} -> {cps:[{cid, name, code, ad, ed}]}
 *   user/setEmailSubscribeSdk   {allowed} -> {allowed}
 *   event                       one event {ec:"n:shv", ea...}, a list of them, or {events:[...]} -> {received}
 */
package localserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;

final class ObsalioRoutes {
    static final String DEVICE_HEADER = "X-Obsalio-Device";
    static final long DAY_MS = 24 * 3600_000L;

    private final Store store;
    private final JsonObject seed;
    /** Coupons given out, by device; assigned on the device's first fetch. */
    final Map<String, List<JsonObject>> coupons = new ConcurrentHashMap<>();
    final Map<String, Boolean> emailOptIn = new ConcurrentHashMap<>();
    /** Events as received, each with its device under "_device", and counts by event code. */
    final List<JsonObject> events = new CopyOnWriteArrayList<>();
    final Map<String, Integer> eventCounts = new ConcurrentHashMap<>();

    ObsalioRoutes(Store store, JsonObject seed) {
        this.store = store;
        this.seed = seed;
    }

    private String device(Call call) {
        String d = call.header(DEVICE_HEADER);
        if (d != null && !d.isBlank()) return d;
        String user = store.userOf(call.bearer());
        return user != null ? "user:" + user : "anonymous";
    }

    /** The request's fields: the JSON body, or the query parameters of a GET. */
    private static JsonObject fields(Call call) {
        if (!call.is("GET")) return call.json();
        JsonObject o = new JsonObject();
        call.query.forEach(o::addProperty);
        return o;
    }

    MockResponse handle(Call call, String path) {
        if (!call.is("POST") && !call.is("GET")) return null;
        switch (path) {
            case "remote-config/get":
                return remoteConfig(device(call));
            case "coupon/fetch": {
                JsonObject f = fields(call);
                int page = f.has("page") ? f.get("page").getAsInt() : 1, max = f.has("max") ? f.get("max").getAsInt() : 20;
                return fetchCoupons(device(call), Math.max(1, page), Math.max(1, Math.min(100, max)));
            }
            case "user/setEmailSubscribeSdk": {
                JsonObject f = fields(call);
                if (!f.has("allowed")) return Call.error(400, "allowed is required");
                boolean allowed = f.get("allowed").getAsBoolean();
                emailOptIn.put(device(call), allowed);
                JsonObject o = new JsonObject();
                o.addProperty("allowed", allowed);
                return Call.json(200, o);
            }
            case "event":
                return event(call);
            default:
                return null;
        }
    }

    /** The seed's entries; the device's A/B option (fixed by its id) overrides some of them. */
    private MockResponse remoteConfig(String device) {
        JsonObject rc = seed.getAsJsonObject("remoteConfig");
        JsonObject ab = rc.getAsJsonObject("abTest");
        JsonArray options = ab.getAsJsonArray("options");
        JsonObject option = options.get(Math.floorMod(device.hashCode(), options.size())).getAsJsonObject();
        JsonObject data = rc.getAsJsonObject("data").deepCopy();
        for (Map.Entry<String, JsonElement> e : option.getAsJsonObject("data").entrySet()) data.add(e.getKey(), e.getValue().deepCopy());
        JsonObject o = new JsonObject();
        o.add("abTestId", ab.get("id"));
        o.add("abTestOptionId", option.get("id"));
        o.add("rcv", rc.get("version"));
        o.add("data", data);
        return Call.json(200, o);
    }

    private MockResponse fetchCoupons(String device, int page, int max) {
        List<JsonObject> mine = coupons.computeIfAbsent(device, d -> {
            List<JsonObject> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (JsonElement e : seed.getAsJsonArray("coupons")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject c = new JsonObject();
                c.addProperty("cid", store.newId());
                c.add("name", s.get("name"));
                c.addProperty("code", s.get("prefix").getAsString() + "-" + store.token().substring(0, 8).toUpperCase());
                c.addProperty("ad", now);
                c.addProperty("ed", now + s.get("validDays").getAsLong() * DAY_MS);
                list.add(c);
            }
            return list;
        });
        long now = System.currentTimeMillis();
        List<JsonObject> valid = new ArrayList<>();
        for (JsonObject c : mine) if (c.get("ed").getAsLong() > now) valid.add(c);
        JsonArray cps = new JsonArray();
        for (int i = (page - 1) * max; i < Math.min(valid.size(), page * max); i++) cps.add(valid.get(i).deepCopy());
        JsonObject o = new JsonObject();
        o.add("cps", cps);
        return Call.json(200, o);
    }

    private MockResponse event(Call call) {
        JsonElement body = call.body == null || call.body.isBlank() ? null : JsonParser.parseString(call.body);
        JsonArray list;
        if (body == null) return Call.error(400, "no event");
        if (body.isJsonArray()) list = body.getAsJsonArray();
        else if (body.isJsonObject() && body.getAsJsonObject().has("events")) list = body.getAsJsonObject().getAsJsonArray("events");
        else {
            list = new JsonArray();
            list.add(body);
        }
        String device = device(call);
        int n = 0;
        for (JsonElement e : list) {
            if (!e.isJsonObject()) continue;
            JsonObject ev = e.getAsJsonObject();
            JsonElement code = ev.has("ec") ? ev.get("ec") : ev.get("eventCode");
            if (code == null || !code.isJsonPrimitive()) continue;
            JsonObject stored = ev.deepCopy();
            stored.addProperty("_device", device);
            events.add(stored);
            eventCounts.merge(code.getAsString(), 1, Integer::sum);
            n++;
        }
        if (n == 0) return Call.error(400, "no event with a code (ec)");
        JsonObject o = new JsonObject();
        o.addProperty("received", n);
        return Call.json(200, o);
    }
}
