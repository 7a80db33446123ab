/*
 * Abstract base that starts each instance with a fresh, empty ListenerList and a delayMillis value
 * of 300, which callers may change.
 */
package unnamed;

public abstract class ListenerHolderBase<T, E extends ListenerBase> {
    public final ListenerList<E> listeners;
    public int delayMillis;

    public ListenerHolderBase() {
        super();
        this.delayMillis = 300;

        ListenerList defaults = ListenerLists.empty;
        this.listeners = new ListenerList<>();
    }
}
