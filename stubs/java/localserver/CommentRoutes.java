/* Stand-in, part of the local server (see LocalServer): the API's comments, their replies, likes and reports; seeded from localserver/comments.json. */
package localserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class CommentRoutes {
    /** Replies shown inside a comment of a list; the rest come from comments/{id}/replies. */
    private static final int INLINE_REPLIES = 3;
    /** Reports after which a comment counts as inappropriate for everyone. */
    private static final int REPORTS_TO_HIDE = 3;

    private static final class Comment {
        String id, articleId, userId, text, rootId, replyToId;
        long created;
        final Set<String> likes = new LinkedHashSet<>(), reports = new LinkedHashSet<>();
    }

    private final Store store;
    private final SocialGraph social;
    private final SocialNotifications notifications;
    private final Map<String, Comment> comments = new LinkedHashMap<>();

    CommentRoutes(Store store, SocialGraph social, SocialNotifications notifications) {
        this.store = store;
        this.social = social;
        this.notifications = notifications;
        long now = System.currentTimeMillis();
        for (JsonElement e : Store.load("localserver/comments.json").getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = AccountRoutes.str(o, "_id");
            c.userId = AccountRoutes.str(o, "user");
            c.text = AccountRoutes.str(o, "text");
            c.created = now - o.get("minutesAgo").getAsLong() * 60_000;
            for (JsonElement l : o.getAsJsonArray("likes")) c.likes.add(l.getAsString());
            Comment to = comments.get(AccountRoutes.str(o, "replyTo"));
            file(c, to, to, AccountRoutes.str(o, "articleId"));
        }
    }

    /** Files a comment: in its thread (the thread's root, the comment it answers), else under the article; then counts it. */
    private void file(Comment c, Comment thread, Comment replyTo, String articleId) {
        if (thread != null) {
            c.rootId = thread.rootId == null ? thread.id : thread.rootId;
            c.replyToId = replyTo.id;
            c.articleId = thread.articleId;
        } else {
            c.articleId = articleId;
        }
        comments.put(c.id, c);
        syncCount(c.userId);
        if (c.articleId != null) countArticle(c.articleId);
    }

    MockResponse handle(Call call, String path) {
        if (!path.equals("comments") && !path.startsWith("comments/")) return null;
        String[] p = path.split("/");
        String me = store.userOf(call.bearer());
        boolean checkBlock = "true".equals(call.param("checkBlockStatus"));
        if (p.length == 1) {
            if (call.is("POST")) return create(call, me, null);
            if (!call.is("GET")) return null;
            List<Comment> list = new ArrayList<>();
            String articleId = call.param("articleId"), userId = call.param("userId");
            if (articleId != null) {
                for (Comment c : comments.values()) if (c.rootId == null && articleId.equals(c.articleId) && visible(c, me, checkBlock)) list.add(c);
                list.sort("popular".equals(call.param("sort"))
                        ? Comparator.<Comment>comparingInt(c -> -c.likes.size()).thenComparingInt(c -> -replies(c.id).size()).thenComparingLong(c -> -c.created)
                        : Comparator.comparingLong(c -> -c.created));
            } else if (userId != null) {
                String uid = userId.equals("me") ? me : userId;
                for (Comment c : comments.values()) if (c.userId.equals(uid) && visible(c, me, checkBlock)) list.add(c);
                list.sort(Comparator.comparingLong(c -> -c.created));
            } else {
                return Call.error(400, "articleId ya da userId gerekli.");
            }
            return AccountRoutes.page(list, call.intParam("page", 1), call.intParam("limit", 10), c -> view(c, me, checkBlock, true, userId != null));
        }
        Comment c = comments.get(p[1]);
        if (c == null) return Call.error(404, "Yorum bulunamadı.");
        if (p.length == 2) {
            if (call.is("GET")) {
                JsonObject o = view(c, me, checkBlock, true, true);
                if (!"true".equals(call.param("withReplyTo"))) o.remove("replyToData");
                return Call.ok(o);
            }
            if (!call.is("DELETE")) return null;
            if (me == null) return AccountRoutes.unauthorized();
            if (!c.userId.equals(me)) return Call.error(403, "Yalnızca kendi yorumunuzu silebilirsiniz.");
            comments.remove(c.id);
            if (c.rootId == null) comments.values().removeIf(r -> c.id.equals(r.rootId));
            syncCount(me);
            if (c.articleId != null) countArticle(c.articleId);
            return AccountRoutes.done("Yorum silindi.");
        }
        if (p.length != 3) return null;
        switch (p[2]) {
            case "replies":
                if (call.is("POST")) return create(call, me, c);
                if (!call.is("GET")) return null;
                String root = c.rootId == null ? c.id : c.rootId;
                List<Comment> list = replies(root);
                list.removeIf(r -> !visible(r, me, checkBlock));
                if ("popular".equals(call.param("sort"))) list.sort(Comparator.<Comment>comparingInt(r -> -r.likes.size()).thenComparingLong(r -> r.created));
                return AccountRoutes.page(list, call.intParam("page", 1), call.intParam("limit", 10), r -> view(r, me, checkBlock, false, false));
            case "like":
                if (me == null) return AccountRoutes.unauthorized();
                if (call.is("POST")) {
                    if (c.likes.add(me)) notifications.add(c.userId, "comment_like", me, info(c, null));
                    return AccountRoutes.done(null);
                }
                if (!call.is("DELETE")) return null;
                c.likes.remove(me);
                return AccountRoutes.done(null);
            case "report":
                if (!call.is("POST")) return null;
                if (me == null) return AccountRoutes.unauthorized();
                if (c.userId.equals(me)) return Call.error(400, "Kendi yorumunuzu şikayet edemezsiniz.");
                c.reports.add(me);
                return AccountRoutes.done("Yorum şikayet edildi.");
            default:
                return null;
        }
    }

    /** A new comment, or a reply in the thread of parent: {comment, articleId, replyTo}, CreateComment's shape. */
    private MockResponse create(Call call, String me, Comment parent) {
        if (me == null) return AccountRoutes.unauthorized();
        JsonObject user = store.users.get(me), body = AccountRoutes.body(call);
        if (!AccountRoutes.bool(user, "emailVerified")) return Call.error(403, "Yorum yazmak için e-posta adresinizi doğrulamalısınız.", 1005);
        String text = AccountRoutes.str(body, "comment");
        if (text == null || text.isBlank()) return Call.error(400, "Yorum boş olamaz.");
        String replyTo = AccountRoutes.str(body, "replyTo");
        Comment target = replyTo != null ? comments.get(replyTo) : parent;
        if (replyTo != null && target == null) return Call.error(404, "Yanıtlanan yorum bulunamadı.");
        if (parent == null && target == null && AccountRoutes.str(body, "articleId") == null) return Call.error(400, "articleId gerekli.");
        if (target != null && social.blockedBetween(me, target.userId)) return Call.error(403, "Bu yoruma yanıt veremezsiniz.");
        Comment c = new Comment();
        c.id = store.newId();
        c.userId = me;
        c.text = text.trim();
        c.created = System.currentTimeMillis();
        file(c, parent != null ? parent : target, target, AccountRoutes.str(body, "articleId"));
        if (target != null) notifications.add(target.userId, "comment_reply", me, info(target, c));
        return Call.ok(view(c, me, false, true, false));
    }

    private List<Comment> replies(String rootId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments.values()) if (rootId.equals(c.rootId)) out.add(c);
        return out;
    }

    /** Hidden from the viewer: comments of users who block the viewer (their blocked ones come marked instead). */
    private boolean visible(Comment c, String me, boolean checkBlock) {
        return !checkBlock || me == null || !social.blocks(c.userId, me);
    }

    private JsonObject info(Comment about, Comment added) {
        JsonObject i = new JsonObject();
        i.add("article", AccountRoutes.articleRef(store, about.articleId));
        i.add("comment", ref(about));
        if (added != null) i.add("newComment", ref(added));
        return i;
    }

    private static JsonObject ref(Comment c) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        o.addProperty("id", c.id);
        o.addProperty("text", c.text);
        return o;
    }

    private void countArticle(String articleId) {
        int n = 0;
        for (Comment c : comments.values()) if (articleId.equals(c.articleId)) n++;
        store.commentCounts.put(articleId, n);
    }

    private void syncCount(String userId) {
        JsonObject u = store.users.get(userId);
        if (u == null || !u.has("stats") || !u.get("stats").isJsonObject()) return;
        int n = 0;
        for (Comment c : comments.values()) if (c.userId.equals(userId)) n++;
        u.getAsJsonObject("stats").addProperty("comments", n);
    }

    /** The comment in the app's CommentModel shape. */
    private JsonObject view(Comment c, String me, boolean checkBlock, boolean withReplies, boolean withArticle) {
        return view(c, me, checkBlock, withReplies, withArticle, true);
    }

    private JsonObject view(Comment c, String me, boolean checkBlock, boolean withReplies, boolean withArticle, boolean withReplyTo) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        o.addProperty("text", c.text);
        JsonObject dates = new JsonObject();
        dates.addProperty("created", AccountRoutes.date(c.created));
        dates.addProperty("updated", AccountRoutes.date(c.created));
        o.add("dates", dates);
        JsonObject ratings = new JsonObject();
        ratings.addProperty("likes", c.likes.size());
        ratings.addProperty("dislikes", 0);
        o.add("ratings", ratings);
        JsonObject user = social.userView(c.userId, me, false);
        if (checkBlock && me != null && social.blocks(me, c.userId)) user.addProperty("blocked", true);
        o.add("user", user);
        o.addProperty("isInappropriate", c.reports.contains(me) || c.reports.size() >= REPORTS_TO_HIDE);
        o.addProperty("articleId", c.articleId);
        if (withArticle) o.add("article", AccountRoutes.articleRef(store, c.articleId));
        if (c.rootId != null) {
            o.addProperty("parentId", c.rootId);
            o.addProperty("replyTo", c.replyToId);
            Comment to = comments.get(c.replyToId);
            if (to != null && withReplyTo) o.add("replyToData", view(to, me, checkBlock, false, false, false));
        } else if (withReplies) {
            List<Comment> all = replies(c.id);
            all.removeIf(r -> !visible(r, me, checkBlock));
            JsonArray data = new JsonArray();
            for (int i = 0; i < Math.min(INLINE_REPLIES, all.size()); i++) data.add(view(all.get(i), me, checkBlock, false, false));
            JsonObject replies = new JsonObject();
            replies.add("data", data);
            replies.add("pagination", AccountRoutes.pagination(all.size(), 1, INLINE_REPLIES));
            o.add("replies", replies);
        }
        return o;
    }
}
