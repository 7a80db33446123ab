/*
 * Hands a publisher session to a callback. It prefers the caller's own valid session, then a valid
 * cached one; otherwise it queues the callback and starts a fetch from the server. getSession is
 * synchronized, so the checks, the queueing and the fetch start happen atomically for each
 * provider.
 */
package unnamed;

import com.taboola.android.TBLPublisherInfo;
import com.taboola.android.global_components.eventsmanager.TBLSessionInfo;
import com.taboola.android.global_components.network.TBLNetworkManager;

import java.util.ArrayList;

public final class SessionProvider {

   public static final int NO_STATE = 0;
   public TBLNetworkManager networkManager;
   public ArrayList<SessionInfoListener> pendingCallbacks = new ArrayList<>();
   public TBLSessionInfo sessionInfo;
   public boolean isFetching;

   public final synchronized void getSession(TBLPublisherInfo publisherInfo, TBLSessionInfo callingSessionInfo, EventRunnable callback) {
      if (callingSessionInfo != null && callingSessionInfo.isValid()) {
         Logger3.debug("M21", "getSession | Using calling session info in memory.");
         callback.onSession(callingSessionInfo);
      } else if (this.sessionInfo != null && this.sessionInfo.isValid()) {
         Logger3.debug("M21", "getSession | Using downloaded session info (existing session in memory).");
         callback.onSession(this.sessionInfo);
      } else {
         // The callback is queued before the fetch starts, so the caller that triggers the fetch
         // waits along with all later callers.
         this.pendingCallbacks.add(callback);
         // isFetching keeps concurrent misses from sending more than one request; later callers
         // only join the queue.
         if (this.isFetching) {
            Logger3.debug("M21", "getSessionFromServer | Currently downloading, adding listener.");
         } else {
            Logger3.debug("M21", "getSessionFromServer | Fetching session info from server...");
            this.isFetching = true;
            // networkManager must be assigned before any fetch is needed.
            this.networkManager.getEventsManagerHandler().getSessionInfo(publisherInfo, new SessionFetchCallback(this));
         }
      }
   }
}
