/*
 * Modifier node that records whether it is attached in a boolean and prints itself as "<tail>".
 */
package unnamed;

public final class TailNode extends Modifier2.Node {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }
    @Override
    public final void onDetach() {
        this.attached = false;
    }
    @Override
    public final String toString() {
        return "<tail>";
    }
}
