/*
 * Applies a user id while holding UserState.lock. It writes the id into the current session's user
 * data if a session exists, or otherwise stores it as the pending user id.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SetUserIdAction extends Lambda implements Function0 {
   public final String userId;

   public SetUserIdAction(String userId) {
      super(0);
      this.userId = userId;
   }

   @Override
   public final Object invoke() {
      Object lock = UserState.lock;
      String userId = this.userId;
      synchronized (lock) {
         Session session = UserState.currentSession;
         // The id is stored as given in both branches, so a null id also replaces an earlier
         // value.
         if (session == null) {
            UserState.pendingUserId = userId;
         } else {
            session.core.userData.userId = userId;
         }

         Unit result = Unit.INSTANCE;
         return result;
      }
   }
}
