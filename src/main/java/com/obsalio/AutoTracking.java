/*
 * Turns screen views and view interactions into tracking events sent through the SDK request
 * sender. Each call reads the current AppConfig. On a test device the raw path goes out in a test
 * event. Otherwise the path is looked up among the configured tracked views or actions, and only a
 * match is sent, carrying that entry's short code. Action paths are built from the view's resource
 * entry name, prefixed by its fragment and activity class names when those can be found.
 */
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.obsalio.events.tracking.ShowViewEvent;
import com.obsalio.events.tracking.ShowViewTestEvent;
import com.obsalio.events.tracking.ViewActionEvent;
import com.obsalio.events.tracking.ViewActionTestEvent;
import com.obsalio.events.tracking.ViewActionType;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AutoTracking {
    /**
     * Both collaborators are taken from NMSDKModule once, when the instance is built, and reused
     * for every call.
     */
    private final NMRequestSender requestSender = NMSDKModule.getRequestSender();
    private final StateManager stateManager = NMSDKModule.getStateManager();

    /**
     * Returns null instead of throwing when the view is not inside a fragment, since
     * FragmentManager.findFragment throws in that case.
     */
    private final String getFragmentName(View view) {
        String string;
        try {
            string = FragmentManager.findFragment(view).getClass().getName();
        } catch (Exception unused) {
            string = null;
        }
        return string;
    }

    /**
     * Returns null when the view has no id or the id has no resource entry, because
     * getResourceEntryName throws then; trackViewAction drops such views without sending anything.
     */
    private final String getViewResourceName(View view) {
        String string;
        try {
            string = view.getResources().getResourceEntryName(view.getId());
        } catch (Exception unused) {
            string = null;
        }
        return string;
    }

    public final void trackView(String viewPath) {
        Intrinsics.checkNotNullParameter(viewPath, "viewPath");
        AppConfig appConfig = this.stateManager.getAppConfig();
        // Test devices get the path itself, with no lookup against the configured list.
        if (appConfig.isTestDevice()) {
            ShowViewTestEvent showViewTestEvent = new ShowViewTestEvent();
            showViewTestEvent.setPath(viewPath);
            this.requestSender.sendEvent(showViewTestEvent);
            return;
        }
        ShowViewEvent showViewEvent = new ShowViewEvent();
        Iterable trackedViews = appConfig.getTrackedViews();
        if (trackedViews == null) {
            return;
        }
        // Linear search for the first tracked view whose path equals viewPath; areEqual tolerates
        // a null path. With no match or no list at all, nothing is sent.
        Iterator it = trackedViews.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TrackedView) obj).getPath(), viewPath)) {
                break;
            }
        }
        TrackedView trackedView = (TrackedView) obj;
        if (trackedView == null) {
            return;
        }
        String shortCode = trackedView.getShortCode();
        // A matched entry without a short code is still sent, with an empty code.
        if (shortCode == null) {
            shortCode = "";
        }
        showViewEvent.setCode(shortCode);
        this.requestSender.sendEvent(showViewEvent);
    }

    public final void trackViewAction(View view, ViewActionType actionType) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        String viewResourceName = getViewResourceName(view);
        if (viewResourceName == null) {
            return;
        }
        String fragmentName = getFragmentName(view);
        // Example: activity com.example.MainActivity, fragment com.example.HomeFragment and view
        // entry buy_button give com.example.MainActivity|com.example.HomeFragment|buy_button; with
        // no fragment the result is com.example.MainActivity|buy_button.
        if (!(fragmentName == null || fragmentName.length() == 0)) {
            viewResourceName = fragmentName + "|" + viewResourceName;
        }
        Context context = view.getContext();
        // A context that is not an Activity, such as a wrapper, leaves the activity prefix out, so
        // configured paths must match that shorter form.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        String canonicalName = activity == null ? "" : activity.getClass().getName();
        if (canonicalName.length() > 0) {
            viewResourceName = canonicalName + "|" + viewResourceName;
        }
        AppConfig appConfig = this.stateManager.getAppConfig();
        // As with views, test devices send the built path and action type with no lookup.
        if (appConfig.isTestDevice()) {
            ViewActionTestEvent viewActionTestEvent = new ViewActionTestEvent();
            viewActionTestEvent.setActionType(actionType);
            viewActionTestEvent.setPath(viewResourceName);
            this.requestSender.sendEvent(viewActionTestEvent);
            return;
        }
        ViewActionEvent viewActionEvent = new ViewActionEvent();
        viewActionEvent.setActionType(actionType);
        Iterable trackedActions = appConfig.getTrackedActions();
        if (trackedActions == null) {
            return;
        }
        // Matching compares paths only; the entry's own action type is not checked against
        // actionType.
        Iterator it = trackedActions.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((TrackedAction) obj).getPath(), viewResourceName)) {
                break;
            }
        }
        TrackedAction trackedAction = (TrackedAction) obj;
        if (trackedAction == null) {
            return;
        }
        String shortCode = trackedAction.getShortCode();
        if (shortCode == null) {
            shortCode = "";
        }
        viewActionEvent.setCode(shortCode);
        this.requestSender.sendEvent(viewActionEvent);
    }
}
