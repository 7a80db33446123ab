/*
 * Sends each subscriber registered in SessionStore a SessionDetails carrying this sessionId,
 * calling onSessionChanged once per subscriber, in the order of the map's values.
 */
package unnamed

import java.util.Objects

class SessionUpdateContinuation(
    private val sessionId: String,
) {

    suspend fun handleSessionUpdate() {
        SessionStore.getRegisteredSubscribers().values.forEach { subscriber ->
            val session = SessionSubscriber.SessionDetails(
                sessionId = sessionId,
            )
            subscriber.onSessionChanged(session)
            Objects.toString(SessionSubscriber.Name.CRASHLYTICS)
        }
    }
}
