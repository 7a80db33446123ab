/*
 * Holds one OkHttp websocket for a chat and turns its callbacks into calls on the onMessage and
 * onOpen handlers. connect builds the request and opens the socket once, guarded by the connected
 * flag. The listener's close and failure callbacks clear that flag, which is what lets connect
 * open a new socket afterwards. send serialises outgoing messages with Gson and writes them as
 * text frames on the current socket.
 */
package unnamed;

import com.evnetia.chatty.entity.OutgoingMessage;
import com.google.gson.Gson;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.logging.HttpLoggingInterceptor.Logger;

/**
 * Wraps one chat websocket. Text frames, closes and failures all reach onMessage as an unboxed
 * Result: text as success (the String itself), close and failure as a Result.Failure.
 */
public final class ChatSocketClient {
   public final Logger logger;
   public final Gson gson;
   public final String origin;
   public final Function1<Object, Unit> onMessage;
   public final Function0<Unit> onOpen;
   public WebSocket webSocket;
   /**
    * Set true as soon as connect starts, so it means connecting or open, not only open; only
    * onClosed and onFailure set it back to false.
    */
   public final AtomicBoolean connected;
   /**
    * The OkHttpClient is built by ClientFactory the first time connect asks for it, so no client
    * exists before then.
    */
   public final Lazy client$delegate = LazyKt.lazy(new ClientFactory(this));

   public ChatSocketClient(Logger logger, Gson gson, String origin, ChatMessageHandler onMessage, ChatOpenHandler onOpen) {
      super();
      this.logger = logger;
      this.gson = gson;
      this.origin = origin;
      this.onMessage = (Function1<Object, Unit>) (Function1) onMessage;
      this.onOpen = onOpen;
      this.connected = new AtomicBoolean(false);
   }

   /**
    * Being synchronized plus the flag check means concurrent or repeated calls open at most one
    * socket until a close or failure resets the flag.
    */
   public final synchronized void connect(String url) {
      if (this.connected.get()) {
         return;
      }
      this.connected.set(true);
      // A url with a scheme (the local server's ws://) is used as given.
      url = url.contains("://") ? url : "wss://".concat(url);
      Request.Builder builder = new Request.Builder();
      builder.url(url);
      Request request = builder.build();
      Logger logger = this.logger;
      if (logger != null) {
         logger.log("trying connection");
      }

      // newWebSocket starts the handshake asynchronously and returns at once; the listener methods
      // below run later on OkHttp's threads.
      this.webSocket = ((OkHttpClient) this.client$delegate.getValue()).newWebSocket(request, new WebSocketListener() {
         @Override
         public final void onClosed(WebSocket webSocket, int code, String reason) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Logger logger = ChatSocketClient.this.logger;
            if (logger != null) {
               logger.log("socket onClosed");
            }

            // The flag is cleared before the handler runs, so the handler may call connect again
            // to reconnect.
            ChatSocketClient.this.connected.set(false);
            Object failure = ResultKt.createFailure(new Exception("onClosed"));
            ChatSocketClient.this.onMessage.invoke(failure);
         }

         @Override
         public final void onFailure(WebSocket webSocket,
               Throwable t, Response response) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Logger logger = ChatSocketClient.this.logger;
            if (logger != null) {
               logger.log("onFailure ex : " + t.getMessage());
            }

            ChatSocketClient.this.connected.set(false);
            // The Throwable itself becomes the failure, so the handler sees the real cause instead
            // of a generic exception.
            Object failure = ResultKt.createFailure(t);
            ChatSocketClient.this.onMessage.invoke(failure);
         }

         @Override
         public final void onMessage(WebSocket webSocket, String text) {
            // The raw String is passed as is, which the handler reads as a successful Result.
            ChatSocketClient.this.onMessage.invoke(text);
         }

         @Override
         public final void onOpen(WebSocket webSocket, Response response) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Logger logger = ChatSocketClient.this.logger;
            if (logger != null) {
               logger.log("onOpen");
            }

            ChatSocketClient.this.connected.set(true);
            ChatSocketClient.this.onOpen.invoke();
         }
      });
   }

   /**
    * When no socket has been opened yet, the message is only logged and dropped, not queued for
    * later.
    */
   public final void send(OutgoingMessage message) {
      String json = this.gson.toJson(message);
      WebSocket socket = this.webSocket;
      if (socket != null) {
         Logger logger = this.logger;
         if (logger != null) {
            logger.log("sending message : " + json);
         }

         Intrinsics.checkNotNull(json);
         // Queues the text frame unless the socket failed or is closing; past 16 MiB queued (UTF-8
         // bytes, not characters: "é" adds 2), it closes with 1001
         socket.send(json);
      } else {
         Logger logger = this.logger;
         if (logger != null) {
            logger.log("socket not available , skip send. message " + json);
         }
      }
   }
}
