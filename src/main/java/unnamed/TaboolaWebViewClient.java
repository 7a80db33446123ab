/*
 * Intercepts WebView resource requests to swap in content for certain Taboola URLs and to report
 * trc requests to a monitor. For each request it asks the monitor client for three change
 * services: a mobile-loader override, an online-template override and URL parameters. A matching
 * loader or template URL is fetched from its override address; if neither produced a response, a
 * trc JSON request is fetched again with extra query parameters. Any fetched response is returned.
 * Otherwise default WebView handling runs with the possibly rewritten URL.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.taboola.android.global_components.monitor.TBLMobileLoaderChange;
import com.taboola.android.global_components.monitor.TBLOnlineTemplateChange;
import com.taboola.android.global_components.monitor.TBLUrlParamsChange;
import com.taboola.android.tblweb.TBLWebUnit;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Date;
import java.util.regex.Pattern;

public final class TaboolaWebViewClient extends WebViewClient {
    /**
     * Must be set before the first request arrives, since shouldInterceptRequest reads it without
     * a null check.
     */
    public MonitorClient loader;

    /**
     * Opens the connection through Firebase Performance instrumentation and labels the stream as
     * UTF-8 text/html no matter what the server sends. It pairs the response with the URL that was
     * fetched so the caller can go on using that URL.
     */
    public static Pair openStream(URL url) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        // A connection failure throws IOException to the caller, which logs it and keeps the
        // original request.
        urlConnection.connect();
        BufferedInputStream bufferedInputStream = new BufferedInputStream(urlConnection.getInputStream());
        return new Pair(new WebResourceResponse("text/html", "UTF-8", bufferedInputStream), url);
    }

    public static Pair fetchWithParams(String str, TBLUrlParamsChange tBLUrlParamsChange) throws IOException, URISyntaxException {
        // With no parameters nothing is fetched, and null tells the caller to keep the original
        // request.
        if (TextUtils.isEmpty(tBLUrlParamsChange.getParams())) {
            return null;
        }
        String params = tBLUrlParamsChange.getParams();
        URI uri;
        if (TextUtils.isEmpty(params)) {
            uri = new URI(str);
        } else {
            String query = new URI(str).getQuery();
            // A URL with no query gets "?" before the parameters, and one that already has a query
            // gets "&", so the added pairs always follow valid query syntax.
            if (TextUtils.isEmpty(query)) {
                query = "?";
            } else {
                query = "&";
            }
            // Uri.encode leaves "&" and "=" unescaped, so a value like a=1&b=2 is still read as
            // two separate pairs.
            uri = new URI(MultiCallback.newBuilder(MultiCallback.newBuilder(str).append(query).toString()).append(Uri.encode(params, "&=")).toString());
        }
        return openStream(new URL(uri.toString()));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        MonitorClient monitorClient = this.loader;
        TBLMobileLoaderChange tBLMobileLoaderChange = (TBLMobileLoaderChange) monitorClient.getService(1);
        TBLOnlineTemplateChange tBLOnlineTemplateChange = (TBLOnlineTemplateChange) monitorClient.getService(6);
        TBLUrlParamsChange tBLUrlParamsChange = (TBLUrlParamsChange) monitorClient.getService(3);
        WebResourceResponse webResourceResponse = null;
        if (tBLMobileLoaderChange != null && str.endsWith("mobile-loader.js")) {
            try {
                // Nothing is fetched when the override URL is empty; the request then keeps its
                // original URL.
                Pair openStream = !TextUtils.isEmpty(tBLMobileLoaderChange.getMobileLoaderUrl()) ? openStream(new URL(tBLMobileLoaderChange.getMobileLoaderUrl())) : null;
                if (openStream != null) {
                    webResourceResponse = (WebResourceResponse) openStream.first;
                    // str becomes the override URL, so the later checks and the report see the
                    // address that was actually fetched.
                    str = ((URL) openStream.second).toString();
                }
            } catch (Exception exception) {
                // A failed fetch is only logged, and the request falls through to the later checks
                // or to default handling.
                Logger4.logError(TBLWebUnit.TAG, exception.getMessage());
            }
        }
        if (tBLOnlineTemplateChange != null && str.startsWith("https://cdn.taboola.com/shared/templateJS.html")) {
            try {
                Pair openStream2 = !TextUtils.isEmpty(tBLOnlineTemplateChange.getOnlineTemplateUrl()) ? openStream(new URL(tBLOnlineTemplateChange.getOnlineTemplateUrl())) : null;
                if (openStream2 != null) {
                    webResourceResponse = (WebResourceResponse) openStream2.first;
                    str = ((URL) openStream2.second).toString();
                }
            } catch (Exception exception2) {
                Logger4.logError(TBLWebUnit.TAG, exception2.getMessage());
            }
        }
        // Skipped when an earlier override already produced a response. lookingAt anchors the
        // pattern at the start of the URL but not at its end, so anything may follow the json
        // segment.
        if (webResourceResponse == null && tBLUrlParamsChange != null
                && Pattern.compile("https://trc.taboola.com/.*/trc/3/json|http://trc.taboola.com/.*/trc/3/json").matcher(str).lookingAt()) {
            try {
                Pair openStream3 = fetchWithParams(str, tBLUrlParamsChange);
                if (openStream3 != null) {
                    webResourceResponse = (WebResourceResponse) openStream3.first;
                    str = ((URL) openStream3.second).toString();
                }
            } catch (Exception exception3) {
                Logger4.logError(TBLWebUnit.TAG, exception3.getMessage());
            }
        }
        // Report every trc request with its time to the monitor
        if (str.startsWith("https://trc.taboola.com") || str.startsWith("http://trc.taboola.com")) {
            try {
                // A malformed percent escape makes decode throw; that is logged and the report is
                // skipped.
                String uri = URLDecoder.decode(str, "UTF-8");
                long time = new Date().getTime();
                Handler handler = monitorClient.handler;
                if (handler != null) {
                    // The decoded URL and its timestamp in milliseconds are posted to the
                    // monitor's handler rather than sent from this request thread.
                    handler.post(new UrlReportTask(monitorClient, time, uri));
                } else {
                    Logger4.logDebug("n21", "Can't send url and timestamp to monitor, handler is null");
                }
            } catch (Exception exception4) {
                Logger4.logError(TBLWebUnit.TAG, exception4.getMessage());
            }
        }
        if (webResourceResponse != null) {
            return webResourceResponse;
        }
        // Default handling uses the possibly rewritten URL, not always the one the page asked for.
        return super.shouldInterceptRequest(webView, str);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Reduces the request to its URL string so both overloads share one interception path.
        return shouldInterceptRequest(webView, webResourceRequest.getUrl().toString());
    }
}
