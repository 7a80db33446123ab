/*
 * Delegates message-info lookups to the first factory in its array that supports a class. When
 * several factories support the same class, their order in the array decides which one wins.
 */
package unnamed;

public final class CompositeMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageInfo messageInfoFor(Class<?> clazz) {
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(clazz)) {
                return messageFactory.messageInfoFor(clazz);
            }
        }
        // Reached when no factory supports the class, and always reached for an empty array; the
        // class name is appended to the message.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(clazz.getName()));
    }

    @Override
    public final boolean isSupported(Class<?> clazz) {
        // The result is true if any factory supports the class, and false for an empty array.
        boolean supported = false;
        for (MessageFactory messageFactory : this.factories) {
            if (messageFactory.isSupported(clazz)) {
                supported = true;
                break;
            }
        }
        return supported;
    }
}
