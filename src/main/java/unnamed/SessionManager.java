/*
 * Static accessors over Prefs for the user id, push token and push user id. Every setter removes
 * its key when given null. getUserId prefers the logged-in id and otherwise falls back to an
 * anonymous id, which is generated and saved the first time it is needed.
 */
package unnamed;

import java.util.UUID;

public final class SessionManager {
    public static final SessionManager instance;

    static {
        instance = new SessionManager();
    }

    /* Get user id logged/unknown.*/
    public final static String getUserId() {
        // The empty default means a missing key and a stored empty string are handled the same
        // way.
        String userIdLogged = Prefs.getPrefs().getString("user_id_logged", "");
        OneLogKt.logDebug("SessionManager.userId.get userIdLogged " + userIdLogged);

        if (userIdLogged == null || userIdLogged.length() == 0) {
            String userIdUnknown = Prefs.getPrefs().getString("user_id_unknown", "");
            OneLogKt.logDebug("SessionManager.userId.get userIdUnknown " + userIdUnknown);

            // The anonymous id is created once and persisted, so later calls return the same "a_"
            // value until that preference is removed.
            if (userIdUnknown == null || userIdUnknown.length() == 0) {
                try {
                    userIdUnknown = "a_" + UUID.randomUUID();
                } catch (Exception e) {
                    // If UUID generation throws, the current time in milliseconds becomes the
                    // suffix instead.
                    userIdUnknown = "a_" + System.currentTimeMillis();
                }
                OneLogKt.logDebug("SessionManager.userId.get newUserUnknownId " + userIdUnknown);
                Prefs.put("user_id_unknown", userIdUnknown);
            }

            // The anonymous id is returned without being written to user_id_logged, so a later
            // setUserId still takes priority.
            userIdLogged =  userIdUnknown;
        }

        return userIdLogged;
    }

    /**
     * A null value removes the stored id, so getUserId falls back to the unknown user's id.
     */
    public final static void setUserId(String value) {
        if (value != null) {
            Prefs.put("user_id_logged", value);
        } else {
            Prefs.remove("user_id_logged");
        }
    }

    public final static String getPushToken() {
        return Prefs.getPrefs().getString("push_token", null);
    }

    /**
     * A null value removes the stored token instead of writing one.
     */
    public final static void setPushToken(String value) {
        if (value != null) {
            Prefs.put("push_token", value);
        } else {
            Prefs.remove("push_token");
        }
    }

    public final static String getPushUserId() {
        return Prefs.getPrefs().getString("push_user_id", null);
    }

    /**
     * Only non-null values are logged before they are stored.
     */
    public final static void setPushUserId(String value) {
        if (value != null) {
            OneLogKt.logDebug("SessionManager.pushUserId.set value " + value);
            Prefs.put("push_user_id", value);
        } else {
            Prefs.remove("push_user_id");
        }
    }
}
