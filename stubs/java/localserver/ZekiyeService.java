/*
 * Stand-in, part of the local server (see LocalServer): the chat manager behind Zekiye, the in-app
 * AI chat, on CHAT_MANAGER. Conversations, messages and limits live in memory, one set a person: a
 * logged-in user (Bearer token) or a guest, who sends the header X-Client-Id (the socket's cid,
 * new on each connection) and whose trial and allowances go by the caller's address. An answer is
 * made from the question by a fixed rule (no model) and streamed over the chat socket on the
 * conversation's topic as ChunkMessage frames: msg (the question), msg.chunk..., msg.end.
 *
 * Paths, under /chat-manager/:
 *   GET    init                          InitResponse {data:{user, app}}
 *   GET    config                        {data:{status, serverTime}}
 *   POST   conversations                 {data:{conversation, limit}}
 *   GET    conversations?page=&limit=    {data:[conversation], pagination}
 *   GET    conversations/{id}?page=      {data: conversation with messages {list (newest first), pagination}}
 *   DELETE conversations/{id}            {status, message}
 *   POST   conversations/{id}/messages   body {message, sampleMessageId}; {data:{message, limits}}
 */
package localserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class ZekiyeService {
    /** The app's error code for an unverified e-mail. */
    static final int EMAIL_NOT_VERIFIED = 1005;
    static final String CLIENT_HEADER = "X-Client-Id";
    static final long CHUNK_MS = 120;

    /** One person's state. */
    static final class Person {
        final String id, userId;
        /** The cid of the guest's latest call. */
        volatile String clientId;
        final long created;
        int conversations;
        final int conversationsMax, messagesMax;
        final Long trialEnd;
        final Map<String, Conversation> chats = new LinkedHashMap<>();

        Person(String id, String clientId, String userId, long created, int conversations, int messagesMax, Long trialEnd) {
            this.id = id;
            this.clientId = clientId;
            this.userId = userId;
            this.created = created;
            this.conversations = this.conversationsMax = conversations;
            this.messagesMax = messagesMax;
            this.trialEnd = trialEnd;
        }
    }

    static final class Conversation {
        final String id, topic;
        final long created;
        int messages;
        /** Set on delete; a running answer stream then stops. */
        volatile boolean deleted;
        /** Oldest first. */
        final List<JsonObject> list = new ArrayList<>();

        Conversation(String id, long created, int messages) {
            this.id = id;
            this.topic = "zekiye:conversation:" + id;
            this.created = created;
            this.messages = messages;
        }
    }

    private final Store store;
    private final ChatSocketHub hub;
    private final JsonObject seed;
    private final int guestConversations, guestMessages, userConversations, userMessages, lengthMax, pageSize;
    private final long trialMs;
    private final Map<String, Person> people = new ConcurrentHashMap<>();

    ZekiyeService(Store store, ChatSocketHub hub, JsonObject all) {
        this.store = store;
        this.hub = hub;
        this.seed = all.getAsJsonObject("zekiye");
        JsonObject guest = seed.getAsJsonObject("guest"), user = seed.getAsJsonObject("user");
        guestConversations = guest.get("conversations").getAsInt();
        guestMessages = guest.get("messages").getAsInt();
        trialMs = guest.get("trialHours").getAsLong() * 3600_000L;
        userConversations = user.get("conversations").getAsInt();
        userMessages = user.get("messages").getAsInt();
        lengthMax = seed.get("messageLengthMax").getAsInt();
        pageSize = seed.get("pageSize").getAsInt();
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static String httpDate(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(ms));
    }

    MockResponse handle(Call call, String path) {
        if (path.equals("config") && call.is("GET")) {
            JsonObject d = new JsonObject();
            d.addProperty("status", "ok");
            d.addProperty("serverTime", System.currentTimeMillis());
            return Call.ok(d);
        }
        String userId = store.userOf(call.bearer());
        String cid = call.header(CLIENT_HEADER);
        if (userId == null && (cid == null || cid.isBlank()))
            return Call.error(401, "Oturum ya da istemci kimliği gerekli");
        Person p = person(userId, cid, call.caller);
        synchronized (p) {
            String[] seg = path.split("/");
            if (path.equals("init") && call.is("GET")) return Call.ok(init(p));
            if (path.equals("conversations")) {
                if (call.is("POST")) return create(p);
                if (call.is("GET")) return list(p, call.intParam("page", 1), call.intParam("limit", 50));
            }
            if (seg.length >= 2 && seg[0].equals("conversations")) {
                Conversation c = p.chats.get(seg[1]);
                if (c == null) return Call.error(404, "Sohbet bulunamadı");
                if (seg.length == 2 && call.is("GET")) return Call.ok(conversation(p, c, Math.max(1, call.intParam("page", 1))));
                if (seg.length == 2 && call.is("DELETE")) {
                    p.chats.remove(c.id);
                    c.deleted = true;
                    JsonObject o = new JsonObject();
                    o.addProperty("status", "success");
                    o.addProperty("message", "Sohbet silindi");
                    return Call.json(200, o);
                }
                if (seg.length == 3 && seg[2].equals("messages") && call.is("POST")) return message(p, c, call.json());
            }
        }
        return null;
    }

    private Person person(String userId, String cid, String caller) {
        String key = userId != null ? "u:" + userId : "g:" + caller;
        long now = System.currentTimeMillis();
        Person p = people.computeIfAbsent(key, k -> userId != null
                ? new Person(store.newId(), cid, userId, now, userConversations, userMessages, null)
                : new Person(store.newId(), cid, null, now, guestConversations, guestMessages, now + trialMs));
        if (userId == null) p.clientId = cid;
        return p;
    }

    private JsonObject limit(Person p) {
        JsonObject l = new JsonObject();
        l.addProperty("conversations", p.conversations);
        l.addProperty("conversationsMax", p.conversationsMax);
        return l;
    }

    private JsonObject init(Person p) {
        JsonObject user = new JsonObject();
        user.addProperty("_id", p.id);
        user.addProperty("clientId", p.clientId);
        user.addProperty("createDate", iso(p.created));
        user.addProperty("appUserId", p.userId);
        JsonObject app = seed.getAsJsonObject("app").deepCopy();
        app.add("limits", limit(p));
        if (p.trialEnd != null) {
            JsonObject trial = new JsonObject();
            trial.addProperty("startTime", p.created);
            trial.addProperty("endTime", p.trialEnd);
            app.add("trial", trial);
        }
        JsonObject meta = new JsonObject();
        meta.add("sampleMessages", seed.getAsJsonArray("sampleMessages").deepCopy());
        app.add("metadata", meta);
        JsonObject d = new JsonObject();
        d.add("user", user);
        d.add("app", app);
        return d;
    }

    /** Why the person may not write now, or null. */
    private MockResponse refusal(Person p) {
        if (p.userId != null) {
            JsonObject u = store.users.get(p.userId);
            if (u != null && u.has("emailVerified") && !u.get("emailVerified").getAsBoolean())
                return Call.error(403, "E-posta adresinizi onaylamanız gerekiyor", EMAIL_NOT_VERIFIED);
        } else if (p.trialEnd != null && p.trialEnd <= System.currentTimeMillis()) {
            return Call.error(403, "Deneme süreniz doldu, devam etmek için giriş yapın");
        }
        return null;
    }

    private MockResponse create(Person p) {
        MockResponse no = refusal(p);
        if (no != null) return no;
        if (p.conversations <= 0) return Call.error(403, "Sohbet hakkınız doldu");
        p.conversations--;
        Conversation c = new Conversation(store.newId(), System.currentTimeMillis(), p.messagesMax);
        p.chats.put(c.id, c);
        JsonObject d = new JsonObject();
        d.add("conversation", conversation(p, c, 1));
        d.add("limit", limit(p));
        return Call.ok(d);
    }

    private JsonObject limits(Person p, Conversation c) {
        JsonObject l = new JsonObject();
        l.addProperty("messages", c.messages);
        l.addProperty("messagesMax", p.messagesMax);
        l.addProperty("messageLengthMax", lengthMax);
        return l;
    }

    private static JsonObject pagination(int page, int limit, int total) {
        JsonObject pg = new JsonObject();
        int pages = Math.max(1, (total + limit - 1) / limit);
        pg.addProperty("page", page);
        pg.addProperty("limit", String.valueOf(limit));
        pg.addProperty("total_items", total);
        pg.addProperty("total_pages", pages);
        pg.addProperty("hasNextPage", page < pages);
        return pg;
    }

    /** ConversationChat; messages is the given page of messages (newest first), or left out when page is 0. */
    private JsonObject conversation(Person owner, Conversation c, int page) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", c.id);
        o.addProperty("topic", c.topic);
        for (JsonObject m : c.list) {
            if (!"zekiye".equals(m.get("user").getAsString())) {
                JsonObject preview = new JsonObject();
                preview.add("text", m.get("text"));
                preview.add("createDate", m.get("createDate"));
                o.add("previewMessage", preview);
                break;
            }
        }
        o.addProperty("createDate", iso(c.created));
        o.add("limits", limits(owner, c));
        if (page > 0) {
            List<JsonObject> newest = new ArrayList<>(c.list);
            Collections.reverse(newest);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * pageSize; i < Math.min(newest.size(), page * pageSize); i++) list.add(newest.get(i).deepCopy());
            JsonObject messages = new JsonObject();
            messages.add("list", list);
            messages.add("pagination", pagination(page, pageSize, newest.size()));
            o.add("messages", messages);
        }
        return o;
    }

    private MockResponse list(Person p, int page, int limit) {
        page = Math.max(1, page);
        limit = Math.max(1, Math.min(100, limit));
        List<Conversation> all = new ArrayList<>(p.chats.values());
        Collections.reverse(all);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) data.add(conversation(p, all.get(i), 0));
        return Call.page(data, pagination(page, limit, all.size()));
    }

    private JsonObject newMessage(String user, String source, String text, String status) {
        JsonObject m = new JsonObject();
        m.addProperty("_id", store.newId());
        m.addProperty("source", source);
        m.addProperty("user", user);
        m.addProperty("text", text);
        m.addProperty("status", status);
        m.addProperty("createDate", iso(System.currentTimeMillis()));
        return m;
    }

    private MockResponse message(Person p, Conversation c, JsonObject body) {
        MockResponse no = refusal(p);
        if (no != null) return no;
        if (c.messages <= 0) return Call.error(403, "Bu sohbetteki mesaj hakkınız doldu");
        String text = body.has("message") && !body.get("message").isJsonNull() ? body.get("message").getAsString().trim() : "";
        String source = "text";
        String sampleId = body.has("sampleMessageId") && !body.get("sampleMessageId").isJsonNull() ? body.get("sampleMessageId").getAsString() : null;
        if (sampleId != null && !sampleId.isEmpty()) {
            String sample = null;
            for (JsonElement e : seed.getAsJsonArray("sampleMessages"))
                if (e.getAsJsonObject().get("_id").getAsString().equals(sampleId)) sample = e.getAsJsonObject().get("text").getAsString();
            if (sample == null) return Call.error(400, "Örnek soru bulunamadı");
            if (text.isEmpty()) text = sample;
            source = "sample";
        }
        if (text.isEmpty()) return Call.error(400, "Mesaj boş olamaz");
        if (text.length() > lengthMax) return Call.error(400, "Mesaj en fazla " + lengthMax + " karakter olabilir");
        c.messages--;
        JsonObject question = newMessage(p.userId != null ? p.userId : p.id, source, text, "sent");
        c.list.add(question);
        JsonObject answer = newMessage("zekiye", "zekiye", "", "pending");
        c.list.add(answer);
        stream(p, c, question, answer, ZekiyeAnswer.of(text));
        JsonObject d = new JsonObject();
        d.add("message", question.deepCopy());
        d.add("limits", limits(p, c));
        return Call.ok(d);
    }

    /** msg (the question), then the answer in msg.chunk pieces, then msg.end; the stored answer grows with it. */
    private void stream(Person p, Conversation c, JsonObject question, JsonObject answer, String full) {
        String qid = question.get("_id").getAsString(), aid = answer.get("_id").getAsString();
        List<String> pieces = ZekiyeAnswer.pieces(full);
        hub.timer.schedule(() -> {
            if (!c.deleted) hub.publish(c.topic, chunk("msg", qid, aid, question.get("text").getAsString(), 0));
        }, CHUNK_MS, TimeUnit.MILLISECONDS);
        for (int i = 0; i < pieces.size(); i++) {
            int ix = i;
            hub.timer.schedule(() -> {
                if (c.deleted) return;
                synchronized (p) {
                    answer.addProperty("text", answer.get("text").getAsString() + pieces.get(ix));
                }
                hub.publish(c.topic, chunk("msg.chunk", qid, aid, pieces.get(ix), ix));
            }, CHUNK_MS * (i + 2), TimeUnit.MILLISECONDS);
        }
        hub.timer.schedule(() -> {
            if (c.deleted) return;
            synchronized (p) {
                answer.addProperty("text", full);
                answer.addProperty("status", "completed");
            }
            hub.publish(c.topic, chunk("msg.end", qid, aid, null, pieces.size()));
        }, CHUNK_MS * (pieces.size() + 2), TimeUnit.MILLISECONDS);
    }

    private static String chunk(String type, String replyTo, String replyMsgId, String text, long ix) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("replyTo", replyTo);
        o.addProperty("replyMsgId", replyMsgId);
        if (text != null) o.addProperty("text", text);
        o.addProperty("ix", ix);
        return o.toString();
    }
}
