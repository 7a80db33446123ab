/*
 * Forwards the socket's open event to ChattyClient.onSocketOpen, which sends the guest
 * Authorization first on each new socket, and returns Unit as Function0 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ChattyClient's onOpen for its ChatSocketClient.
 */
public final class ChatOpenHandler implements Function0<Unit> {
    public final ChattyClient client;

    public ChatOpenHandler(ChattyClient client) {
        this.client = client;
    }

    @Override
    public final Unit invoke() {
        this.client.onSocketOpen();
        return Unit.INSTANCE;
    }
}
