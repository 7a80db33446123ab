/*
 * Stand-in: the local server that replaces the app's backends here (the API, the counters
 * service, the recommendation and event API, the chat config, the chat socket, the chat manager
 * and the Obsalio endpoints). It does their work in memory, on one loopback port, one path prefix
 * a backend; the system property named by SETTING points the app's base URLs at it.
 */
package localserver;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class LocalServer {
    /** The setting: when set, the app's base URLs are this address plus each backend's prefix. */
    public static final String SETTING = "evnetia.localServer";
    /** Path prefixes, one a backend. */
    public static final String API = "/api/", SERVICES = "/services/", RECO = "/reco/", CHAT = "/chat/",
            CHAT_MANAGER = "/chat-manager/", OBSALIO = "/obsalio/";

    private final MockWebServer server = new MockWebServer();
    private final List<Routes> routes = new CopyOnWriteArrayList<>();
    public final Store store;

    public LocalServer(Store store) {
        this.store = store;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Call call = new Call(request);
                try {
                    for (Routes r : routes) {
                        MockResponse response = r.handle(call);
                        if (response != null) return response;
                    }
                    return Call.error(404, "no route for " + call.method + " " + call.fullPath);
                } catch (RuntimeException e) {
                    return Call.error(500, String.valueOf(e));
                }
            }
        });
    }

    /** Adds a backend's routes; the first that answers a call wins. */
    public LocalServer with(Routes r) {
        routes.add(r);
        return this;
    }

    /** The backend's routes of the given type (a test reads what they hold), or null. */
    public <T> T routes(Class<T> type) {
        for (Routes r : routes) if (type.isInstance(r)) return type.cast(r);
        return null;
    }

    /** Starts on a free loopback port and sets the setting; returns the base address. */
    public String start() throws IOException {
        return start(0);
    }

    /** Starts on the given loopback port (0: a free one) and sets the setting; returns the base address. */
    public String start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        String url = "http://127.0.0.1:" + server.getPort();
        System.setProperty(SETTING, url);
        return url;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The whole server with its seed data, started: the one call that the start and the tests make. */
    public static LocalServer startAll() throws IOException {
        Store store = Store.seeded();
        LocalServer s = new LocalServer(store);
        s.start(); // first: the content's picture addresses name the server's address
        for (Routes r : Routes.all(store)) s.with(r);
        return s;
    }

    public static void main(String[] args) throws Exception {
        LocalServer s = startAll();
        System.out.println(System.getProperty(SETTING));
        Thread.currentThread().join();
    }
}
