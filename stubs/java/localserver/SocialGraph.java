/* Stand-in, part of the local server (see LocalServer): the API's follows and blocks, and the users as each viewer sees them. */
package localserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class SocialGraph {
    private final Store store;
    /** Whom each user follows, and whom each user blocks, in the order they did it. */
    private final Map<String, Set<String>> following = new LinkedHashMap<>(), blocking = new LinkedHashMap<>();
    SocialNotifications notifications;

    SocialGraph(Store store) {
        this.store = store;
    }

    boolean follows(String a, String b) {
        return following.getOrDefault(a, Set.of()).contains(b);
    }

    boolean blocks(String a, String b) {
        return blocking.getOrDefault(a, Set.of()).contains(b);
    }

    /** Either one blocks the other. */
    boolean blockedBetween(String a, String b) {
        return a != null && b != null && (blocks(a, b) || blocks(b, a));
    }

    JsonObject userByName(String username) {
        for (JsonObject u : store.users.values()) {
            if (username.equalsIgnoreCase(AccountRoutes.str(u, "username"))) return u;
        }
        return null;
    }

    /** A user id from a path segment: "me", an id or a username; null when there is none. */
    String resolve(String segment, Call call) {
        if (segment.equals("me")) return store.userOf(call.bearer());
        if (store.users.containsKey(segment)) return segment;
        JsonObject u = userByName(segment);
        return u == null ? null : u.get("_id").getAsString();
    }

    /** The user in the app's User shape as the viewer sees it; the e-mail only to the user. */
    JsonObject userView(String id, String viewer, boolean self) {
        JsonObject u = store.users.get(id).deepCopy();
        if (!self) {
            u.remove("email");
            u.remove("birthdate");
        }
        JsonObject stats = u.has("stats") && u.get("stats").isJsonObject() ? u.getAsJsonObject("stats") : new JsonObject();
        stats.addProperty("following", following.getOrDefault(id, Set.of()).size());
        stats.addProperty("followers", followers(id).size());
        u.add("stats", stats);
        if (viewer != null && !viewer.equals(id)) {
            u.addProperty("followStatus", follows(viewer, id));
            u.addProperty("targetFollowStatus", follows(id, viewer));
            u.addProperty("blockStatus", blocks(viewer, id));
        } else if (viewer == null) {
            u.addProperty("blockStatus", false);
        }
        return u;
    }

    /** The short user of lists and conversations: {_id, name, username, avatar}. */
    JsonObject shortUser(String id) {
        JsonObject u = store.users.get(id), o = new JsonObject();
        o.addProperty("_id", id);
        for (String k : new String[] {"name", "username", "avatar"}) o.add(k, u == null || !u.has(k) ? com.google.gson.JsonNull.INSTANCE : u.get(k));
        return o;
    }

    private List<String> followers(String id) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : following.entrySet()) if (e.getValue().contains(id)) out.add(e.getKey());
        return out;
    }

    /** Keeps the stored users' follow counts right, for the routes that show stored users as they are. */
    private void syncStats(String... ids) {
        for (String id : ids) {
            JsonObject u = store.users.get(id);
            if (u == null) continue;
            JsonObject stats = u.has("stats") && u.get("stats").isJsonObject() ? u.getAsJsonObject("stats") : new JsonObject();
            stats.addProperty("following", following.getOrDefault(id, Set.of()).size());
            stats.addProperty("followers", followers(id).size());
            u.add("stats", stats);
        }
    }

    private void unfollow(String a, String b) {
        if (following.getOrDefault(a, new LinkedHashSet<>()).remove(b)) syncStats(a, b);
    }

    MockResponse handle(Call call, String path) {
        if (!path.startsWith("social/")) return null;
        String[] p = path.split("/");
        String me = store.userOf(call.bearer());
        if (p.length >= 3 && p[1].equals("me") && (p[2].equals("following") || p[2].equals("blocked")) && !call.is("GET")) {
            boolean follow = p[2].equals("following");
            if (me == null) return AccountRoutes.unauthorized();
            if (call.is("POST") && p.length == 3) {
                String target = AccountRoutes.str(AccountRoutes.body(call), "target");
                if (target == null || !store.users.containsKey(target)) return Call.error(404, "Kullanıcı bulunamadı.");
                if (target.equals(me)) return Call.error(400, follow ? "Kendinizi takip edemezsiniz." : "Kendinizi engelleyemezsiniz.");
                if (follow) {
                    if (blockedBetween(me, target)) return Call.error(403, "Bu kullanıcıyı takip edemezsiniz.");
                    if (following.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(target)) {
                        syncStats(me, target);
                        notifications.add(target, "user_follow", me, null);
                    }
                    return AccountRoutes.done("Takip ediliyor.");
                }
                blocking.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(target);
                unfollow(me, target);
                unfollow(target, me);
                return AccountRoutes.done("Kullanıcı engellendi.");
            }
            if (call.is("DELETE") && p.length == 4) {
                if (follow) unfollow(me, p[3]);
                else blocking.getOrDefault(me, new LinkedHashSet<>()).remove(p[3]);
                return AccountRoutes.done(follow ? "Takip bırakıldı." : "Engel kaldırıldı.");
            }
            return null;
        }
        if (p.length != 3 || !call.is("GET")) return null;
        String user = resolve(p[1], call);
        if (user == null) return p[1].equals("me") ? AccountRoutes.unauthorized() : Call.error(404, "Kullanıcı bulunamadı.");
        int page = call.intParam("page", 1), limit = call.intParam("limit", 20);
        switch (p[2]) {
            case "blocked": {
                if (!user.equals(me)) return Call.error(403, "Yalnızca kendi engellediklerinizi görebilirsiniz.");
                List<String> ids = new ArrayList<>(blocking.getOrDefault(me, Set.of()));
                return AccountRoutes.page(ids, page, call.param("limit") == null ? Math.max(1, ids.size()) : limit, this::shortUser);
            }
            case "followers": case "following": {
                List<String> ids = p[2].equals("followers") ? followers(user) : new ArrayList<>(following.getOrDefault(user, Set.of()));
                if (me != null) ids.removeIf(id -> blocks(id, me));
                boolean check = !"false".equals(call.param("check")), checkTarget = !"false".equals(call.param("checkTarget"));
                return AccountRoutes.page(ids, page, limit, id -> {
                    JsonObject u = userView(id, null, false);
                    u.remove("blockStatus");
                    if (me != null && check) u.addProperty("followStatus", follows(me, id));
                    if (me != null && checkTarget) u.addProperty("targetFollowStatus", follows(id, me));
                    return u;
                });
            }
            default:
                return null;
        }
    }
}
