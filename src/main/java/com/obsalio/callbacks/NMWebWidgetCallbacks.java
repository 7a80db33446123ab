package com.obsalio.callbacks;

/** The app's hooks on web widgets whose links the app handles itself ("app_manage"). */
public interface NMWebWidgetCallbacks {
    void onDeeplinkTriggered(String deeplink);

    void onOpenUrlTriggered(String url);
}
