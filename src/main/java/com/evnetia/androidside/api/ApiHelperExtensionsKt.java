/*
 * Turns errors from network calls into user-facing text or an ErrorModel. Connection failures
 * (timeout, TLS handshake, unknown host, refused connection) map to a network-check message, an
 * HttpException has its error body parsed with Gson for a server message, and anything else maps
 * to a generic technical-issue message. Two body shapes are read: apiError parses an ErrorResponse
 * and keeps its action, component, payload and code, while the V3 path parses the body directly as
 * an ErrorModel and keeps only its message. All text comes from string resources through the app
 * context.
 */
package com.evnetia.androidside.api;

import com.evnetia.androidside.R;
import com.evnetia.androidside.ui.EvnetiaApp;
import com.evnetia.androidside.ui.model.ErrorModel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import com.google.gson.Gson;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ApiHelperExtensionsKt {
    /**
     * Server error code that hasApiEmailVerifyIssue tests for.
     */
    public static final int CODE_EMAIL_VERIFY = 1005;

    /**
     * Every failure inside the HTTP branch, whether reading the body or parsing JSON, lands in the
     * catch and yields a message chosen only by status code.
     */
    private static final ErrorModel apiError(Throwable th) {
        ErrorModel errorModel;
        if (!(th instanceof SocketTimeoutException) && !(th instanceof SSLHandshakeException) && !(th instanceof UnknownHostException) && !(th instanceof ConnectException)) {
            if (th instanceof HttpException) {
                try {
                    Integer code = null;
                    String string = null;
                    HttpException httpException = (HttpException) th;
                    Response<?> response = httpException.response();
                    ResponseBody errorBody = response != null ? response.errorBody() : null;
                    if (errorBody != null) {
                        // string() consumes the body, so it can only be read once per response.
                        string = errorBody.string();
                    }
                    ErrorResponse errorResponse = string != null ? (ErrorResponse) new Gson().fromJson(string, ErrorResponse.class) : null;
                    String message = errorResponse != null ? errorResponse.getMessage() : null;
                    boolean useFallback = true;
                    // A null or empty server message falls back by status: 401 gives the
                    // login-info text, any other code the technical-issue text.
                    if (!(message == null || message.length() == 0)) {
                        useFallback = false;
                    }
                    if (useFallback) {
                        message = httpException.code() == 401 ? getString(R.string.check_your_login_info) : getString(R.string.techinal_issue_occured);
                    }
                    String resolvedMessage = message;
                    ErrorData data = errorResponse != null ? errorResponse.getData() : null;
                    String action = data != null ? data.getAction() : null;
                    String component = data != null ? data.getComponent() : null;
                    ErrorPayload payload = data != null ? data.getPayload() : null;
                    // code stays null when there is no parsed body, which hasApiEmailVerifyIssue
                    // treats as no match.
                    if (errorResponse != null) {
                        code = errorResponse.getCode();
                    }
                    return new ErrorModel(resolvedMessage, action, component, payload, code);
                } catch (Exception ignored) {
                    String fallbackMessage = ((HttpException) th).code() == 401 ? getString(R.string.check_your_login_info) : getString(R.string.techinal_issue_occured);
                    errorModel = new ErrorModel(fallbackMessage, null, null, null, null, 30, null);
                }
            } else {
                String technicalMessage = getString(R.string.techinal_issue_occured);
                Intrinsics.checkNotNullExpressionValue(technicalMessage, "getString(...)");
                errorModel = new ErrorModel(technicalMessage, null, null, null, null, 30, null);
            }
        } else {
            String networkMessage = getString(R.string.check_network_connection);
            Intrinsics.checkNotNullExpressionValue(networkMessage, "getString(...)");
            errorModel = new ErrorModel(networkMessage, null, null, null, null, 30, null);
        }
        return errorModel;
    }

    /**
     * Differs from apiError: an IOException while reading the body is rethrown as
     * UncheckedIOException, an empty message is returned as is, and 401 gets no special text. A
     * missing body leaves string null, which Gson turns into a null result and so the
     * technical-issue text.
     */
    public static final String apiErrorMessage(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        if (th instanceof HttpException) {
            String str = null;
            String string = null;
            HttpException httpException = (HttpException) th;
            Response<?> response = httpException.response();
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody != null) {
                try {
                    string = errorBody.string();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            Object result;
            try {
                result = (ErrorResponse) new Gson().fromJson(string, ErrorResponse.class);
            } catch (Throwable parseError) {
                // Any parse failure becomes a Result failure, which the next line maps to null.
                result = ResultKt.createFailure(parseError);
            }
            ErrorResponse errorResponse = (ErrorResponse) (!(result instanceof Result.Failure) ? result : null);
            if (errorResponse == null || (str = errorResponse.getMessage()) == null) {
                str = getString(R.string.techinal_issue_occured);
            }
            return str;
        }
        // Non-HTTP errors: the four connection exception types give the network text, everything
        // else the technical text.
        if (!((th instanceof SocketTimeoutException) || (th instanceof SSLHandshakeException) || (th instanceof UnknownHostException)) && !(th instanceof ConnectException)) {
            String technicalMessage = getString(R.string.techinal_issue_occured);
            Intrinsics.checkNotNullExpressionValue(technicalMessage, "getString(...)");
            return technicalMessage;
        }
        String networkMessage = getString(R.string.check_network_connection);
        Intrinsics.checkNotNullExpressionValue(networkMessage, "getString(...)");
        return networkMessage;
    }

    /**
     * Same flow as apiErrorMessage, but the body is parsed as ErrorModel rather than
     * ErrorResponse.
     */
    public static final String apiErrorV3Message(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        if (th instanceof HttpException) {
            String str = null;
            String string = null;
            HttpException httpException = (HttpException) th;
            Response<?> response = httpException.response();
            ResponseBody errorBody = response != null ? response.errorBody() : null;
            if (errorBody != null) {
                try {
                    string = errorBody.string();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            Object result;
            try {
                result = (ErrorModel) new Gson().fromJson(string, ErrorModel.class);
            } catch (Throwable parseError) {
                result = ResultKt.createFailure(parseError);
            }
            ErrorModel errorModel = (ErrorModel) (!(result instanceof Result.Failure) ? result : null);
            if (errorModel == null || (str = errorModel.getMessage()) == null) {
                str = getString(R.string.techinal_issue_occured);
            }
            return str;
        }
        if (!((th instanceof SocketTimeoutException) || (th instanceof SSLHandshakeException) || (th instanceof UnknownHostException)) && !(th instanceof ConnectException)) {
            String technicalMessage = getString(R.string.techinal_issue_occured);
            Intrinsics.checkNotNullExpressionValue(technicalMessage, "getString(...)");
            return technicalMessage;
        }
        String networkMessage = getString(R.string.check_network_connection);
        Intrinsics.checkNotNullExpressionValue(networkMessage, "getString(...)");
        return networkMessage;
    }

    /**
     * Keeps the body's action, component, payload and code when the body parses.
     */
    public static final ErrorModel asResponseError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        return apiError(th);
    }

    /**
     * Only the message is filled in; action, component, payload and code are passed as null.
     */
    public static final ErrorModel asResponseErrorV3(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        return new ErrorModel(apiErrorV3Message(th), null, null, null, null, 30, null);
    }

    /**
     * Resolves through EvnetiaApp.AppContextHolder, so every helper here needs the app context to be
     * available first.
     */
    private static final String getString(int i) {
        return EvnetiaApp.AppContextHolder.getAppContext().getString(i);
    }

    /**
     * A null code returns false; the value is compared through intValue, so any Integer equal to
     * 1005 matches.
     */
    public static final boolean hasApiEmailVerifyIssue(ErrorModel errorModel) {
        Intrinsics.checkNotNullParameter(errorModel, "<this>");
        Integer code = errorModel.getCode();
        return code != null && code.intValue() == 1005;
    }
}
