/*
 * A session holder whose session, options and state are fixed at construction. The two getters
 * return the session and the state unchanged. Options are kept only as a public field.
 */
package unnamed;

public final class StatefulSession extends SessionHolder {
    public final SessionState state;
    public final SessionOptions options;
    public final ActiveSession session;

    public StatefulSession(ActiveSession activeSession, SessionOptions sessionOptions, SessionState sessionState) {
        this.session = activeSession;
        this.options = sessionOptions;
        this.state = sessionState;
    }

    @Override // unnamed.SessionHolder
    public final Session getSession() {
        return this.session;
    }

    @Override // unnamed.SessionHolder
    public final SessionState getState() {
        return this.state;
    }
}
