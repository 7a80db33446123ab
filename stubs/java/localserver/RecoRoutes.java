/* Stand-in, part of the local server (see LocalServer): the recommendation and event API, and the Obsalio endpoints. */
package localserver;

import okhttp3.mockwebserver.MockResponse;

public final class RecoRoutes implements Routes {
    private final Store store;

    public RecoRoutes(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        return null;
    }
}
