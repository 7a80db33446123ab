/* Stand-in, part of the local server (see LocalServer): the API's accounts, users, social graph, comments, notifications, conversations and feedback. */
package localserver;

import okhttp3.mockwebserver.MockResponse;

public final class AccountRoutes implements Routes {
    private final Store store;

    public AccountRoutes(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        return null;
    }
}
