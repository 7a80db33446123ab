/*
 * Network callback that only logs how a fetch ended: an error and a response each produce one log
 * line under tag "u11", with the value appended through its string form. Neither method changes
 * state or retries.
 */
package unnamed;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class LanResponseHandler implements HttpManager.NetworkResponse {
    @Override
    public final void onError(HttpError httpError) {
        int n = ScrollSwitchHelper.$stable;
        Logger3.log("u11", "TBLANRHandler | reportFailureToKusto() | Fetch failure, error: " + httpError);
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) {
        int n = ScrollSwitchHelper.$stable;
        Logger3.log("u11", "TBLANRHandler | reportSuccessToKusto() | Fetch success, response: " + httpResponse);
    }
}
