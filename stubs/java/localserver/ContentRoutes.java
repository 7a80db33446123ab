/* Stand-in, part of the local server (see LocalServer): the API's content: home, articles, reels, categories, tags, search, trends, config, favourites, placeholder images; and the counters service. */
package localserver;

import static localserver.ContentData.obj;
import static localserver.ContentData.str;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.function.Predicate;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;

import localserver.ContentData.Article;
import okhttp3.mockwebserver.MockResponse;

public final class ContentRoutes implements Routes {
    private final Store store;
    final ContentData data;
    /** The accounts backend, which tells an article's author that it was favourited. */
    AccountRoutes account;

    public ContentRoutes(Store store) {
        this.store = store;
        this.data = new ContentData(store);
    }

    /** The seed as served (localserver/content.json): a test may add to its "versions" or its config's "splashes". */
    public JsonObject seed() {
        return data.seed;
    }

    @Override
    public MockResponse handle(Call call) {
        String p = call.under(LocalServer.SERVICES);
        if (p != null) return call.is("GET") ? counters(call, p) : null;
        p = call.under(LocalServer.API);
        if (p == null) return null;
        String[] s = p.split("/");
        if (s.length == 3 && s[0].equals("favorites") && s[1].equals("article") && (call.is("POST") || call.is("DELETE"))) {
            return setFavorite(call, s[2], call.is("POST"));
        }
        if (!call.is("GET")) return null;
        switch (p) {
            case "articles": return articles(call);
            case "reels": return reels(call);
            case "browse/home": return home(call);
            case "browse/home/more": return homeMore(call);
            case "browse/trending": case "browse/trends":
                return listNew(call, data.articles(a -> a.listed, "popular", "weekly"), 20);
            case "browse/discover": return discover(call);
            case "browse/articles/popular": return popular(call);
            case "metadata/config/mobile/android": return Call.ok(config());
            case "metadata/config/mobile/android/version": return Call.ok(data.seed.get("versions"));
            case "metadata/countries": return Call.ok(data.seed.get("countries"));
            case "categories": return Call.ok(mapAll(data.categories.values(), data::category));
            case "categories/tree/mobile": return Call.ok(tree());
            case "tags": return Call.ok(mapAll(data.tags.values(), ContentData::tag));
            default: break;
        }
        if (s.length == 2 && s[0].equals("articles") && s[1].matches("\\d{1,18}")) return detail(call, data.byLegacyId(Long.parseLong(s[1])));
        if (s.length == 2 && s[0].equals("reels") && s[1].matches("\\d{1,18}")) {
            Article a = data.byLegacyId(Long.parseLong(s[1]));
            return detail(call, a != null && a.reel ? a : null);
        }
        if (s.length == 3 && s[0].equals("articles") && s[1].equals("user")) {
            if (!store.users.containsKey(s[2])) return Call.error(404, "Kullanıcı bulunamadı");
            return listNew(call, data.articles(a -> s[2].equals(a.author), null, null), 20);
        }
        if (s.length == 3 && s[0].equals("browse") && s[1].equals("recommendations") && s[2].matches("\\d{1,18}")) {
            return sidebar(call, data.byLegacyId(Long.parseLong(s[2])));
        }
        if (s.length == 2 && s[0].equals("search")) return search(call, s[1]);
        if (s.length == 3 && s[0].equals("favorites") && s[1].equals("check")) return checkFavorite(call, s[2]);
        if (s.length == 2 && s[0].equals("favorites")) return favoritesOf(call, s[1]);
        if (s.length == 3 && s[0].equals("media") && s[1].equals("placeholder")) return placeholder(s[2]);
        return null;
    }

    /** media/placeholder/<name>.png: a plain placeholder image, one disc in a hue of the name's own (by its place among those handed out). */
    private MockResponse placeholder(String file) {
        int i = Math.max(0, ContentData.pictureIndex(file.replaceAll("\\.png$", "")));
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(i * 0.618034f % 1, 0.6f, 0.85f));
        g.fillOval(0, 0, 96, 96);
        g.dispose();
        okio.Buffer png = new okio.Buffer();
        try {
            ImageIO.write(image, "png", png.outputStream());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(png);
    }

    // articles

