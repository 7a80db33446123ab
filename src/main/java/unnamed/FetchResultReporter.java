/*
 * Receives the outcome of an HTTP request and only logs it, under the tag "a". Errors go to
 * logError with the HttpError appended, and responses go to logMessage with the HttpResponse
 * appended.
 */
package unnamed;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class FetchResultReporter implements HttpManager.NetworkResponse {

	@Override
	public final void onError(HttpError error) {
		Logger3.logError("a", "TBLClassicFetchQueue | reportSuccessToKusto() - Failed | Fetch success, response: " + error);
	}

	@Override
	public final void onResponse(HttpResponse response) {
		Logger3.logMessage("a", "TBLClassicFetchQueue | reportSuccessToKusto() - Succeeded | Fetch success, response: " + response);
	}
}
