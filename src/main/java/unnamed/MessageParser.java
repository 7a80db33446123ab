/*
 * Generic interface over a message type that declares no methods.
 */
package unnamed;

public interface MessageParser<MessageType> {
}
