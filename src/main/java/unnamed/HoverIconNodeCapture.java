/*
 * Visitor lambda that stores into a shared reference the last visited aB0 node whose p and q flags
 * are both true, and returns TRUE for every node.
 */
package unnamed;

public final class HoverIconNodeCapture extends ad0 implements fY {
    final DH0<aB0> pointerHoverIconModifierNode;

    public HoverIconNodeCapture(DH0<aB0> objectRef) {
        super(1);
        this.pointerHoverIconModifierNode = objectRef;
    }

    @Override // unnamed.fY
    public final Object invoke(Object obj) {
        aB0 node = (aB0) obj;
        if (node.p && node.q) {
            this.pointerHoverIconModifierNode.element = node;
        }
        return Boolean.TRUE;
    }
}
