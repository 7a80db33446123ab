/*
 * Bridges a web widget's JavaScript to native actions. The page calls executeNativeByEvent with a
 * JSON string, and its eventType picks one of five actions: opening a deeplink, opening a URL,
 * closing the web view, sending the user to the store to update, or handling a background location
 * prompt. Deeplinks and URLs go to the app's web widget callbacks when the JSON sets app_manage
 * true and callbacks are registered; otherwise they start a VIEW intent. Failures are logged and
 * reported as webWidget log events through the request sender.
 */
package com.obsalio;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebStorage;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebAppInterface {
    /**
     * Action values, event types and JSON keys compared with what the template sends; a change
     * here must be matched in the page.
     */
    public static final String ACTION_ALLOW = "allow";
    public static final String ACTION_DISMISS = "dismiss";
    public static final Companion Companion = new Companion(null);
    public static final String EVENT_BG_LOCATION_PROMPT = "bg_location_prompt";
    public static final String EVENT_CLOSE_WEB_VIEW = "close_webview";
    public static final String EVENT_FORCE_UPDATE = "force_update";
    public static final String EVENT_OPEN_DEEPLINK = "open_deeplink";
    public static final String EVENT_OPEN_URL = "open_url";
    public static final String KEY_ACTION = "actionType";
    public static final String KEY_APP_MANAGE = "app_manage";
    public static final String KEY_DEEPLINK = "deeplink";
    public static final String KEY_EVENT_TYPE = "eventType";
    public static final String KEY_URL = "url";
    /**
     * May be null, in which case close events are simply not passed on.
     */
    private WebActionListener listener;
    private ObsalioLogger logger;
    private Context mContext;
    private NMRequestSender requestSender;

    public WebAppInterface(Context mContext, NMRequestSender requestSender, WebActionListener webActionListener, ObsalioLogger logger) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(requestSender, "requestSender");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.mContext = mContext;
        this.requestSender = requestSender;
        this.listener = webActionListener;
        this.logger = logger;
    }

    /**
     * Empty holder paired with the static constants; the marker constructor is only there for the
     * static field's initialiser.
     */
    public static final class Companion {
        private Companion() {
        }
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * WebStorage and CookieManager are process-wide, so this clears stored web data and cookies
     * for every WebView in the app, not only this widget, before the listener is told "close".
     */
    private final void closeWebview() {
        WebStorage.getInstance().deleteAllData();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebActionListener webActionListener = this.listener;
        if (webActionListener != null) {
            webActionListener.onActionTriggered("close");
        }
    }

    /**
     * The provider component supplies the fallback store URL, so without it nothing is started.
     */
    private final void executeForceUpdate() {
        NMProviderComponent nMProviderComponent = Obsalio.nmProviderComponent;
        if (nMProviderComponent == null) {
            this.logger.e("Obsalio Provider component not found!! Force update will failed. Reason :: unable to find provider");
            return;
        }
        String packageName = this.mContext.getPackageName();
        boolean z = true;
        // z ends up true for a null or empty package name, and then no intent is started.
        if (packageName != null && packageName.length() != 0) {
            z = false;
        }
        if (!z) {
            try {
                // Tries the market: scheme first; if no app handles it, the provider's market URL
                // with the package name appended is used instead. NEW_TASK is needed because the
                // context may not be an Activity.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.mContext.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus(Obsalio.nmProviderComponent.getMarketUrl(), packageName)));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.mContext.startActivity(intent2);
            }
        }
    }

    private final void openDeeplink(String deeplink) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplink));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // CLEAR_TOP removes activities above a matching one already in the task before the
            // deeplink target is shown.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.mContext.startActivity(intent);
        } catch (Exception unused) {
            // Any failure, such as no app for the scheme, is reported as an event instead of being
            // thrown back to the page.
            this.requestSender.sendEvent(new ObsalioLogEvent("webWidget", "Deeplink could not be opened because there is no matching scheme or application. (executeNativeByEvent)"));
        }
    }

    private final void openWebUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.mContext.startActivity(intent);
        } catch (Exception unused) {
            // A malformed URL or a missing browser is reported the same way.
            this.requestSender.sendEvent(new ObsalioLogEvent("webWidget", "There is no browser app found to open url. (executeNativeByEvent)"));
        }
    }

    /**
     * WebView calls this on its own JavaScript bridge thread, not the main thread. Example:
     * {"eventType":"open_url","url":"…","app_manage":true} with callbacks registered calls
     * onOpenUrlTriggered; the same JSON without app_manage starts a VIEW intent.
     */
    @JavascriptInterface
    public final void executeNativeByEvent(String jsonData) {
        boolean appManaged;
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        // This is the message the catch block logs, so a JSON parse failure reports invalid JSON.
        String errorMessage = "Invalid json received from template. (executeNativeByEvent)";
        try {
            JSONObject json = new JSONObject(jsonData);
            if (json.has(KEY_APP_MANAGE)) {
                try {
                    // A value that is not a boolean, such as "yes", makes getBoolean throw, which
                    // counts as false here.
                    appManaged = json.getBoolean(KEY_APP_MANAGE);
                } catch (Exception unused) {
                    appManaged = false;
                }
            } else {
                appManaged = false;
            }
            if (json.has(KEY_EVENT_TYPE)) {
                String eventType = json.getString(KEY_EVENT_TYPE);
                if (eventType != null) {
                    switch (eventType) {
                        case EVENT_OPEN_DEEPLINK: {
                            if (!json.has(KEY_DEEPLINK)) {
                                errorMessage = "Missing deeplink key! (executeNativeByEvent)";
                                this.requestSender.sendLogEvent("webWidget", "Missing deeplink key! (executeNativeByEvent)");
                                return;
                            }
                            String deeplink = json.getString(KEY_DEEPLINK);
                            // Native handling is the default: the app callback is used only when
                            // callbacks are registered and app_manage is true.
                            if (Obsalio.nmWebWidgetCallbacks == null || !appManaged) {
                                Intrinsics.checkNotNullExpressionValue(deeplink, KEY_DEEPLINK);
                                openDeeplink(deeplink);
                                return;
                            }
                            this.logger.i("Deeplink was handled by the app!");
                            Obsalio.nmWebWidgetCallbacks.onDeeplinkTriggered(deeplink);
                            return;
                        }
                        case EVENT_OPEN_URL: {
                            if (!json.has(KEY_URL)) {
                                errorMessage = "Missing url key! (executeNativeByEvent)";
                                this.requestSender.sendLogEvent("webWidget", "Missing url key! (executeNativeByEvent)");
                                return;
                            }
                            String url = json.getString(KEY_URL);
                            if (Obsalio.nmWebWidgetCallbacks == null || !appManaged) {
                                Intrinsics.checkNotNullExpressionValue(url, KEY_URL);
                                openWebUrl(url);
                                return;
                            }
                            this.logger.i("Url was handled by the app!");
                            Obsalio.nmWebWidgetCallbacks.onOpenUrlTriggered(url);
                            return;
                        }
                        case EVENT_CLOSE_WEB_VIEW:
                            closeWebview();
                            return;
                        case EVENT_FORCE_UPDATE:
                            executeForceUpdate();
                            return;
                        case EVENT_BG_LOCATION_PROMPT:
                            // json.get returns the raw value, so only the string "allow" matches;
                            // the web view is closed afterwards whatever the action.
                            if (json.has(KEY_ACTION) && Intrinsics.areEqual(json.get(KEY_ACTION), ACTION_ALLOW)) {
                                this.logger.d("Background permission widget allow was clicked.");
                                Context context = this.mContext;
                                context.startActivity(ObsalioActivityPermission.newIntent(context, ObsalioActivityPermission.BACKGROUND_LOCATION_PERMISSION));
                            } else if (json.has(KEY_ACTION) && Intrinsics.areEqual(json.get(KEY_ACTION), ACTION_DISMISS)) {
                                this.logger.d("Background permission widget dismiss was clicked.");
                            }
                            closeWebview();
                            return;
                        default:
                            break;
                    }
                }
                // Reached for an eventType that matches no case.
                errorMessage = "Invalid key received from template. (executeNativeByEvent)";
                this.requestSender.sendLogEvent("webWidget", errorMessage);
            } else {
                // A JSON object without eventType is reported as invalid JSON.
                this.requestSender.sendLogEvent("webWidget", "Invalid json received from template. (executeNativeByEvent)");
            }
        } catch (Exception e) {
            // The exception is logged locally; only the message is reported.
            this.logger.e(errorMessage, e);
            this.requestSender.sendLogEvent("webWidget", errorMessage);
        }
    }

    public final WebActionListener getListener() {
        return this.listener;
    }

    public final ObsalioLogger getLogger() {
        return this.logger;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final NMRequestSender getRequestSender() {
        return this.requestSender;
    }

    public final void setListener(WebActionListener webActionListener) {
        this.listener = webActionListener;
    }

    /**
     * Setters for the non-null fields reject null with an exception, while the listener may be set
     * to null.
     */
    public final void setLogger(ObsalioLogger obsalioLogger) {
        Intrinsics.checkNotNullParameter(obsalioLogger, "<set-?>");
        this.logger = obsalioLogger;
    }

    public final void setMContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.mContext = context;
    }

    public final void setRequestSender(NMRequestSender nMRequestSender) {
        Intrinsics.checkNotNullParameter(nMRequestSender, "<set-?>");
        this.requestSender = nMRequestSender;
    }
}
