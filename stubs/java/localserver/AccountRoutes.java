/* Stand-in, part of the local server (see LocalServer): the API's accounts, users, social graph, comments, notifications, conversations and feedback. */
package localserver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

public final class AccountRoutes implements Routes {
    /**
     * Millisecond precision with a literal Z, always in UTC, so now() and date() give strings of
     * one fixed length and shape.
     */
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Store store;
    private final SocialGraph social;
    private final SocialNotifications notifications;
    private final CommentRoutes comments;
    private final MessageRoutes messages;
    /** Sign-in service accounts ("google:<token>") to user ids. */
    private final Map<String, String> socialAccounts = new HashMap<>();
    /** Uploaded avatars by image id: content type and body. */
    private final Map<String, String[]> avatars = new HashMap<>();
    /**
     * Collects both posted feedback and the notes that freeze and delete requests leave, in
     * arrival order.
     */
    private final List<JsonObject> feedback = new ArrayList<>();

    /**
     * The helpers share one store and must be built in this order: the notifications need the
     * social graph, and the comment and message routes need both.
     */
    public AccountRoutes(Store store) {
        this.store = store;
        this.social = new SocialGraph(store);
        this.notifications = new SocialNotifications(store, social);
        this.comments = new CommentRoutes(store, social, notifications);
        this.messages = new MessageRoutes(store, social, notifications);
    }

    @Override
    public MockResponse handle(Call call) {
        // A null path ends the call here, leaving the request to other routes.
        String path = call.under(LocalServer.API);
        if (path == null) return null;
        // One lock for the whole chain, which articleLiked also takes, so no two requests change
        // the in-memory maps at once. Each handler answers null for a request that isn't its own,
        // and the first non-null answer wins.
        synchronized (this) {
            MockResponse r = auth(call, path);
            if (r == null) r = users(call, path);
            if (r == null) r = social.handle(call, path);
            if (r == null) r = comments.handle(call, path);
            if (r == null) r = notifications.handle(call, path);
            if (r == null) r = messages.handle(call, path);
            if (r == null && path.equals("feedback") && call.is("POST")) r = feedback(call);
            return r;
        }
    }

    // auth/...

