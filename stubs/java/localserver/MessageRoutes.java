/* Stand-in, part of the local server (see LocalServer): the API's conversations and direct messages between users. */
package localserver;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class MessageRoutes {
    /** Messages a messages call returns at most. */
    private static final int MESSAGES_PAGE = 30;

    private static final class Message {
        String id, sender, text;
        long sent;
    }

    private static final class Conversation {
        String id;
        final List<String> participants = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        /** Per participant: when they last read it, and when they deleted it (their history starts after). */
        final Map<String, Long> readTime = new HashMap<>(), clearedAt = new HashMap<>();
        long created, updated;
    }

    private final Store store;
    private final SocialGraph social;
    private final SocialNotifications notifications;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    MessageRoutes(Store store, SocialGraph social, SocialNotifications notifications) {
        this.store = store;
        this.social = social;
        this.notifications = notifications;
        notifications.messages = this;
    }

    MockResponse handle(Call call, String path) {
        if (!path.equals("conversations") && !path.startsWith("conversations/")) return null;
        // The app sends its stored oio-token, which may be empty; the Bearer token stands in for it.
        String me = AccountRoutes.sessionUser(store, call);
        if (me == null) return AccountRoutes.unauthorized();
        String user = me;
        String[] p = path.split("/");
        if (p.length == 1) {
            if (!call.is("GET")) return null;
            List<Conversation> list = new ArrayList<>();
            for (Conversation c : conversations.values()) if (c.participants.contains(me) && !history(c, me).isEmpty()) list.add(c);
            list.sort(Comparator.comparingLong(c -> -c.updated));
            return AccountRoutes.page(list, call.intParam("page", 1), call.intParam("limit", 20), c -> view(c, user, true));
        }
        if (p.length == 2) {
            switch (p[1]) {
                case "count": {
                    if (!call.is("GET")) return null;
                    int unread = 0;
                    for (Conversation c : conversations.values()) if (c.participants.contains(me) && unread(c, me)) unread++;
                    return Call.ok(unread);
                }
                case "find": {
                    if (!call.is("GET")) return null;
                    Conversation c = between(me, call.param("recipient"));
                    return Call.ok(c == null || history(c, me).isEmpty() ? null : view(c, me, true));
                }
                case "create": {
                    if (!call.is("POST")) return null;
                    JsonObject body = AccountRoutes.body(call);
                    String recipient = AccountRoutes.str(body, "recipient");
                    if (recipient == null || !store.users.containsKey(recipient)) return Call.error(404, "Kullanıcı bulunamadı.");
                    if (recipient.equals(me)) return Call.error(400, "Kendinize mesaj gönderemezsiniz.");
                    Conversation c = between(me, recipient);
                    if (c == null) {
                        c = new Conversation();
                        c.id = store.newId();
                        c.participants.add(me);
                        c.participants.add(recipient);
                        c.created = c.updated = System.currentTimeMillis();
                    }
                    MockResponse refused = send(c, me, AccountRoutes.str(body, "message"));
                    if (refused != null) return refused;
                    conversations.putIfAbsent(c.id, c);
                    return Call.ok(view(c, me, true));
                }
                default:
            }
        }
        Conversation c = conversations.get(p[1]);
        if (c == null || !c.participants.contains(me)) return Call.error(404, "Konuşma bulunamadı.");
        if (p.length == 2) {
            if (call.is("DELETE")) {
                c.clearedAt.put(me, System.currentTimeMillis());
                return AccountRoutes.done("Konuşma silindi.");
            }
            if (!call.is("POST")) return null;
            String[] part = AccountRoutes.multipartPart(call, "message");
            String text = part != null ? AccountRoutes.text(part[1]) : AccountRoutes.str(AccountRoutes.body(call), "message");
            MockResponse refused = send(c, me, text);
            if (refused != null) return refused;
            return Call.ok(message(c, c.messages.get(c.messages.size() - 1)));
        }
        if (p.length == 3 && p[2].equals("messages") && call.is("GET")) {
            long newer = bound(c, call.param("newerThan"), Long.MIN_VALUE), older = bound(c, call.param("olderThan"), Long.MAX_VALUE);
            List<Message> picked = new ArrayList<>();
            int inRange = 0;
            for (Message m : history(c, me)) if (m.sent > newer && m.sent < older) inRange++;
            List<Message> history = history(c, me);
            for (int i = history.size() - 1; i >= 0 && picked.size() < MESSAGES_PAGE; i--) {
                Message m = history.get(i);
                if (m.sent > newer && m.sent < older) picked.add(m);
            }
            c.readTime.put(me, System.currentTimeMillis());
            notifications.seenConversation(me, c.id);
            JsonObject data = view(c, me, false);
            JsonArray list = new JsonArray();
            for (Message m : picked) list.add(message(c, m));
            data.add("messages", list);
            data.addProperty("hasMore", inRange > picked.size());
            return Call.ok(data);
        }
        return null;
    }

    /** Marks every conversation of the user read (the app's read-all clears the message badge too). */
    void readAll(String user) {
        for (Conversation c : conversations.values()) if (c.participants.contains(user)) c.readTime.put(user, System.currentTimeMillis());
    }

    private MockResponse send(Conversation c, String me, String text) {
        if (text == null || text.isBlank()) return Call.error(400, "Mesaj boş olamaz.");
        if (!AccountRoutes.bool(store.users.get(me), "emailVerified")) return Call.error(403, "Mesaj göndermek için e-posta adresinizi doğrulamalısınız.", 1005);
        String other = other(c, me);
        if (social.blockedBetween(me, other)) return Call.error(403, "Bu kullanıcıya mesaj gönderemezsiniz.");
        Message m = new Message();
        m.id = store.newId();
        m.sender = me;
        m.text = text.trim();
        m.sent = Math.max(System.currentTimeMillis(), c.messages.isEmpty() ? 0 : c.messages.get(c.messages.size() - 1).sent + 1);
        c.messages.add(m);
        c.updated = m.sent;
        c.readTime.put(me, m.sent);
        JsonObject info = new JsonObject();
        info.addProperty("conversationId", c.id);
        notifications.add(other, "new_message", me, info);
        return null;
    }

    private Conversation between(String a, String b) {
        for (Conversation c : conversations.values()) if (c.participants.contains(a) && c.participants.contains(b)) return c;
        return null;
    }

    private static String other(Conversation c, String me) {
        for (String p : c.participants) if (!p.equals(me)) return p;
        return me;
    }

    /** The messages the user still has, oldest first. */
    private static List<Message> history(Conversation c, String user) {
        long from = c.clearedAt.getOrDefault(user, Long.MIN_VALUE);
        List<Message> out = new ArrayList<>();
        for (Message m : c.messages) if (m.sent > from) out.add(m);
        return out;
    }

    private static boolean unread(Conversation c, String user) {
        List<Message> h = history(c, user);
        if (h.isEmpty()) return false;
        Message last = h.get(h.size() - 1);
        return !last.sender.equals(user) && last.sent > c.readTime.getOrDefault(user, Long.MIN_VALUE);
    }

    /** A newerThan/olderThan bound: a message id, an ISO date or epoch milliseconds; empty means none. */
    private static long bound(Conversation c, String v, long none) {
        if (v == null || v.isBlank() || v.equals("null")) return none;
        for (Message m : c.messages) if (m.id.equals(v)) return m.sent;
        try {
            return Instant.parse(v).toEpochMilli();
        } catch (RuntimeException e) {
            try {
                long n = Long.parseLong(v);
                return n == 0 ? none : n;
            } catch (NumberFormatException e2) {
                return none;
            }
        }
    }

    /** {_id, sender, text, read, dates:{send, created}}: read is whether its recipient has read it. */
    private static JsonObject message(Conversation c, Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", m.id);
        o.addProperty("sender", m.sender);
        o.addProperty("text", m.text);
        o.addProperty("read", c.readTime.getOrDefault(other(c, m.sender), Long.MIN_VALUE) >= m.sent);
        JsonObject dates = new JsonObject();
        dates.addProperty("send", AccountRoutes.date(m.sent));
        dates.addProperty("created", AccountRoutes.date(m.sent));
        o.add("dates", dates);
        return o;
    }

    /** The conversation in the app's ConversationData shape; lists carry only the latest message. */
    private JsonObject view(Conversation c, String me, boolean withLatest) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        JsonArray participants = new JsonArray();
        for (String id : c.participants) {
            JsonObject p = new JsonObject();
            p.add("user", store.users.containsKey(id) ? social.shortUser(id) : null);
            Long read = c.readTime.get(id);
            p.addProperty("readTime", read == null ? null : AccountRoutes.date(read));
            participants.add(p);
        }
        o.add("participants", participants);
        if (withLatest) {
            JsonArray messages = new JsonArray();
            List<Message> h = history(c, me);
            if (!h.isEmpty()) messages.add(message(c, h.get(h.size() - 1)));
            o.add("messages", messages);
        }
        JsonObject dates = new JsonObject();
        dates.addProperty("created", AccountRoutes.date(c.created));
        dates.addProperty("updated", AccountRoutes.date(c.updated));
        o.add("dates", dates);
        return o;
    }
}
