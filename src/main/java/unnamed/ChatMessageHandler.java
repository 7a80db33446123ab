package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ChattyClient's onMessage for its ChatSocketClient: the received text, or a Result.Failure when
 * the socket closed or failed.
 */
public final class ChatMessageHandler implements Function1<Object, Unit> {
    public final ChattyClient client;

    public ChatMessageHandler(ChattyClient client) {
        this.client = client;
    }

    @Override
    public final Unit invoke(Object result) {
        this.client.onSocketMessage(result);
        return Unit.INSTANCE;
    }
}