    private MockResponse auth(Call call, String path) {
        if (!path.startsWith("auth/")) return null;
        // Parsed once for every auth case; body() gives an empty object for GET requests or bodies
        // that aren't JSON, so str() then reads null.
        JsonObject body = body(call);
        switch (path) {
            case "auth/login": {
                if (!call.is("POST")) return null;
                String id = store.checkPassword(str(body, "email"), str(body, "password"));
                if (id == null) return Call.error(401, "E-posta adresi veya şifre hatalı.");
                return signIn(id);
            }
            case "auth/register": {
                if (!call.is("POST")) return null;
                String email = str(body, "email"), password = str(body, "password");
                if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Call.error(400, "Girilen email adresi geçerli değildir.");
                if (password == null || password.length() < 6) return Call.error(400, "Şifre en az 6 karakterden oluşmalıdır.");
                if (store.userByEmail(email) != null) return Call.error(409, "Bu e-posta adresi ile kayıtlı bir kullanıcı var.");
                String username = str(body, "username");
                if (username == null || social.userByName(username) != null) username = freeUsername(email.substring(0, email.indexOf('@')));
                JsonObject u = store.register(email.trim(), password, username);
                fillNewUser(u);
                // A new account is signed in at once, without signIn's ban and flag handling,
                // which an empty flag list makes moot.
                return Call.ok(store.issueTokens(u.get("_id").getAsString()));
            }
            case "auth/facebook/login": case "auth/google/login": case "auth/huawei/login": {
                if (!call.is("POST")) return null;
                // The first of token, idToken and accessToken that is present wins, even if blank,
                // and a blank one is then refused below.
                String token = str(body, "token");
                if (token == null) token = str(body, "idToken");
                if (token == null) token = str(body, "accessToken");
                if (token == null || token.isBlank()) return Call.error(400, "Giriş bilgisi eksik.");
                // Takes the text between "auth/" and "/login": "auth/google/login" gives "google".
                String provider = path.substring(5, path.indexOf("/login"));
                // Keyed by provider and token, so the same token under two providers maps to two
                // accounts.
                String id = socialAccounts.get(provider + ":" + token);
                if (id == null) {
                    String email = str(body, "email");
                    JsonObject u = email != null ? store.userByEmail(email) : null;
                    if (u == null) {
                        // A name from the provider and the low 20 bits of the token's hash in hex
                        // (at most five digits), made unique by freeUsername.
                        String name = freeUsername(provider + "_" + Integer.toHexString(token.hashCode() & 0xfffff));
                        // The password is a fresh store token that is never returned, and an
                        // account without an email gets a made-up address at
                        // "<provider>.signin.local".
                        u = store.register(email != null ? email : name + "@" + provider + ".signin.local", store.token(), name);
                        // verifyTokens maps tokens to user ids; values().remove takes out one
                        // entry pointing at the new user, since such accounts count as verified.
                        store.verifyTokens.values().remove(u.get("_id").getAsString());
                        fillNewUser(u);
                    }
                    // Also marks an existing account found by email as verified.
                    u.addProperty("emailVerified", true);
                    id = u.get("_id").getAsString();
                    // Later logins with the same token skip the email lookup.
                    socialAccounts.put(provider + ":" + token, id);
                }
                return signIn(id);
            }
            case "auth/token": {
                if (!call.is("POST")) return null;
                // refresh gives null for an unknown refresh token, answered with 401.
                JsonObject tokens = store.refresh(str(body, "refreshToken"));
                return tokens == null ? Call.error(401, "Oturumunuzun süresi doldu, lütfen tekrar giriş yapın.") : Call.ok(tokens);
            }
            case "auth/reset-password/new": {
                if (!call.is("POST")) return null;
                JsonObject u = store.userByEmail(str(body, "email"));
                if (u == null) return Call.error(404, "Bu e-posta adresi ile kayıtlı bir kullanıcı bulunamadı.");
                // The reset token is stored against the user but not put in the response.
                store.resetTokens.put(store.token(), u.get("_id").getAsString());
                return Call.json(200, status("Şifre sıfırlama bağlantısı e-posta adresinize gönderildi."));
            }
            case "auth/verify-email": {
                if (!call.is("GET")) return null;
                // remove makes a token single-use: a second visit with it finds nothing and gets
                // 400, as does a token whose user is gone.
                String id = call.param("token") == null ? null : store.verifyTokens.remove(call.param("token"));
                if (id == null || !store.users.containsKey(id)) return Call.error(400, "Doğrulama bağlantısı geçersiz veya kullanılmış.");
                store.users.get(id).addProperty("emailVerified", true);
                // Any other pending verification tokens of the user stop working too.
                store.verifyTokens.values().removeIf(id::equals);
                return Call.json(200, status("E-posta adresiniz doğrulandı."));
            }
            case "auth/verify-email/new": {
                if (!call.is("GET")) return null;
                String id = sessionUser(store, call);
                if (id == null) return unauthorized();
                JsonObject u = store.users.get(id);
                if (bool(u, "emailVerified")) return Call.error(400, "E-posta adresiniz zaten doğrulanmış.");
                // Only the newest verification token stays valid.
                store.verifyTokens.values().removeIf(id::equals);
                store.verifyTokens.put(store.token(), id);
                return Call.json(200, status("Doğrulama e-postası tekrar gönderildi."));
            }
            default:
                return null;
        }
    }

    private MockResponse signIn(String id) {
        JsonObject u = store.users.get(id);
        // 1006 goes as the extra error code, the same one the profile route sends for a banned
        // user.
        if (hasFlag(u, "banned")) return Call.error(401, "Hesabınız askıya alınmıştır.", 1006);
        // Signing in again ends a freeze and a pending deletion.
        JsonArray flags = u.has("flags") && u.get("flags").isJsonArray() ? u.getAsJsonArray("flags") : new JsonArray();
        // JsonArray.remove drops only the first equal element, so a flag added twice leaves one
        // copy.
        flags.remove(new com.google.gson.JsonPrimitive("frozen"));
        flags.remove(new com.google.gson.JsonPrimitive("deleteRequested"));
        // Re-added because flags may have been missing or not an array, in which case a new array
        // was made.
        u.add("flags", flags);
        return Call.ok(store.issueTokens(id));
    }

    private void fillNewUser(JsonObject u) {
        // Sets these fields to explicit JSON null rather than leaving them out, and gives the user
        // the empty flag list that hasFlag and signIn read.
        for (String k : new String[] {"gender", "city", "country", "avatar", "cover"}) u.add(k, com.google.gson.JsonNull.INSTANCE);
        u.add("flags", new JsonArray());
    }

    private String freeUsername(String base) {
        // Keeps only letters, digits, dots and underscores; a base under 3 characters gets "okur"
        // in front, so "a+b" becomes "okurab".
        base = base.replaceAll("[^A-Za-z0-9._]", "");
        if (base.length() < 3) base = "okur" + base;
        String name = base;
        // Tries base, then base2, base3 and so on until no user has the name.
        for (int i = 2; social.userByName(name) != null; i++) name = base + i;
        return name;
    }

