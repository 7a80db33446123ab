package unnamed;

import java.util.UUID;

public final class SessionManager {
    public static final SessionManager instance;
    public static String pushUserId;

    static {
        instance = new SessionManager();
    }

    /* Get user id logged/unknown.*/
    public final static String getUserId() {
        String userIdLogged = Prefs.preferences.getString("user_id_logged", "");
        Intrinsics.f("SessionManager.userId.get userIdLogged " + userIdLogged, "message");

        if (userIdLogged == null || userIdLogged.length() == 0) {
            String userIdUnknown = Prefs.preferences.getString("user_id_unknown", "");
            Intrinsics.f("SessionManager.userId.get userIdUnknown " + userIdUnknown, "message");

            if (userIdUnknown == null || userIdUnknown.length() == 0) {
                try {
                    userIdUnknown = "a_" + UUID.randomUUID();
                } catch (Exception e) {
                    // Fallback id built from the current time and "a_".
                    userIdUnknown = ActionHub.concatLong(System.currentTimeMillis(), "a_");
                }
                Intrinsics.f("SessionManager.userId.get newUserUnknownId " + userIdUnknown, "message");
                Prefs.put("user_id_unknown", userIdUnknown);
            }

            userIdLogged =  userIdUnknown;
        }

        return userIdLogged;
    }

    /**
     * A null value removes the stored push id instead of writing one.
     */
    public final static void setPushUserId(String value) {
        if (value != null) {
            Intrinsics.f("SessionManager.pushUserId.set value " + value, "message");
            Prefs.put("push_user_id", value);
        } else {
            Prefs.remove("push_user_id");
        }
    }
}
