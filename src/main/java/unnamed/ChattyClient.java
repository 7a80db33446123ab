package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import com.evnetia.androidside.chatty.Pages;
import com.evnetia.chatty.entity.IncomingMessage;
import com.evnetia.chatty.entity.MessageTypes;
import com.evnetia.chatty.entity.OutgoingMessage;
import com.evnetia.chatty.entity.Payload;
import com.evnetia.chatty.entity.SdkVersion;
import com.evnetia.chatty.entity.Topics;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Result;
import okhttp3.WebSocket;

/**
 * The app's chat client: one chat socket for the whole app. The socket is opened by the first
 * open, connect or subscribe; frames are sent only after the server's "ready", and "cid" gives the
 * client id that guests send to the chat manager. Values of other topics go to subscribe's streams.
 */
public final class ChattyClient {
    /** The chat socket's address without its scheme, which ChatSocketClient adds (wss://). */
    public static final String SOCKET_URL = "chat.app.example/socket";

    public final Context context;
    public final Gson gson;
    public final ChatSocketClient socket;
    /** Set by the app component after construction; gets what is handed to getReceiver(). */
    public Consumer<Object> inAppResponseListener;
    /** An in-app response waiting for its screen (ZekiyeActivity hands it to getReceiver()), or null. */
    public Object payload;
    /** The topics subscribed and not yet left; the socket is closed by disconnect when none is left. */
    public final Set<String> topics;
    private final BehaviorSubject<Boolean> ready;
    private final PublishSubject<IncomingMessage> messages;
    private volatile String clientId;

    public ChattyClient(Context context) {
        this.context = context;
        this.gson = new Gson();
        this.topics = ConcurrentHashMap.newKeySet();
        this.ready = BehaviorSubject.createDefault(Boolean.FALSE);
        this.messages = PublishSubject.create();
        this.socket = new ChatSocketClient(null, this.gson, Pages.ORIGIN, new ChatMessageHandler(this), new ChatOpenHandler(this));
    }

    /**
     * The socket's address: the chat host's, or, when the setting evnetia.localServer names the
     * local server that stands in for the backends here (see stubs/), its ws:// address.
     */
    private static String socketUrl() {
        String local = System.getProperty("evnetia.localServer");
        return local == null ? SOCKET_URL : local.replaceFirst("^http", "ws") + "/chat/socket";
    }

    /** Opens the socket if it is not open and tells the server which page is shown. */
    public final Disposable connect(String page) {
        return open(page);
    }

    /** Sends BindMeta with the page once the socket is ready; disposing before then sends nothing. */
    public final Disposable open(String page) {
        this.socket.connect(socketUrl());
        return whenReady(new OutgoingMessage(MessageTypes.BIND, new Payload.Origin(page)));
    }

    public final void openPage(String url) {
        open(url);
    }

    /**
     * Values of the topic. Subscribe is sent once the socket is ready, after the stream listens, so
     * the first values (rates, viewer lists) are not missed. Disposing the stream does not leave the
     * topic: unsubscribe does.
     */
    public final Observable<String> subscribe(String topicId) {
        return Observable.create(emitter -> {
            Disposable values = this.messages.filter(m -> m.getTopicId().equals(topicId))
                    .subscribe(m -> emitter.onNext(m.getValue()));
            this.topics.add(topicId);
            this.socket.connect(socketUrl());
            Disposable sent = whenReady(new OutgoingMessage(MessageTypes.SUBSCRIBE,
                    new Payload.TopicIds(Collections.singletonList(topicId))));
            emitter.setDisposable(new CompositeDisposable(values, sent));
        });
    }

    public final void unsubscribe(String topicId) {
        this.topics.remove(topicId);
        this.socket.send(new OutgoingMessage(MessageTypes.UNSUBSCRIBE,
                new Payload.TopicIds(Collections.singletonList(topicId))));
    }

    /** Leaves the topic, and closes the socket when no topic is left. */
    public final void disconnect(String id) {
        unsubscribe(id);
        WebSocket webSocket = this.socket.webSocket;
        if (this.topics.isEmpty() && webSocket != null) {
            webSocket.close(1000, null);
        }
    }

    /** Hands a payload to inAppResponseListener, when one is set; null payloads are dropped. */
    public final Consumer<Object> getReceiver() {
        return value -> {
            Consumer<Object> listener = this.inAppResponseListener;
            if (value != null && listener != null) {
                listener.accept(value);
            }
        };
    }

    /** The socket's client id from the server's "cid", or null while there is none. */
    public final String getClientId() {
        return this.clientId;
    }

    /**
     * The client id; while there is none, the socket is opened and the server's cid waited for (up
     * to ten seconds, then null): a guest's chat manager calls need it (ChattyAuthInterceptor, on an
     * io thread).
     */
    public final String awaitClientId() {
        if (this.clientId == null) {
            this.socket.connect(socketUrl());
            try {
                for (int i = 0; i < 100 && this.clientId == null; i++) {
                    Thread.sleep(100);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this.clientId;
    }

    private Disposable whenReady(OutgoingMessage message) {
        return this.ready.filter(r -> r).take(1).subscribe(r -> this.socket.send(message));
    }

    /** A guest's Authorization (no token), sent first on every new socket. */
    final void onSocketOpen() {
        this.socket.send(new OutgoingMessage(MessageTypes.AUTH,
                new Payload.Token(null, "android", SdkVersion.VERSION, 1, null)));
    }

    final void onSocketMessage(Object result) {
        if (result instanceof Result.Failure) {
            // Closed or failed: nothing is sent until a new socket is ready.
            this.clientId = null;
            this.ready.onNext(Boolean.FALSE);
            return;
        }
        IncomingMessage message;
        try {
            message = this.gson.fromJson((String) result, IncomingMessage.class);
        } catch (RuntimeException e) {
            return;
        }
        if (message == null || message.getTopicId() == null || message.getValue() == null) {
            return;
        }
        switch (message.getTopicId()) {
            case Topics.READY:
                this.ready.onNext(Boolean.parseBoolean(message.getValue()));
                break;
            case Topics.CID:
                this.clientId = message.getValue();
                break;
            default:
                this.messages.onNext(message);
                break;
        }
    }
}