    // users/...

    private MockResponse users(Call call, String path) {
        // Avatar images are served from the API's media path, outside users/, so this check comes
        // first; ISO-8859-1 turns the stored chars back into the uploaded bytes one for one.
        if (path.startsWith("media/avatars/") && call.is("GET")) {
            String[] a = avatars.get(path.substring("media/avatars/".length()));
            if (a == null) return Call.error(404, "Görsel bulunamadı.");
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", a[0])
                    .setBody(new okio.Buffer().write(a[1].getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        }
        // The notification preferences path is left for another handler.
        if (!path.startsWith("users/") || path.equals("users/me/notification-preferences")) return null;
        // Reads only the Bearer token, unlike sessionUser, and refuses a banned user just as
        // signIn does.
        if (path.equals("users/me/profile") && call.is("GET")) {
            String token = call.bearer();
            String id = store.userOf(token);
            if (id == null) return unauthorized();
            if (hasFlag(store.users.get(id), "banned")) return Call.error(401, "Hesabınız askıya alınmıştır.", 1006);
            return Call.ok(social.userView(id, id, true));
        }
        if (path.startsWith("users/me")) {
            String me = store.userOf(call.bearer());
            // Avatar uploads are multipart and are read by multipartPart instead.
            JsonObject body = path.equals("users/me/avatar") ? null : body(call);
            switch (path) {
                case "users/me":
                    if (!call.is("PUT")) return null;
                    return me == null ? unauthorized() : updateProfile(me, body);
                case "users/me/password": {
                    if (!call.is("PUT")) return null;
                    if (me == null) return unauthorized();
                    String old = str(body, "oldPassword"), pw = str(body, "password");
                    // The old password must match the stored one exactly.
                    if (old == null || !old.equals(store.passwords.get(me))) return Call.error(400, "Mevcut şifreniz hatalı.");
                    if (pw == null || pw.length() < 6) return Call.error(400, "Şifre en az 6 karakterden oluşmalıdır.");
                    store.setPassword(me, pw);
                    return Call.json(200, status("Şifreniz güncellendi."));
                }
                case "users/me/freeze": case "users/me/request-delete": {
                    // Freeze takes PUT and delete request takes POST; both add a flag, record a
                    // note with the optional feedback text, and end the user's sessions, and a
                    // later sign-in removes the flag.
                    if (!call.is(path.endsWith("freeze") ? "PUT" : "POST")) return null;
                    if (me == null) return unauthorized();
                    JsonObject u = store.users.get(me);
                    JsonArray flags = u.has("flags") && u.get("flags").isJsonArray() ? u.getAsJsonArray("flags") : new JsonArray();
                    flags.add(path.endsWith("freeze") ? "frozen" : "deleteRequested");
                    u.add("flags", flags);
                    JsonObject note = new JsonObject();
                    note.addProperty("user", me);
                    note.addProperty("type", path.endsWith("freeze") ? "freeze" : "delete");
                    note.addProperty("feedback", str(body, "feedback"));
                    feedback.add(note);
                    store.logout(me);
                    return Call.json(200, status(path.endsWith("freeze") ? "Hesabınız donduruldu." : "Hesap silme talebiniz alındı."));
                }
                case "users/me/avatar": {
                    if (!call.is("PUT")) return null;
                    if (me == null) return unauthorized();
                    String[] part = multipartPart(call, "image");
                    if (part == null || part[1].isEmpty()) return Call.error(400, "Görsel gönderilmedi.");
                    String imageId = store.newId();
                    // A part without a content type is stored as image/jpeg.
                    avatars.put(imageId, new String[] {part[0] == null ? "image/jpeg" : part[0], part[1]});
                    String base = System.getProperty(LocalServer.SETTING, call.request.getRequestUrl().newBuilder().encodedPath("/").build().toString());
                    String url = base.replaceAll("/$", "") + LocalServer.API + "media/avatars/" + imageId;
                    JsonObject std = new JsonObject();
                    std.addProperty("url", url);
                    std.addProperty("thumbnail", url);
                    // "png" only when the part's content type mentions png, else "jpeg"; the
                    // thumbnail is the same URL.
                    std.addProperty("format", part[0] != null && part[0].contains("png") ? "png" : "jpeg");
                    JsonObject res = new JsonObject();
                    res.add("standard", std);
                    JsonObject image = new JsonObject();
                    image.addProperty("_id", imageId);
                    image.add("resolutions", res);
                    // Replaces the user's avatar; the old image stays served from avatars.
                    store.users.get(me).add("avatar", image);
                    return Call.ok(image);
                }
                default:
                    if (!path.equals("users/me")) return null;
            }
        }
        // Public lookups take GET on a single segment: "users/" is 6 characters, so "users/ayse"
        // is handled here and "users/ayse/followers" goes back to the chain as null.
        if (!call.is("GET") || path.indexOf('/', 6) >= 0) return null;
        String id = social.resolve(path.substring(6), call);
        if (id == null) return Call.error(404, "Kullanıcı bulunamadı.");
        // The viewer is the Bearer token's user, or null for an anonymous caller.
        return Call.ok(social.userView(id, store.userOf(call.bearer()), false));
    }

    private MockResponse updateProfile(String me, JsonObject body) {
        JsonObject u = store.users.get(me);
        String username = str(body, "username"), email = str(body, "email");
        // A change of case alone ("Ali" to "ali") is skipped and leaves the old name.
        if (username != null && !username.equalsIgnoreCase(str(u, "username"))) {
            if (!username.matches("[A-Za-z0-9._]{3,30}")) return Call.error(400, "Kullanıcı adı 3-30 harf, rakam, nokta ya da alt çizgiden oluşmalıdır.");
            if (social.userByName(username) != null) return Call.error(409, "Bu kullanıcı adı kullanılıyor.");
            u.addProperty("username", username);
        }
        // A new address marks the account unverified and replaces its pending verification tokens
        // with a single fresh one.
        if (email != null && !email.isBlank() && !email.equalsIgnoreCase(str(u, "email"))) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Call.error(400, "Girilen email adresi geçerli değildir.");
            if (store.userByEmail(email) != null) return Call.error(409, "Bu e-posta adresi ile kayıtlı bir kullanıcı var.");
            u.addProperty("email", email);
            u.addProperty("emailVerified", false);
            store.verifyTokens.values().removeIf(me::equals);
            store.verifyTokens.put(store.token(), me);
        }
        // str() gives null for JSON null, objects and arrays, so such values leave a field as it
        // was rather than clearing it.
        for (String k : new String[] {"name", "gender", "city", "country", "birthdate", "status"}) {
            if (str(body, k) != null) u.addProperty(k, str(body, k));
        }
        // premium.sideHeadline is stored flat, as the user's own sideHeadline.
        if (body.has("premium") && body.get("premium").isJsonObject() && str(body.getAsJsonObject("premium"), "sideHeadline") != null) {
            u.addProperty("sideHeadline", str(body.getAsJsonObject("premium"), "sideHeadline"));
        }
        JsonObject o = status("Profiliniz güncellendi.");
        o.addProperty("id", me);
        return Call.json(200, o);
    }

    private MockResponse feedback(Call call) {
        JsonObject body = body(call);
        String message = str(body, "message");
        if (message == null || message.isBlank()) return Call.error(400, "Mesaj boş olamaz.");
        // A copy, so the stored entry is apart from the parsed request; the user is JSON null for
        // an anonymous caller.
        JsonObject f = body.deepCopy();
        String id = store.newId();
        f.addProperty("_id", id);
        f.addProperty("user", store.userOf(call.bearer()));
        f.addProperty("createDate", now());
        feedback.add(f);
        JsonObject o = status("Geri bildiriminiz için teşekkürler.");
        o.addProperty("id", id);
        return Call.json(200, o);
    }

    /** An article favourited: its author gets an article_like notification about it. */
    synchronized void articleLiked(String author, String user, String articleId) {
        // Locks this instance, the same monitor handle uses, so it never runs during a request.
        JsonObject info = new JsonObject();
        info.add("article", articleRef(store, articleId));
        notifications.add(author, "article_like", user, info);
    }

    // helpers shared by the Account*, Social*, Comment* and Message* classes

    static String now() {
        return ISO.format(Instant.now());
    }

    static String date(long millis) {
        return ISO.format(Instant.ofEpochMilli(millis));
    }

    /** {status:"success", message} */
    static JsonObject status(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        if (message != null) o.addProperty("message", message);
        return o;
    }

    static MockResponse done(String message) {
        return Call.json(200, status(message));
    }

    static MockResponse unauthorized() {
        return Call.error(401, "Bu işlem için giriş yapmalısınız.");
    }

    /** The body as a JSON object; empty when there is none or it is not JSON (a multipart body). */
    static JsonObject body(Call call) {
        try {
            return call.json();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static String str(JsonObject o, String key) {
        // Numbers and booleans come back as text (5 as "5", true as "true"); JSON null, objects
        // and arrays give null.
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // Only a real JSON boolean true counts; the string "true" gives false.
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    static boolean hasFlag(JsonObject u, String flag) {
        // Users without a flag array have no flags; non-primitive elements are skipped.
        if (u == null || !u.has("flags") || !u.get("flags").isJsonArray()) return false;
        for (JsonElement e : u.getAsJsonArray("flags")) if (e.isJsonPrimitive() && flag.equals(e.getAsString())) return true;
        return false;
    }

    /** The user of a session: the oio-token header's token when it is a live one, else the Bearer token's. */
    static String sessionUser(Store store, Call call) {
        String oio = call.header("oio-token");
        // A "Bearer " prefix in the header is cut, so "Bearer abc" looks up "abc"; an unknown or
        // blank header falls back to the Authorization token.
        String id = oio == null || oio.isBlank() ? null : store.userOf(oio.startsWith("Bearer ") ? oio.substring(7).trim() : oio.trim());
        return id != null ? id : store.userOf(call.bearer());
    }

    /** {page, limit, total_items, total_pages, hasNextPage}: read as PaginationModel and as PaginationModelNew. */
    static <T> MockResponse page(List<T> all, int page, int limit, Function<T, JsonElement> view) {
        // Page and limit are raised to at least 1, and the slice runs from (page-1)*limit up to
        // page*limit or the list's end: 25 items, page 3, limit 10 give items 20 to 24; page 4
        // gives none but still reports pagination.
        page = Math.max(1, page);
        limit = Math.max(1, limit);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) data.add(view.apply(all.get(i)));
        return Call.page(data, pagination(all.size(), page, limit));
    }

    static JsonObject pagination(int total, int page, int limit) {
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("limit", limit);
        p.addProperty("total_items", total);
        // Rounds up: 25 items with limit 10 make 3 pages, and 0 items make 0.
        p.addProperty("total_pages", (total + limit - 1) / limit);
        // Multiplied as long so a huge page cannot overflow; page 2 of 25 by 10 gives 20 < 25,
        // true, while page 3 gives 30, false.
        p.addProperty("hasNextPage", (long) page * limit < total);
        return p;
    }

    /**
     * One part of a multipart body: {content type, content}, or null. The content is the part's
     * bytes one char each (ISO-8859-1), so binary parts come through whole; see text().
     */
    static String[] multipartPart(Call call, String name) {
        String type = call.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return null;
        // Skips the 9 characters of "boundary=", drops quotes and anything after a ';', and
        // prefixes "--" as the body writes it: boundary="xyz" gives "--xyz".
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(call.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            // Pieces with no blank line after their headers, such as the preamble and the closing
            // "--", are skipped.
            if (end < 0) continue;
            String headers = part.substring(0, end), content = part.substring(end + 4);
            // Case-insensitive across lines, matching the exact quoted field name; the first
            // matching part is returned.
            if (!headers.matches("(?is).*content-disposition:[^\r\n]*name=\"" + java.util.regex.Pattern.quote(name) + "\".*")) continue;
            // Cuts the line break that comes before the next boundary.
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            return new String[] {m.find() ? m.group(1) : null, content};
        }
        return null;
    }

    /** A text part of multipartPart as the UTF-8 it was sent in. */
    static String text(String part) {
        // Undoes the one-char-per-byte mapping: "ş" arrives as two chars for its UTF-8 bytes C5 9F
        // and comes back as "ş".
        return new String(part.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1), java.nio.charset.StandardCharsets.UTF_8);
    }

    /**
     * What comments and notifications tell of an article: {_id, legacyId, title, route} as the
     * content backend keeps it in Store.articleRefs; {_id} alone for an unknown one (with its
     * legacyId when the id is a number).
     */
    static JsonObject articleRef(Store store, String articleId) {
        JsonObject known = articleId == null ? null : store.articleRefs.get(articleId);
        // A copy, so callers that add to the ref don't change the stored one.
        if (known != null) return known.deepCopy();
        JsonObject ref = new JsonObject();
        ref.addProperty("_id", articleId);
        // Up to 18 digits always fits a long, so parseLong cannot overflow: "12345" gets legacyId
        // 12345, while "abc1" and a null id get none.
        if (articleId != null && articleId.matches("\\d{1,18}")) {
            ref.addProperty("legacyId", Long.parseLong(articleId));
        }
        return ref;
    }
}
