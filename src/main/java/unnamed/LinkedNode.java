/*
 * Immutable node pairing a timestamp and a label with a link to the next node.
 */
package unnamed;

@Deprecated
public final class LinkedNode {
    public final LinkedNode next;
    public final String label;
    public final long timestamp;

    public LinkedNode(long j, String str, LinkedNode nextNode) {
        this.timestamp = j;
        this.label = str;
        this.next = nextNode;
    }
}
