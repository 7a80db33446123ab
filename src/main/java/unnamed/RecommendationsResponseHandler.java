/*
 * Handles the result of one recommendations HTTP request. Both outcomes first record the requested
 * URL with the owner's tracker on the given handler. A response body is then passed to
 * RecommendationsLoader.handleResponse along with the stored URL, callback, unit and handler. An
 * HTTP error, or any Exception thrown while handling the body, is reported to the request callback
 * as a new Throwable.
 */
package unnamed;

import android.os.Handler;

import com.taboola.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.tblnative.TBLRecommendationRequestCallback;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

public final class RecommendationsResponseHandler implements TBLRecommendationsHandler.RecommendationsResponse {
  /**
   * This URL is kept from construction and passed to handleResponse. It is separate from the
   * requestUrl argument that each callback receives.
   */
  public final String url;

  public final RecommendationsLoader owner;

  public final Handler handler;

  public final TBLRecommendationRequestCallback callback;

  public final TBLNativeUnit unit;

  public RecommendationsResponseHandler(RecommendationsLoader owner,
      Handler handler, String url, TBLRecommendationRequestCallback callback,
      TBLNativeUnit unit) {
    this.owner = owner;
    this.handler = handler;
    this.url = url;
    this.callback = callback;
    this.unit = unit;
  }

  @Override
  public final void onError(HttpError httpError, String requestUrl) {
    owner.tracker.trackRequest(handler, requestUrl);
    // Only the error's toString text is kept in the new Throwable.
    final Throwable throwable = new Throwable(httpError.toString());
    RecommendationsLoader.reportError(callback, throwable);
  }

  @Override
  public final void onResponse(HttpResponse httpResponse, String requestUrl) {
    Logger.debug(owner.tag, "request url : " + requestUrl);
    owner.tracker.trackRequest(handler, requestUrl);

    // Any Exception from handling the body takes the same error path as an HTTP failure. Only its
    // message is kept, so the original stack trace and cause are lost.
    try {
      RecommendationsLoader.handleResponse(owner, httpResponse.mMessage, url, callback, unit, handler);
    } catch (Exception e) {
      final Throwable throwable = new Throwable(e.getMessage());
      RecommendationsLoader.reportError(callback, throwable);
    }
  }
}