    /** articles: the filters of the article, home, discover and category calls; the page answers both pagination shapes. */
    private MockResponse articles(Call call) {
        List<Predicate<Article>> filters = new ArrayList<>();
        String categoryId = call.param("categoryId"), tagId = call.param("tagId"), route = call.param("tagRouteName"), userId = call.param("userId");
        if (categoryId != null) {
            Set<String> cats = data.withSubs(categoryId);
            filters.add(a -> a.categories.stream().anyMatch(cats::contains));
        }
        for (String tag : new String[] {tagId, route}) {
            if (tag == null) continue;
            JsonObject t = data.tags.containsKey(tag) ? data.tags.get(tag) : data.tagByRoute(tag);
            String id = t == null ? null : str(t, "_id");
            filters.add(a -> a.tags.contains(id));
        }
        if (userId != null) filters.add(a -> userId.equals(a.author));
        if (categoryId == null && tagId == null && route == null) filters.add(a -> a.listed);
        List<Article> found = data.articles(a -> filters.stream().allMatch(f -> f.test(a)), call.param("sort"), call.param("duration"));
        int page = page(call), limit = limit(call, 20);
        JsonObject pagination = paginationOld(page, limit, found.size());
        pagination.addProperty("limit", limit);
        return Call.page(data.json(slice(found, page, limit), viewer(call)), pagination);
    }

    private MockResponse detail(Call call, Article a) {
        return a == null ? Call.error(404, "İçerik bulunamadı") : Call.ok(data.json(a, viewer(call)));
    }

    private MockResponse reels(Call call) {
        List<Article> found = data.reels();
        int page = page(call), limit = limit(call, 20);
        return Call.page(data.json(slice(found, page, limit), viewer(call)), paginationOld(page, limit, found.size()));
    }

    private MockResponse discover(Call call) {
        String ids = call.param("categoryIds");
        Set<String> cats = new HashSet<>();
        if (ids != null && !ids.isBlank()) for (String id : ids.split(",")) cats.addAll(data.withSubs(id.trim()));
        return listNew(call, data.articles(a -> cats.isEmpty() ? a.listed : a.categories.stream().anyMatch(cats::contains), "agingPopular", null), 10);
    }

    /** browse/articles/popular: the ten most viewed of the month, as ArticleFeedResponse. */
    private MockResponse popular(Call call) {
        List<Article> found = data.articles(a -> a.listed, "popular", "monthly");
        return Call.page(data.json(slice(found, 1, 10), viewer(call)), paginationOld(1, 10, found.size()));
    }

    /** browse/recommendations/{legacyId}: {sidebar:[Article]}, the most viewed of the tag or category (else the article's first category), itself left out. */
    private MockResponse sidebar(Call call, Article of) {
        if (of == null) return Call.error(404, "İçerik bulunamadı");
        String tagId = call.param("tagId"), categoryId = call.param("categoryId");
        Set<String> cats = categoryId != null ? data.withSubs(categoryId)
                : of.categories.isEmpty() ? Set.of() : data.withSubs(of.categories.get(0));
        Predicate<Article> related = tagId != null ? a -> a.tags.contains(tagId) : a -> a.categories.stream().anyMatch(cats::contains);
        List<Article> found = data.articles(a -> a != of && related.test(a), "popular", call.param("duration"));
        JsonObject sidebar = new JsonObject();
        sidebar.add("sidebar", data.json(slice(found, 1, limit(call, 6)), viewer(call)));
        return Call.ok(sidebar);
    }

    // home

    private MockResponse home(Call call) {
        JsonObject map = new JsonObject();
        for (JsonElement e : data.seed.getAsJsonArray("home")) {
            JsonObject w = e.getAsJsonObject(), o = new JsonObject();
            for (String k : new String[] {"type", "title", "href", "showMore"}) if (w.has(k)) o.add(k, w.get(k));
            JsonElement items = widgetData(w, viewer(call));
            if (items == null || items.isJsonArray() && items.getAsJsonArray().isEmpty()) continue;
            o.add("data", items);
            map.add(str(w, "id"), o);
        }
        JsonObject d = new JsonObject();
        d.add("widgetMap", map);
        return Call.ok(d);
    }

    /** browse/home/more: the next page of an article widget, {data, extraData{type}, pagination{page, hasNextPage}}. */
    private MockResponse homeMore(Call call) {
        JsonObject w = null;
        for (JsonElement e : data.seed.getAsJsonArray("home")) if (str(e.getAsJsonObject(), "id").equals(call.param("widgetId"))) w = e.getAsJsonObject();
        if (w == null || !w.has("query")) return Call.error(404, "Bileşen bulunamadı");
        int page = page(call), limit = w.get("limit").getAsInt();
        List<Article> found = widgetArticles(w);
        JsonObject o = obj("status", "success", "data", data.json(slice(found, page, limit), viewer(call)), "extraData", obj("type", str(w, "type")),
                "pagination", obj("page", page, "hasNextPage", (long) page * limit < found.size()));
        return Call.json(200, o);
    }

