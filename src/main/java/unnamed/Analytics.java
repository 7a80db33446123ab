/*
 * Sends user identity and events to Firebase Analytics through static state. setUser records the
 * current user id, which logEvent later stamps onto each event bundle. loggedItemIds keeps event
 * item ids, so each id is logged only once per process.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evnetia.androidside.api.profile.UserModel;
import com.evnetia.androidside.ui.EvnetiaApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class Analytics {
    public static String userId;
    public static final Analytics INSTANCE = new Analytics();
    public static final ArrayList<String> loggedItemIds = new ArrayList<>();

    public static void setUser(UserModel userModel) {
        // userId is assigned before the Firebase calls so that later logEvent calls see the new
        // user; a null model clears the id and marks the user as logged out.
        userId = userModel != null ? userModel.getId() : null;
        if (userModel != null) {
            String id = userModel.getId();
            INSTANCE.getClass();
            FirebaseAnalytics.getInstance(EvnetiaApp.AppContextHolder.getAppContext()).setUserId(id);
            setUserProperty("user_id_user", userModel.getId());
            setUserProperty("user_logged_in", "true");
            return;
        }
        FirebaseAnalytics.getInstance(EvnetiaApp.AppContextHolder.getAppContext()).setUserId(null);
        setUserProperty("user_id_user", null);
        setUserProperty("user_logged_in", "false");
    }

    public static void setUserProperty(String name, String value) {
        FirebaseAnalytics.getInstance(EvnetiaApp.AppContextHolder.getAppContext()).setUserProperty(name, value);
    }

    public static void logEvent(Bundle bundle, String name) {
        String itemId = bundle != null ? bundle.getString("item_id") : null;
        ArrayList<String> itemIds = loggedItemIds;
        boolean alreadyLogged = false;
        // Compares item_id with every logged id, so a repeated id is suppressed even under a
        // different event name. A null item_id never matches, since only non-empty ids are added
        // below.
        if (!(itemIds instanceof Collection) || !itemIds.isEmpty()) {
            Iterator<String> it = itemIds.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(it.next(), itemId)) {
                        alreadyLogged = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (alreadyLogged) {
            return;
        }
        // Null or empty item ids are not recorded, so events without an id are never suppressed.
        if (itemId != null && itemId.length() != 0) {
            itemIds.add(itemId);
        }
        // A null bundle goes to Firebase as is, without the user fields.
        if (bundle != null) {
            String currentUserId = userId;
            if (currentUserId != null) {
                bundle.putString("user_id_event", currentUserId);
                bundle.putString("user_logged_in", "true");
            } else {
                bundle.putString("user_id_event", null);
                bundle.putString("user_logged_in", "false");
            }
        }
        FirebaseAnalytics.getInstance(EvnetiaApp.AppContextHolder.getAppContext()).logEvent(name, bundle);
    }

    public static void logError(Throwable throwable) {
        // checkNotNullParameter throws a NullPointerException if throwable is null.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Crashlytics is not part of this build, so the error is only logged.
        Timber.e(throwable);
    }
}
