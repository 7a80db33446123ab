/*
 * Stand-in, part of the local server (see LocalServer): the content that ContentRoutes serves, in
 * memory: categories, tags, articles and reels from localserver/content.json (the daily horoscope
 * articles and their tags are made from its horoscope list), their view and reaction counters,
 * each user's favourites, and the article JSON in the app's ArticleModel shape.
 */
package localserver;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class ContentData {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** The names of the placeholder pictures handed out, in order: a picture's place gives its colour (ContentRoutes.placeholder). */
    private static final List<String> PICTURES = new ArrayList<>();

    /** One article or reel. */
    static final class Article {
        String id, title, description, image, author;
        long legacyId;
        /** False for the daily horoscopes: they are found by their tag, category, id or a search, not in the general feeds. */
        boolean reel, listed = true, webview;
        Instant published;
        List<String> categories = new ArrayList<>(), tags = new ArrayList<>();
        JsonArray entries = new JsonArray();
        final AtomicLong views = new AtomicLong();
        /** Reaction counts by emoji id, in the seed's order and then in order of first use. */
        final Map<String, AtomicLong> reactions = Collections.synchronizedMap(new LinkedHashMap<>());
    }

    final Store store;
    final JsonObject seed;
    final Instant now = Instant.now();
    final Map<String, JsonObject> categories = new LinkedHashMap<>(), tags = new LinkedHashMap<>();
    /** Sub-category ids by parent id. */
    final Map<String, List<String>> subs = new LinkedHashMap<>();
    final List<Article> all = new ArrayList<>();
    final Map<String, Article> byId = new LinkedHashMap<>();
    /** The daily horoscope of each sign: {name, article legacyId, tag id}; its icon is its tag's placeholder. */
    final List<JsonObject> horoscopes = new ArrayList<>();
    /** Favourite article ids by user id, oldest first. */
    final Map<String, Set<String>> favorites = new ConcurrentHashMap<>();

    ContentData(Store store) {
        this.store = store;
        this.seed = Store.load("localserver/content.json").getAsJsonObject();
        // the reactions' pictures first: shown side by side, they take the first, farthest-apart hues
        for (JsonElement r : seed.getAsJsonArray("reactions")) placeholder(r.getAsString());
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.put(str(c, "_id"), c);
            subs.computeIfAbsent(str(c, "_id"), k -> new ArrayList<>());
            if (c.has("parent")) subs.computeIfAbsent(str(c, "parent"), k -> new ArrayList<>()).add(str(c, "_id"));
        }
        for (JsonElement e : seed.getAsJsonArray("tags")) addTag(e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("articles")) add(e.getAsJsonObject(), false);
        for (JsonElement e : seed.getAsJsonArray("reels")) add(e.getAsJsonObject(), true);
        JsonObject h = seed.getAsJsonObject("horoscopes");
        int i = 0;
        for (JsonElement e : h.getAsJsonArray("signs")) {
            i++;
            String name = str(e.getAsJsonObject(), "name"), slug = slug(name), text = str(e.getAsJsonObject(), "text");
            JsonObject tag = obj("_id", String.format("64c1%020x", i), "name", name + " Burcu");
            addTag(tag);
            JsonObject a = obj("_id", String.format("64c2%020x", i), "legacyId", 300000 + i, "title", name + " burcu günlük yorumu",
                    "description", text, "author", str(h, "author"), "hoursAgo", h.get("hoursAgo"), "views", h.get("views"),
                    "image", "burc-" + slug);
            a.add("categories", list(str(h, "category")));
            a.add("tags", list(str(tag, "_id")));
            a.add("entries", list(obj("mode", "text", "html", "<p>" + text + "</p>")));
            add(a, false).listed = false;
            horoscopes.add(obj("name", name, "legacyId", 300000 + i, "tag", str(tag, "_id")));
        }
        for (JsonObject u : store.users.values()) countAuthored(str(u, "_id"));
    }

    private void addTag(JsonObject t) {
        t.addProperty("route", "/" + slug(str(t, "name")) + "-haberleri");
        tags.put(str(t, "_id"), t);
    }

    private Article add(JsonObject s, boolean reel) {
        Article a = new Article();
        a.id = str(s, "_id");
        a.legacyId = s.get("legacyId").getAsLong();
        a.title = str(s, "title");
        a.description = str(s, "description");
        a.image = placeholder(str(s, "image"));
        a.author = str(s, "author");
        a.reel = reel;
        a.published = now.minus(Duration.ofHours(s.get("hoursAgo").getAsLong()));
        for (JsonElement c : s.getAsJsonArray("categories")) a.categories.add(c.getAsString());
        for (JsonElement t : s.getAsJsonArray("tags")) a.tags.add(t.getAsString());
        a.views.set(s.get("views").getAsLong());
        a.webview = s.has("showInWebview") && s.get("showInWebview").getAsBoolean();
        for (JsonElement r : seed.getAsJsonArray("reactions")) a.reactions.put(r.getAsString(), new AtomicLong());
        if (s.has("reactions")) s.getAsJsonObject("reactions").entrySet().forEach(r -> a.reactions.computeIfAbsent(r.getKey(), k -> new AtomicLong()).set(r.getValue().getAsLong()));
        for (JsonElement e : s.getAsJsonArray("entries")) a.entries.add(entry(e.getAsJsonObject()));
        all.add(a);
        byId.put(a.id, a);
        store.articleRefs.put(a.id, obj("_id", a.id, "legacyId", a.legacyId, "title", a.title, "route", route(a)));
        return a;
    }

    /** A seed entry in the app's EntriesModel shape. */
    private JsonObject entry(JsonObject s) {
        String mode = str(s, "mode");
        JsonObject e = obj("_id", store.newId(), "mode", mode, "title", str(s, "title"));
        if (s.has("html")) e.add("text", obj("plain", str(s, "html").replaceAll("<[^>]+>", " ").trim(), "html", str(s, "html")));
        if ("image".equals(mode)) e.add("image", image(placeholder(str(s, "image"))));
        if ("video".equals(mode)) {
            e.add("videoData", obj("url", str(s, "url"), "source", str(s, "source"), "id", str(s, "videoId")));
            e.add("description", obj("plain", str(s, "title"), "html", "<p>" + str(s, "title") + "</p>"));
        }
        return e;
    }

    // queries

    Article byLegacyId(long legacyId) {
        for (Article a : all) if (a.legacyId == legacyId) return a;
        return null;
    }

    /** An article by its id or, failing that, its legacy id. */
    Article find(String id) {
        Article a = byId.get(id);
        if (a == null && id != null && id.matches("\\d{1,18}")) a = byLegacyId(Long.parseLong(id));
        return a;
    }

    /** The category and its sub-categories, at any depth. */
    Set<String> withSubs(String categoryId) {
        Set<String> out = new LinkedHashSet<>();
        List<String> todo = new ArrayList<>(List.of(categoryId));
        while (!todo.isEmpty()) {
            String c = todo.remove(0);
            if (out.add(c)) todo.addAll(subs.getOrDefault(c, List.of()));
        }
        return out;
    }

    JsonObject tagByRoute(String route) {
        String want = routeKey(route);
        for (JsonObject t : tags.values()) if (routeKey(str(t, "route")).equals(want) || slug(str(t, "name")).equals(want)) return t;
        return null;
    }

    private static String routeKey(String r) {
        String s = r.startsWith("/") ? r.substring(1) : r;
        return s.endsWith("-haberleri") ? s.substring(0, s.length() - 10) : s;
    }

    /** The articles (no reels) that pass the filter, within the duration, in the sort's order. */
    List<Article> articles(Predicate<Article> filter, String sort, String duration) {
        Instant since = since(duration);
        List<Article> out = new ArrayList<>();
        for (Article a : all) if (!a.reel && filter.test(a) && (since == null || !a.published.isBefore(since))) out.add(a);
        out.sort(order(sort));
        return out;
    }

    List<Article> reels() {
        List<Article> out = new ArrayList<>();
        for (Article a : all) if (a.reel) out.add(a);
        out.sort(order(null));
        return out;
    }

    /** daily, weekly, monthly; anything else (all, none) has no limit. */
    Instant since(String duration) {
        if (duration == null) return null;
        switch (duration) {
            case "daily": return Instant.now().minus(Duration.ofDays(1));
            case "weekly": return Instant.now().minus(Duration.ofDays(7));
            case "monthly": return Instant.now().minus(Duration.ofDays(30));
            default: return null;
        }
    }

    /** popular / popularity desc: most viewed; agingPopular: views weighed down by age; otherwise newest first. */
    Comparator<Article> order(String sort) {
        Comparator<Article> newest = Comparator.comparing((Article a) -> a.published).reversed();
        if (sort == null) return newest;
        if (sort.equals("agingPopular")) {
            return Comparator.comparingDouble((Article a) -> -a.views.get()
                    / Math.pow(Duration.between(a.published, Instant.now()).toMinutes() / 60.0 + 2, 1.5)).thenComparing(newest);
        }
        if (sort.startsWith("popular")) return Comparator.comparingLong((Article a) -> -a.views.get()).thenComparing(newest);
        return newest;
    }

    /** Case- and Turkish-letter-blind containment. */
    static boolean matches(String text, String q) {
        return text != null && fold(text).contains(fold(q));
    }

    boolean matches(Article a, String q) {
        if (matches(a.title, q) || matches(a.description, q)) return true;
        for (String t : a.tags) if (tags.containsKey(t) && matches(str(tags.get(t), "name"), q)) return true;
        for (String c : a.categories) if (categories.containsKey(c) && matches(str(categories.get(c), "name"), q)) return true;
        return false;
    }

    // favourites and counts

    boolean isFavorite(String userId, String articleId) {
        Set<String> s = userId == null ? null : favorites.get(userId);
        return s != null && s.contains(articleId);
    }

    /** Adds or removes a favourite and keeps the user's stats.favorites in step. */
    synchronized void setFavorite(String userId, String articleId, boolean on) {
        Set<String> s = favorites.computeIfAbsent(userId, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (on) s.add(articleId); else s.remove(articleId);
        JsonObject u = store.users.get(userId);
        if (u != null) stats(u).addProperty("favorites", s.size());
    }

    /** Favourite article ids of the user, newest first. */
    List<String> favoritesOf(String userId) {
        Set<String> s = favorites.get(userId);
        List<String> out = new ArrayList<>();
        if (s != null) synchronized (s) { out.addAll(s); }
        Collections.reverse(out);
        return out;
    }

    long favoriteCount(String articleId) {
        long n = 0;
        for (Set<String> s : favorites.values()) if (s.contains(articleId)) n++;
        return n;
    }

    private void countAuthored(String userId) {
        long n = all.stream().filter(a -> userId.equals(a.author) && !a.reel).count();
        JsonObject u = store.users.get(userId);
        if (u != null) stats(u).addProperty("articles", n);
    }

    private static JsonObject stats(JsonObject u) {
        if (!u.has("stats") || !u.get("stats").isJsonObject()) u.add("stats", new JsonObject());
        return u.getAsJsonObject("stats");
    }

    // JSON in the app's shapes

    private static String route(Article a) {
        return "/haber/" + slug(a.title) + "-" + a.legacyId;
    }

    /** ArticleModel; isUserFavorite and isFavorite are for the viewer (false without one). */
    JsonObject json(Article a, String viewer) {
        String date = ISO.format(a.published);
        JsonObject o = obj("_id", a.id, "legacyId", a.legacyId, "title", a.title, "description", a.description,
                "route", route(a), "showInWebview", a.webview,
                "dates", obj("created", date, "updated", date, "published", date), "image", image(a.image));
        JsonArray authors = new JsonArray(), cats = new JsonArray(), crumb = new JsonArray(), tagNames = new JsonArray(),
                hashtags = new JsonArray(), badges = new JsonArray(), reactions = new JsonArray();
        if (author(a.author) != null) authors.add(author(a.author));
        for (String c : a.categories) if (categories.containsKey(c)) cats.add(category(categories.get(c)));
        if (!a.categories.isEmpty() && categories.containsKey(a.categories.get(0))) {
            JsonObject c = categories.get(a.categories.get(0));
            if (c.has("parent") && categories.containsKey(str(c, "parent"))) crumb.add(category(categories.get(str(c, "parent"))));
            crumb.add(category(c));
        }
        for (String id : a.tags) {
            JsonObject t = tags.get(id);
            if (t == null) continue;
            tagNames.add(str(t, "name"));
            hashtags.add(tag(t));
            if (t.has("badge")) {
                JsonObject b = tag(t);
                b.add("icons", icons(str(t, "name")));
                b.addProperty("isBadge", true);
                badges.add(b);
            }
        }
        synchronized (a.reactions) {
            a.reactions.forEach((k, v) -> reactions.add(obj("id", k, "count", v.get(), "icons", icons(k))));
        }
        o.add("authors", authors);
        o.add("categories", cats);
        o.add("breadcrumb", crumb);
        o.add("tags", tagNames);
        o.add("keywords", tagNames);
        o.add("hashtags", hashtags);
        o.add("badges", badges);
        o.add("segments", new JsonArray());
        o.add("entries", a.entries);
        o.add("stats", obj("views", a.views.get(), "shares", 0, "comments", store.commentCounts.getOrDefault(a.id, 0), "favorites", favoriteCount(a.id)));
        o.add("reactions", reactions);
        o.add("flags", obj("showReactions", true));
        o.add("seoData", obj("description", a.description, "altTitle", a.title));
        boolean fav = isFavorite(viewer, a.id);
        o.addProperty("isUserFavorite", fav);
        o.addProperty("isFavorite", fav);
        return o;
    }

    JsonArray json(List<Article> list, String viewer) {
        JsonArray out = new JsonArray();
        for (Article a : list) out.add(json(a, viewer));
        return out;
    }

    /** AuthorModel from the Store's user, or null for an unknown user. */
    JsonObject author(String userId) {
        JsonObject u = userId == null ? null : store.users.get(userId);
        if (u == null) return null;
        JsonObject o = new JsonObject();
        for (String k : new String[] {"_id", "username", "title", "name", "avatar", "cover", "gender", "city", "country", "stats", "flags", "role"}) {
            if (u.has(k)) o.add(k, u.get(k));
        }
        o.addProperty("isPremium", false);
        o.addProperty("isActive", true);
        return o;
    }

    /** The URL of a user's avatar (an ImageModel or a plain string), or null. */
    static String avatarUrl(JsonObject u) {
        JsonElement a = u.get("avatar");
        if (a == null || a.isJsonNull()) return null;
        if (a.isJsonPrimitive()) return a.getAsString();
        try {
            return a.getAsJsonObject().getAsJsonObject("resolutions").getAsJsonObject("standard").get("url").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** CategoryEntityModel {_id, name, route, icons{png}}. */
    JsonObject category(JsonObject c) {
        JsonObject o = obj("_id", str(c, "_id"), "name", str(c, "name"), "route", str(c, "route"));
        if (c.has("icon")) o.add("icons", icons(str(c, "icon")));
        return o;
    }

    /** TagModel / HashTagItem {_id, name, route}, and icons{png} for the tag grid. */
    static JsonObject tag(JsonObject t) {
        return obj("_id", str(t, "_id"), "name", str(t, "name"), "route", str(t, "route"), "icons", obj("png", placeholder(str(t, "name"))));
    }

    /** The address of the placeholder picture that this server serves for a name: a tag's, a reaction's, an article's picture (ContentRoutes.placeholder). */
    static String placeholder(String name) {
        String file = slug(name);
        synchronized (PICTURES) {
            if (!PICTURES.contains(file)) PICTURES.add(file);
        }
        return System.getProperty(LocalServer.SETTING) + LocalServer.API + "media/placeholder/" + file + ".png";
    }

    /** The place of a placeholder picture's name among those handed out (-1 for none). */
    static int pictureIndex(String file) {
        synchronized (PICTURES) {
            return PICTURES.indexOf(file);
        }
    }

    /** A horoscope sign's icon: its tag's placeholder. */
    String horoscopeIcon(JsonObject horoscope) {
        return placeholder(str(tags.get(str(horoscope, "tag")), "name"));
    }

    static JsonObject icons(String name) {
        return obj("png", placeholder(name));
    }

    /** ImageModel {resolutions{standard{url, format, width, height}}}. */
    static JsonObject image(String url) {
        if (url == null) return null;
        return obj("resolutions", obj("standard", obj("url", url, "thumbnail", url, "format", "jpg", "width", 800, "height", 450)));
    }

    // small helpers

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : Call.GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray list(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) a.add(v instanceof JsonElement ? (JsonElement) v : Call.GSON.toJsonTree(v));
        return a;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String fold(String s) {
        return s.toLowerCase(Locale.forLanguageTag("tr")).replace('ı', 'i').replace('ş', 's').replace('ğ', 'g')
                .replace('ü', 'u').replace('ö', 'o').replace('ç', 'c');
    }

    static String slug(String s) {
        return fold(s).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
