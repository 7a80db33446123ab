/*
 * Posts SDK events and sends typed requests over one OkHttpClient built here with a logging
 * interceptor. sendEvent, and the permission and log helpers that wrap it, serialize the event
 * with GsonUtil and post it without reporting back to the caller. send builds either a JSON POST
 * or a GET with query parameters from the request's fields. enqueue then retries on IO failure up
 * to getAttempts tries and hands the parsed answer or an error message to the listener.
 */
package com.obsalio;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sends the SDK's events and requests to the Obsalio API, each with this device's id in the header
 * X-Obsalio-Device. Events go to /event as their JSON plus their code under "ec"; a request goes to
 * its path, and its answer is read as its response class.
 */
public final class NMRequestSender {
    /**
     * The media type of every body this class sends.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public interface ResponseListener<T extends ResponseBase> {
        void onResponse(T response);

        void onError(String message);
    }

    private final StateManager stateManager;
    private final ObsalioLogger logger;
    private final OkHttpClient client;

    NMRequestSender(StateManager stateManager, ObsalioLogger logger) {
        this.stateManager = stateManager;
        this.logger = logger;
        NMHttpLogger httpLogger = new NMHttpLogger();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(httpLogger);
        // BODY logs whole requests and answers, and NONE logs nothing; the level is fixed here, at
        // construction.
        logging.setLevel(httpLogger.isLoggingEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        this.client = new OkHttpClient.Builder().addInterceptor(logging).build();
    }

    public void sendEvent(ObsalioEvent event) {
        // Throws IllegalStateException if the event does not serialize to a JSON object.
        JsonObject body = GsonUtil.gson().toJsonTree(event).getAsJsonObject();
        body.addProperty("ec", event.eventCode());
        Request request = new Request.Builder().url(NMMainModule.baseUrl() + "/event")
                .header("X-Obsalio-Device", stateManager.getIdentifiers().getDeviceId())
                .post(RequestBody.create(body.toString(), JSON)).build();
        // Nothing is retried or reported to the caller; failures and refused answers are only
        // logged.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.e("Event " + event.eventCode() + " could not be sent", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) logger.e("Event " + event.eventCode() + " was refused: " + response.code());
                // Closed to release the connection, since the body is never read.
                response.close();
            }
        });
    }

    public void sendLogEvent(String source, String message) {
        sendEvent(new ObsalioLogEvent(source, message));
    }

    public void sendGranted(int permission) {
        sendEvent(new EventPermission(permission, true));
    }

    public void sendDenied(int permission) {
        sendEvent(new EventPermission(permission, false));
    }

    /** Sends the request on OkHttp's threads; the listener hears on one of them. */
    public <T extends ResponseBase> void send(RequestBase requestBase, ResponseListener<T> listener) {
        JsonObject fields = GsonUtil.gson().toJsonTree(requestBase).getAsJsonObject();
        Request.Builder builder = new Request.Builder()
                .header("X-Obsalio-Device", stateManager.getIdentifiers().getDeviceId());
        // Method 1 posts the fields as a JSON body; any other value sends them as query parameters
        // of a GET.
        if (requestBase.getHttpMethod() == 1) {
            builder.url(NMMainModule.baseUrl() + requestBase.path()).post(RequestBody.create(fields.toString(), JSON));
        } else {
            HttpUrl.Builder url = HttpUrl.get(NMMainModule.baseUrl() + requestBase.path()).newBuilder();
            // getAsString suits primitive fields; an object-valued field throws. Null fields are
            // left out by Gson's default, so they add no parameter.
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) url.addQueryParameter(e.getKey(), e.getValue().getAsString());
            builder.url(url.build()).get();
        }
        // The count includes the first try: with getAttempts of 3, two IO failures followed by a
        // success give one onResponse.
        enqueue(builder.build(), requestBase, listener, requestBase.getAttempts());
    }

    @SuppressWarnings("unchecked")
    private <T extends ResponseBase> void enqueue(Request request, RequestBase requestBase, ResponseListener<T> listener, int attemptsLeft) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only IOExceptions are retried, at once and with the same Request; HTTP error
                // codes go straight to onError.
                if (attemptsLeft > 1) enqueue(request, requestBase, listener, attemptsLeft - 1);
                else listener.onError(requestBase.path() + " failed: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response on every path, including the early
                // return.
                try (Response r = response) {
                    // A missing body reads as empty; string() reads the whole body into memory.
                    String body = r.body() == null ? "" : r.body().string();
                    // A non-2xx answer reaches onError with its code and body, and is not retried.
                    if (!r.isSuccessful()) {
                        listener.onError(requestBase.path() + " answered " + r.code() + ": " + body);
                        return;
                    }
                    // The cast relies on getResponseClass matching T; an empty body parses to
                    // null, which onResponse then receives.
                    listener.onResponse((T) GsonUtil.gson().fromJson(body, requestBase.getResponseClass()));
                } catch (RuntimeException e) {
                    // Any RuntimeException in the block lands here, whether it comes from parsing
                    // or from the listener's own onResponse.
                    listener.onError(requestBase.path() + " answered unreadable JSON: " + e.getMessage());
                }
            }
        });
    }
}
