/*
 * Holds mutable index, timestamp, value and state slots tied to one fixed owner.
 */
package unnamed;

public final class PendingState {
    public int index;
    public long timestamp;
    public Object value;
    public int state;
    public final StateOwner owner;

    public PendingState(StateOwner owner) {
        // Calling getClass makes a null owner fail at once with a NullPointerException.
        owner.getClass();
        this.owner = owner;
    }
}
