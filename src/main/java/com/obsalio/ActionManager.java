package com.obsalio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Runs a push's action: the app is opened through its launcher, with the link under the extra
 * "deeplink_url" (a deeplink) or "custom_url" (a web address), which the app's start hands on to
 * its link handling; a "browser" action opens its address outside the app.
 */
public final class ActionManager {
    private final ObsalioLogger logger;

    ActionManager(ObsalioLogger logger) {
        this.logger = logger;
    }

    public void performAction(Context context, ObsalioAction action) {
        String type = action == null ? null : action.getType();
        String value = action == null ? null : action.getValue();
        if (value == null || type == null || "app".equals(type)) {
            openApp(context);
            return;
        }
        switch (type) {
            case "deeplink":
                start(context, launchIntent(context).putExtra("deeplink_url", value));
                return;
            case "url":
                start(context, launchIntent(context).putExtra("custom_url", value));
                return;
            case "browser":
                start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(value)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            default:
                logger.d("Unknown push action type " + type + ", the app is opened");
                openApp(context);
        }
    }

    /** Only an action that leaves the app can run while the SDK has not started. */
    public boolean shouldHandleNotificationInBackground(ObsalioAction action) {
        return action != null && "browser".equals(action.getType());
    }

    public void openApp(Context context) {
        start(context, launchIntent(context));
    }

    private Intent launchIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            logger.e("Push action could not be run", e);
        }
    }
}
