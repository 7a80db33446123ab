/* Stand-in, part of the local server (see LocalServer): the chat config, the chat socket and the chat manager (Zekiye). */
package localserver;

import okhttp3.mockwebserver.MockResponse;

public final class ChatRoutes implements Routes {
    private final Store store;

    public ChatRoutes(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        return null;
    }
}
