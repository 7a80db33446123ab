/*
 * Stand-in, part of the local server (see LocalServer): the state that several backends share,
 * in memory: seed files, ids, and the accounts with their access, refresh, verification and
 * reset tokens.
 */
package localserver;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Store {
    /** How long an access token lives. */
    public static final long ACCESS_TOKEN_MS = 60 * 60 * 1000L;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong counter = new AtomicLong(System.currentTimeMillis() / 1000);

    /** Users by id, in the app's User shape. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Passwords by user id. */
    final Map<String, String> passwords = new ConcurrentHashMap<>();
    final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Long> accessExpiry = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** E-mail verification and password-reset tokens, to user id. */
    public final Map<String, String> verifyTokens = new ConcurrentHashMap<>();
    public final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    /** What comments and notifications tell of each article, by _id: {_id, legacyId, title, route}; the content backend fills it. */
    public final Map<String, JsonObject> articleRefs = new ConcurrentHashMap<>();
    /** Comments and replies on each article, by _id; the comments backend keeps it, the content backend shows it in stats. */
    public final Map<String, Integer> commentCounts = new ConcurrentHashMap<>();

    /** A store with the seed users of localserver/users.json. */
    public static Store seeded() {
        Store s = new Store();
        for (JsonElement e : load("localserver/users.json").getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            String password = u.remove("password").getAsString();
            s.users.put(u.get("_id").getAsString(), u);
            s.passwords.put(u.get("_id").getAsString(), password);
        }
        return s;
    }

    /** A seed file from the class path. */
    public static JsonElement load(String resource) {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) throw new IllegalStateException("no seed file " + resource);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    /** A new 24-hex id, as the app's ids are. */
    public String newId() {
        return String.format("%08x%016x", counter.incrementAndGet(), random.nextLong());
    }

    public String token() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users.values()) {
            if (u.has("email") && email.equalsIgnoreCase(u.get("email").getAsString())) return u;
        }
        return null;
    }

    /** The user id when the e-mail and password match, else null. */
    public String checkPassword(String email, String password) {
        JsonObject u = userByEmail(email);
        if (u == null) return null;
        String id = u.get("_id").getAsString();
        return password != null && password.equals(passwords.get(id)) ? id : null;
    }

    public void setPassword(String userId, String password) {
        passwords.put(userId, password);
    }

    /** A new user with an unverified e-mail, and its verification token in verifyTokens. */
    public JsonObject register(String email, String password, String username) {
        JsonObject u = new JsonObject();
        String id = newId();
        u.addProperty("_id", id);
        u.addProperty("email", email);
        u.addProperty("username", username);
        u.addProperty("name", username);
        u.addProperty("emailVerified", false);
        JsonObject stats = new JsonObject();
        for (String k : new String[] {"following", "followers", "articles", "comments", "favorites"}) stats.addProperty(k, 0);
        u.add("stats", stats);
        users.put(id, u);
        passwords.put(id, password);
        verifyTokens.put(token(), id);
        return u;
    }

    /** A new access and refresh token for the user: {authToken, refreshToken}. */
    public JsonObject issueTokens(String userId) {
        String access = token(), refresh = token();
        accessTokens.put(access, userId);
        accessExpiry.put(access, System.currentTimeMillis() + ACCESS_TOKEN_MS);
        refreshTokens.put(refresh, userId);
        JsonObject o = new JsonObject();
        o.addProperty("authToken", access);
        o.addProperty("refreshToken", refresh);
        return o;
    }

    /** The user of a live access token; null for an unknown or expired one. */
    public String userOf(String accessToken) {
        if (accessToken == null) return null;
        Long until = accessExpiry.get(accessToken);
        if (until == null || until < System.currentTimeMillis()) return null;
        return accessTokens.get(accessToken);
    }

    /** New tokens for a known refresh token, which is used up; null when it is unknown. */
    public JsonObject refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return userId == null ? null : issueTokens(userId);
    }

    /** Ends every session: all tokens are forgotten. */
    public void logout(String userId) {
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
    }

    /** Lets every access token run out, as time would. */
    public void expireAccessTokens() {
        accessExpiry.replaceAll((k, v) -> 0L);
    }
}