    private List<Article> widgetArticles(JsonObject w) {
        JsonObject q = w.getAsJsonObject("query");
        Set<String> cats = new HashSet<>();
        if (q.has("categoryIds")) for (JsonElement c : q.getAsJsonArray("categoryIds")) cats.addAll(data.withSubs(c.getAsString()));
        return data.articles(a -> cats.isEmpty() ? a.listed : a.categories.stream().anyMatch(cats::contains), str(q, "sort"), str(q, "duration"));
    }

    /** A widget's data: article pages for article widgets, else by its id (currencies, astrology, hashtag, yazio) or its seed data. */
    private JsonElement widgetData(JsonObject w, String viewer) {
        if (w.has("query")) return data.json(slice(widgetArticles(w), 1, w.get("limit").getAsInt()), viewer);
        switch (str(w, "id")) {
            case "currencies": return data.seed.get("currencies");
            case "astrology": {
                JsonArray out = new JsonArray();
                for (JsonObject h : data.horoscopes) {
                    out.add(obj("name", str(h, "name"), "route", str(data.tags.get(str(h, "tag")), "route"), "icons", obj("png", data.horoscopeIcon(h))));
                }
                return out;
            }
            case "hashtag": return mapAll(w.getAsJsonArray("tags"), t -> ContentData.tag(data.tags.get(t.getAsString())));
            case "yazio": return yazio();
            default: return w.get("data");
        }
    }

    /** Yazio: each author with their newest article's title, newest first. */
    private JsonArray yazio() {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (Article a : data.articles(a -> a.listed, null, null)) {
            JsonObject u = store.users.get(a.author);
            if (u == null || !seen.add(a.author)) continue;
            String image = ContentData.avatarUrl(u);
            out.add(obj("_id", a.author, "name", str(u, "name"), "title", a.title,
                    "image", image != null ? image : ContentData.placeholder(str(u, "username"))));
        }
        return out;
    }

    // metadata and categories

    /** ConfigItems: every list and object it parcels is present. */
    private JsonObject config() {
        JsonObject c = data.seed.getAsJsonObject("config").deepCopy();
        if (store.interstitials) c.getAsJsonObject("ads").addProperty("interstitial", true);
        JsonArray sponsored = new JsonArray(), horoscopes = new JsonArray(), categories = new JsonArray();
        for (JsonObject t : data.tags.values()) {
            if (t.has("sponsor")) sponsored.add(obj("_id", str(t, "_id"), "name", str(t, "name"), "adConfig", obj("targetings", t.get("sponsor"))));
        }
        for (JsonObject h : data.horoscopes) {
            horoscopes.add(obj("name", str(h, "name"), "icon", data.horoscopeIcon(h), "article", obj("daily", h.get("legacyId")), "tag", obj("daily", str(h, "tag"))));
        }
        for (JsonObject k : data.categories.values()) categories.add(obj("_id", str(k, "_id"), "name", str(k, "name"), "route", str(k, "route")));
        c.add("sponsoredTags", sponsored);
        c.add("horoscopes", horoscopes);
        c.add("categories", categories);
        return c;
    }

    /** CategoriesData {tree, categories[{_id, name, icons{iconCode}, subs}]}. */
    private JsonObject tree() {
        JsonArray cats = new JsonArray();
        for (JsonObject c : data.categories.values()) {
            JsonObject o = obj("_id", str(c, "_id"), "name", str(c, "name"), "icons", obj("iconCode", str(c, "icon")));
            o.add("subs", Call.GSON.toJsonTree(data.subs.get(str(c, "_id"))));
            cats.add(o);
        }
        return obj("tree", data.seed.get("tree"), "categories", cats);
    }

    // search

