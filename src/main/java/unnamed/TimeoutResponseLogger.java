/*
 * HTTP callback for the request that reports a timed-out fetch. It only writes a log line, at info
 * level on success and at error level on failure, with the response or error appended.
 */
package unnamed;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

/**
 * Logs the result of reporting a timed-out fetch.
 */
public final class TimeoutResponseLogger implements HttpManager.NetworkResponse {

    @Override
    public void onResponse(HttpResponse response) {
        // Both messages start with the same tag prefix and use log tag a.
        final String TAG = "TBLClassicFetchQueue";
        Logger3.info("a", TAG + " | reportTimeoutToKusto() - Succeeded | Fetch timed out, response: " + response);
    }

    @Override
    public void onError(HttpError error) {
        final String TAG = "TBLClassicFetchQueue";
        Logger3.error("a", TAG + " | reportTimeoutToKusto() - Failed | Fetch timed out, response: " + error);
    }
}
