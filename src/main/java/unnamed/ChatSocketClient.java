package unnamed;

import com.evnetia.chatty.entity.OutgoingMessage;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps one chat websocket. Text frames, closes and failures all reach onMessage as a Result: text
 * as success, close and failure as failure.
 */
public final class ChatSocketClient {
   public final Logger logger;
   public final Gson gson;
   public final String origin;
   public final Function1<Result<String>, Unit> onMessage;
   public final NoArgFunction<Unit> onOpen;
   public WebSocketImpl webSocket;
   public final AtomicBoolean connected;
   public final Lazy client$delegate = LazyKt.lazy(new ClientFactory(this));

   public ChatSocketClient(Logger logger, Gson gson, String origin, ChatMessageHandler onMessage, ChatOpenHandler onOpen) {
      super();
      this.logger = logger;
      this.gson = gson;
      this.origin = origin;
      this.onMessage = (Function1<Result<String>, Unit>) (Function1) onMessage;
      this.onOpen = onOpen;
      this.connected = new AtomicBoolean(false);
   }

   /**
    * The flag is set before the handshake finishes, so a second call while connecting or open does
    * nothing. Only onClosed or onFailure clears it.
    */
   public final synchronized void connect(String url) {
      if (this.connected.get()) {
         return;
      }
      this.connected.set(true);
      url = "wss://".concat(url);
      Request.Builder builder = new Request.Builder();
      builder.url(url);
      Request request = builder.build();
      Logger logger = this.logger;
      if (logger != null) {
         logger.log("trying connection");
      }

      this.webSocket = ((HttpClient) this.client$delegate.getValue()).newWebSocket(request, new WebSocketListener(28) {
         @Override
         public final void onClosed(WebSocket webSocket, int code, String reason) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Logger logger = ChatSocketClient.this.logger;
            if (logger != null) {
               logger.log("socket onClosed");
            }

            // Clearing the flag lets a later connect() open a new socket. A normal close is still
            // reported to onMessage as a failure.
            ChatSocketClient.this.connected.set(false);
            Result.Failure failure = ResultKt.createFailure(new Exception("onClosed"));
            Result<String> result = new Result<>(failure);
            ChatSocketClient.this.onMessage.invoke(result);
         }

         @Override
         public final void onFailure(WebSocket webSocket,
               Throwable t, NetworkRequest response) {
            Intrinsics.checkNotNullParameter(webSocket, "webSocket");
            Logger logger = ChatSocketClient.this.logger;
            if (logger != null) {
               logger.log("onFailure ex : " + t.getMessage());
            }

            // Same reset as onClosed, so a failed handshake can be retried with connect().
            ChatSocketClient.this.connected.set(false);
            Result.Failure failure = ResultKt.createFailure(t);
            Result<String> result = new Result<>(failure);
            ChatSocketClient.this.onMessage.invoke(result);
         }

         @Override
         public final void onMessage(WebSocket webSocket, String text) {
            ChatSocketClient.this.onMessage.invoke(new Result<>(text));
         }

         @Override
         public final void onOpen(WebSocketImpl webSocket, NetworkRequest response) {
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

   public final void send(OutgoingMessage message) {
      // Serialised before the socket check so that a skipped message can still be logged.
      String json = this.gson.toJson(message);
      // Null only before the first connect(). The callbacks never reset this field, so later sends
      // reach the last socket, which drops them once it has failed or is closing.
      WebSocketImpl socket = this.webSocket;
      if (socket != null) {
         Logger logger = this.logger;
         if (logger != null) {
            logger.log("sending message : " + json);
         }

         Intrinsics.checkNotNull(json);
         ByteString bytes = ByteString.Companion.encodeUtf8(json);
         // Queue the text frame unless the socket failed or is closing; past 16 MiB queued, close with 1001
         synchronized (socket) {
            if (!socket.failed && !socket.enqueuedClose) {
               if (socket.queueSize + bytes.size() > 16777216L) {
                  socket.close(1001, null);
               } else {
                  // The queue size counts UTF-8 bytes, not characters: "é" adds 2.
                  socket.queueSize += (long) bytes.size();
                  socket.messageAndCloseQueue.add(new WebSocketImpl.Message(bytes));
                  socket.runWriter();
               }
            }
         }
      } else {
         Logger logger = this.logger;
         if (logger != null) {
            logger.log("socket not available , skip send. message " + json);
         }
      }
   }
}