    private MockResponse search(Call call, String type) {
        String q = call.param("q") == null ? "" : call.param("q").trim();
        switch (type) {
            case "article":
                return listNew(call, data.articles(a -> data.matches(a, q), call.param("sort"), call.param("duration")), 20);
            case "tag": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject t : data.tags.values()) if (ContentData.matches(str(t, "name"), q)) found.add(ContentData.tag(t));
                return pageNew(call, found, 20);
            }
            case "user": {
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject u : store.users.values()) {
                    if (ContentData.matches(str(u, "username"), q) || ContentData.matches(str(u, "name"), q)) {
                        found.add(obj("_id", str(u, "_id"), "name", str(u, "name"), "username", str(u, "username"), "avatar", u.get("avatar")));
                    }
                }
                // no user matched: 404, as the app's user search takes it (ConversationsActivity)
                return found.isEmpty() ? Call.error(404, "Kullanıcı bulunamadı") : pageNew(call, found, 20);
            }
            default:
                return pageNew(call, List.of(), 20);
        }
    }

    // favourites

    private MockResponse checkFavorite(Call call, String articleId) {
        String user = store.userOf(call.bearer());
        if (user == null) return Call.error(401, "Oturumunuzun süresi doldu");
        Article a = data.find(articleId);
        return Call.ok(a != null && data.isFavorite(user, a.id));
    }

    private MockResponse setFavorite(Call call, String articleId, boolean on) {
        String user = store.userOf(call.bearer());
        if (user == null) return Call.error(401, "Oturumunuzun süresi doldu");
        Article a = data.find(articleId);
        if (a == null) return Call.error(404, "İçerik bulunamadı");
        boolean was = data.isFavorite(user, a.id);
        data.setFavorite(user, a.id, on);
        if (on && !was && account != null) account.articleLiked(a.author, user, a.id);
        return Call.json(200, obj("status", "success", "id", a.id));
    }

    /** favorites/{userId}: FavoriteModel {_id, legacyId, title, redirectUrl, image, badges, dates}, newest first. */
    private MockResponse favoritesOf(Call call, String userId) {
        if (!store.users.containsKey(userId)) return Call.error(404, "Kullanıcı bulunamadı");
        List<JsonObject> found = new ArrayList<>();
        String viewer = viewer(call);
        for (String id : data.favoritesOf(userId)) {
            Article a = data.byId.get(id);
            if (a == null) continue;
            JsonObject full = data.json(a, viewer), o = new JsonObject();
            for (String k : new String[] {"_id", "legacyId", "title", "image", "badges", "dates"}) o.add(k, full.get(k));
            found.add(o);
        }
        return pageNew(call, found, 20);
    }

    // counters service

    /** counters/hit and counters/pop with key article:<id> (views) or article:<id>:reaction:<emoji>. */
    private MockResponse counters(Call call, String p) {
        int step = p.equals("counters/hit") ? 1 : p.equals("counters/pop") ? -1 : 0;
        if (step == 0) return null;
        String key = call.param("key");
        String[] k = key == null ? new String[0] : key.split(":");
        boolean views = k.length == 2, reaction = k.length == 4 && k[2].equals("reaction") && !k[3].isBlank();
        if (k.length == 0 || !k[0].equals("article") || !views && !reaction) return Call.error(400, "Geçersiz anahtar");
        Article a = data.byId.get(k[1]);
        if (a == null) return Call.error(404, "İçerik bulunamadı");
        AtomicLong n = views ? a.views : a.reactions.computeIfAbsent(k[3], e -> new AtomicLong());
        n.updateAndGet(v -> Math.max(0, v + step));
        return Call.json(200, obj("status", "success"));
    }

    // paging

    private String viewer(Call call) {
        return store.userOf(call.bearer());
    }

    private static int page(Call call) {
        return Math.max(1, call.intParam("page", 1));
    }

    private static int limit(Call call, int fallback) {
        int l = call.intParam("limit", fallback);
        return l < 1 ? fallback : Math.min(l, 100);
    }

    private static <T> List<T> slice(List<T> all, int page, int limit) {
        int from = (int) Math.min(all.size(), (long) (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    /** PaginationModel {page, limit (a string), total_items, total_pages, hasNextPage}. */
    private static JsonObject paginationOld(int page, int limit, int total) {
        return obj("page", page, "limit", String.valueOf(limit), "total_items", total, "total_pages", (total + limit - 1) / limit,
                "hasNextPage", (long) page * limit < total);
    }

    /** A page of articles with PaginationModelNew. */
    private MockResponse listNew(Call call, List<Article> found, int defaultLimit) {
        int page = page(call), limit = limit(call, defaultLimit);
        return Call.page(data.json(slice(found, page, limit), viewer(call)), obj("page", page, "limit", limit, "hasNextPage", (long) page * limit < found.size()));
    }

    /** A page of anything with PaginationModelNew {page, limit, hasNextPage}. */
    private static MockResponse pageNew(Call call, List<?> found, int defaultLimit) {
        int page = page(call), limit = limit(call, defaultLimit);
        return Call.page(slice(found, page, limit), obj("page", page, "limit", limit, "hasNextPage", (long) page * limit < found.size()));
    }

    private static <T> JsonArray mapAll(Iterable<T> items, Function<T, JsonObject> f) {
        JsonArray out = new JsonArray();
        for (T t : items) out.add(f.apply(t));
        return out;
    }
}
