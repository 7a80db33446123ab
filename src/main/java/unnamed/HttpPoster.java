/*
 * Sends a JSON body by HTTP POST and returns a JV0 pairing a status code with the response text.
 * postJson gets a configured connection from openConnection2, writes the body, then reads the
 * reply through readResponse. Failures become negative codes instead of exceptions: -100 for a
 * null or empty URL, -101 when no connection or SSL socket factory could be made, and -102 when an
 * error strikes before a status code is read.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class HttpPoster {

    public static JV0 postJson(String url, byte[] body, HashMap postHeaders) {
        if (TextUtils.isEmpty(url)) {
            return new JV0(-100, "");
        }
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        // Stays -102 until getResponseCode succeeds, and the closing return reports whatever this
        // holds.
        int responseCode = -102;
        try {
            // body must be non-null: body.length is read here, and a NullPointerException is not
            // among the caught types.
            final HttpURLConnection httpConnection = openConnection2(url, body.length, postHeaders);
            connection = httpConnection;
            if (connection == null) {
                return new JV0(-101, "");
            }

            outputStream = connection.getOutputStream();

            bufferedOutputStream = new BufferedOutputStream(outputStream);
            bufferedOutputStream.write(body);
            bufferedOutputStream.flush();

            responseCode = connection.getResponseCode();

            final String string = readResponse(connection);
            return new JV0(responseCode, string);

        } catch (SslSetupException e) {
            tq1 ignored = Er1.a;
            return new JV0(-101, "");
        } catch (SecurityException e) {
            tq1 ignored = Er1.a;
        } catch (SSLPeerUnverifiedException e) {
            tq1 ignored = Er1.a;
        } catch (SSLHandshakeException e) {
            tq1 ignored = Er1.a;
        } catch (ConnectException e) {
            tq1 ignored = Er1.a;
        } catch (UnknownHostException e) {
            tq1 ignored = Er1.a;
        } catch (IOException e) {
            tq1 ignored = Er1.a;
        } finally {
            Wl1.j(bufferedOutputStream);
            Wl1.j(outputStream);

            if (connection != null) {
                Wl1.n(connection);
            }
        }
        // A malformed URL, for example, is an IOException and ends here with -102.
        return new JV0(responseCode, "");
    }

    public static HttpURLConnection openConnection2(String url, int contentLength, HashMap postHeaders) throws IOException, SslSetupException {
        if (TextUtils.isEmpty(url)) {
            tq1 ignored = Er1.a;
            return null;
        }
        URL urlObj = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(urlObj.openConnection());

        // Only HTTPS connections get the socket factory from TO0.b and the OY0 hostname verifier.
        if (connection instanceof HttpsURLConnection) {
            HttpsURLConnection sslConnection = (HttpsURLConnection) connection;

            TO0 factory = null;
            try {
                factory = TO0.b(ml1.x());
            } catch (GeneralSecurityException | IOException | IllegalAccessException e) {
                tq1 ignored = Er1.a;
            }

            // Any failure building the factory leaves it null and throws, so no HTTPS request is
            // made without it.
            if (factory == null) {
                throw new SslSetupException("No ssl socket factory set");
            }
            sslConnection.setSSLSocketFactory(factory);
            sslConnection.setHostnameVerifier(new OY0());
        }

        connection.setRequestMethod("POST");
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        connection.setRequestProperty("Content-Length", String.valueOf(contentLength));
        connection.setRequestProperty("Connection", "close");


        if (postHeaders.size() < 1) {
            return connection;
        }

        // Caller headers come last, so a key such as Content-Type replaces the value set above;
        // entries with an empty key are skipped. postHeaders must be non-null, since size() is
        // called on it.
        for (Map.Entry<String, String> mapEntry : (Set<Map.Entry<String, String>>) postHeaders.entrySet()) {

            String key = mapEntry.getKey();

            if (key == null || TextUtils.isEmpty(key)) {
                continue;
            }
            String value = mapEntry.getValue();
            connection.setRequestProperty(key, value);

        }

        return connection;
    }

    public static String readResponse(HttpURLConnection connection) throws IOException {

        InputStream inputStream = null;
        try {
            // getInputStream throws for error statuses such as 404, so those replies yield an
            // empty string while postJson still reports the real code.
            inputStream = connection.getInputStream();
            final String str = Wl1.i(inputStream);
            return str;
        } catch (IOException e) {
            connection.getResponseCode();
            tq1 ignored = Er1.a;
            return "";
        } finally {
            Wl1.j(inputStream);
        }
    }

    public static final class SslSetupException extends Exception {
        public SslSetupException(String s) {
            super(s);
        }
    }
}
