/*
 * Marker interface that adds no members to EventSink, only a distinct type.
 */
package unnamed;

public interface SocketEventSink extends EventSink {
}
