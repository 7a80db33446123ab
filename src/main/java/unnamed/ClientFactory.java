package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Builds the HTTP client of one ChatSocketClient, on the first use of its client$delegate.
 */
public final class ClientFactory implements Function0<OkHttpClient> {
    public final ChatSocketClient socketClient;

    public ClientFactory(ChatSocketClient socketClient) {
        this.socketClient = socketClient;
    }

    @Override
    public final OkHttpClient invoke() {
        return new OkHttpClient.Builder().build();
    }
}
