/* Stand-in, part of the local server (see LocalServer): one request as the routes read it, and the answers they give. */
package localserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final RecordedRequest request;
    public final String method;
    /** The path without its query, e.g. /api/articles/12. */
    public final String fullPath;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final String body;
    /** The body as it came, for binary parts. */
    public final byte[] bytes;
    /** The caller's address, without its port: MockWebServer serves each connection on a thread named "MockWebServer <remote address>". */
    public final String caller;

    Call(RecordedRequest request) {
        this.request = request;
        this.method = request.getMethod();
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        this.fullPath = q < 0 ? target : target.substring(0, q);
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                if (pair.isEmpty()) continue;
                int e = pair.indexOf('=');
                query.put(decode(e < 0 ? pair : pair.substring(0, e)), e < 0 ? "" : decode(pair.substring(e + 1)));
            }
        }
        this.bytes = request.getBody().readByteArray();
        this.body = new String(bytes, StandardCharsets.UTF_8);
        String thread = Thread.currentThread().getName();
        this.caller = thread.startsWith("MockWebServer ") && thread.indexOf('/') >= 0
                ? thread.substring(thread.indexOf('/') + 1, thread.lastIndexOf(':')) : null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The path under a backend's prefix (e.g. "articles/12" for /api/articles/12), or null when it is another backend's. */
    public String under(String prefix) {
        return fullPath.startsWith(prefix) ? fullPath.substring(prefix.length()) : null;
    }

    public boolean is(String method) {
        return this.method.equals(method);
    }

    public String param(String name) {
        return query.get(name);
    }

    public int intParam(String name, int fallback) {
        String v = query.get(name);
        try {
            return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    /** The body as a JSON object; an empty object when there is none. */
    public JsonObject json() {
        if (body == null || body.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The token of "Authorization: Bearer <token>", or null. */
    public String bearer() {
        String h = header("Authorization");
        if (h == null) return null;
        return h.startsWith("Bearer ") ? h.substring(7).trim() : h.trim();
    }

    // answers

    public static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body instanceof String ? (String) body : GSON.toJson(body));
    }

    /** {status:"success", data} */
    public static MockResponse ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", GSON.toJsonTree(data));
        return json(200, o);
    }

    /** {status:"success", data, pagination} */
    public static MockResponse page(Object data, Object pagination) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", GSON.toJsonTree(data));
        o.add("pagination", GSON.toJsonTree(pagination));
        return json(200, o);
    }

    /** The app's error body: {status:"error", code, message}; code is the app's error code, 0 for none. */
    public static MockResponse error(int http, String message, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        if (code != 0) o.addProperty("code", code);
        o.addProperty("message", message);
        return json(http, o);
    }

    public static MockResponse error(int http, String message) {
        return error(http, message, 0);
    }
}
