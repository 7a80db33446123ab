/* Stand-in, part of the local server (see LocalServer): the API's in-app notifications (follows, comment replies and likes, article favourites, new messages) and the notification preferences. */
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class SocialNotifications {
    /** The preference keys, as the app's Preferences class reads them. */
    static final String[] TYPES = {"comment_reply", "comment_create", "comment_like", "article_like", "user_follow", "article_create", "article_approve", "new_message"};

    private final Store store;
    private final SocialGraph social;
    /** Each user's notifications, newest last. */
    private final Map<String, List<JsonObject>> byUser = new HashMap<>();
    /** Each user's preferences: method ("mail", "push") to type to on/off. */
    private final Map<String, Map<String, Map<String, Boolean>>> preferences = new HashMap<>();
    MessageRoutes messages;

    SocialNotifications(Store store, SocialGraph social) {
        this.store = store;
        this.social = social;
        social.notifications = this;
    }

    /**
     * A notification for the recipient, from the actor; info holds the article, comment,
     * newComment or conversationId that it is about. None to oneself or between blocked users.
     * A new message's notification stands once a conversation while it is unseen.
     */
    void add(String recipient, String type, String actor, JsonObject info) {
        if (recipient == null || recipient.equals(actor) || social.blockedBetween(recipient, actor)) return;
        List<JsonObject> list = byUser.computeIfAbsent(recipient, k -> new ArrayList<>());
        JsonObject i = info == null ? new JsonObject() : info;
        i.addProperty("user", actor);
        if (type.equals("new_message")) {
            list.removeIf(n -> "unseen".equals(AccountRoutes.str(n, "status")) && "new_message".equals(AccountRoutes.str(n, "type"))
                    && AccountRoutes.str(i, "conversationId").equals(AccountRoutes.str(n.getAsJsonObject("info"), "conversationId")));
        }
        JsonObject n = new JsonObject();
        n.addProperty("_id", store.newId());
        n.addProperty("type", type);
        n.addProperty("status", "unseen");
        n.addProperty("createDate", AccountRoutes.now());
        n.add("info", i);
        list.add(n);
    }

    /** Marks a conversation's new-message notifications seen, when its reader opens it. */
    void seenConversation(String user, String conversationId) {
        for (JsonObject n : byUser.getOrDefault(user, List.of())) {
            if ("new_message".equals(AccountRoutes.str(n, "type")) && conversationId.equals(AccountRoutes.str(n.getAsJsonObject("info"), "conversationId"))) {
                n.addProperty("status", "seen");
            }
        }
    }

    private Map<String, Map<String, Boolean>> prefs(String user) {
        return preferences.computeIfAbsent(user, k -> {
            Map<String, Map<String, Boolean>> m = new HashMap<>();
            for (String method : new String[] {"mail", "push"}) {
                Map<String, Boolean> t = new HashMap<>();
                for (String type : TYPES) t.put(type, true);
                m.put(method, t);
            }
            return m;
        });
    }

    MockResponse handle(Call call, String path) {
        boolean prefsPath = path.equals("users/me/notification-preferences");
        if (!path.startsWith("notifications") && !prefsPath) return null;
        String me = store.userOf(call.bearer());
        if (prefsPath) {
            if (me == null) return AccountRoutes.unauthorized();
            if (call.is("GET")) {
                JsonObject data = new JsonObject();
                for (Map.Entry<String, Map<String, Boolean>> m : prefs(me).entrySet()) {
                    JsonObject set = new JsonObject();
                    for (String type : TYPES) set.addProperty(type, m.getValue().get(type));
                    data.add(m.getKey(), set);
                }
                return Call.ok(data);
            }
            if (!call.is("PUT")) return null;
            JsonElement list = AccountRoutes.body(call).get("preferences");
            if (list == null || !list.isJsonArray()) return Call.error(400, "Tercih listesi eksik.");
            Map<String, Map<String, Boolean>> mine = prefs(me);
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                String method = AccountRoutes.str(item, "notificationMethod"), type = AccountRoutes.str(item, "notificationType");
                if ("email".equals(method)) method = "mail";
                if (method == null || !mine.containsKey(method)) return Call.error(400, "Geçersiz bildirim yöntemi: " + method);
                if (type == null || !mine.get(method).containsKey(type)) continue;
                mine.get(method).put(type, AccountRoutes.bool(item, "isPreferred") || AccountRoutes.bool(item, "preferred"));
            }
            return AccountRoutes.done("Bildirim tercihleriniz güncellendi.");
        }
        if (me == null) return AccountRoutes.unauthorized();
        List<JsonObject> mine = byUser.getOrDefault(me, List.of());
        switch (path) {
            case "notifications": {
                if (!call.is("GET")) return null;
                List<JsonObject> newest = new ArrayList<>();
                for (int i = mine.size() - 1; i >= 0; i--) {
                    String actor = AccountRoutes.str(mine.get(i).getAsJsonObject("info"), "user");
                    if (actor == null || !social.blockedBetween(me, actor)) newest.add(mine.get(i));
                }
                return AccountRoutes.page(newest, call.intParam("page", 1), call.intParam("limit", 20), n -> {
                    JsonObject o = n.deepCopy();
                    String actor = AccountRoutes.str(n.getAsJsonObject("info"), "user");
                    if (actor != null && store.users.containsKey(actor)) o.add("user", social.userView(actor, me, false));
                    return o;
                });
            }
            case "notifications/count": {
                if (!call.is("GET")) return null;
                int unseen = 0;
                for (JsonObject n : mine) if ("unseen".equals(AccountRoutes.str(n, "status"))) unseen++;
                return Call.ok(unseen);
            }
            case "notifications/update": {
                if (!call.is("POST")) return null;
                // NotificationSeenRequest is not in the sources: its callers pass an all-read flag
                // or a list of ids, so any true flag marks everything and any list names the ids.
                boolean all = false;
                Set<String> ids = new HashSet<>();
                JsonElement body = call.body == null || call.body.isBlank() ? null : com.google.gson.JsonParser.parseString(call.body);
                List<JsonElement> values = new ArrayList<>();
                if (body != null && body.isJsonObject()) for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) values.add(e.getValue());
                else if (body != null) values.add(body);
                for (JsonElement v : values) {
                    if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean() && v.getAsBoolean()) all = true;
                    if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (x.isJsonPrimitive()) ids.add(x.getAsString());
                }
                if (!all && ids.isEmpty()) return Call.error(400, "Okundu işaretlenecek bildirim yok.");
                for (JsonObject n : mine) if (all || ids.contains(AccountRoutes.str(n, "_id"))) n.addProperty("status", "seen");
                if (all && messages != null) messages.readAll(me);
                return AccountRoutes.done(null);
            }
            default:
                return null;
        }
    }
}
