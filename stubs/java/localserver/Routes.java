/* Stand-in, part of the local server (see LocalServer): one backend's routes. */
package localserver;

import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public interface Routes {
    /** The response to the call, or null when the call is not one of these routes. */
    MockResponse handle(Call call);

    /** Every backend, in the order they are asked. */
    static List<Routes> all(Store store) {
        AccountRoutes account = new AccountRoutes(store);
        ContentRoutes content = new ContentRoutes(store);
        content.account = account;
        return Arrays.asList(account, content, new ChatRoutes(store, content.data), new RecoRoutes(store, content.data));
    }
}
