/* Stand-in, part of the local server (see LocalServer): the API's content: home, articles, reels, categories, tags, search, trends, config, favourites; and the counters service. */
package localserver;

import okhttp3.mockwebserver.MockResponse;

public final class ContentRoutes implements Routes {
    private final Store store;

    public ContentRoutes(Store store) {
        this.store = store;
    }

    @Override
    public MockResponse handle(Call call) {
        return null;
    }
}
