/*
 * Holds the login state stream passed in at construction in a final field.
 */
package unnamed;

public final class StateHolder {

    public final StateStream<LoginState> state;

    public StateHolder(StateStream<LoginState> _loginState) {
        this.state = _loginState;
    }
}
