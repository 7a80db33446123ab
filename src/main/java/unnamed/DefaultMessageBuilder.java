/*
 * Builder over DefaultMessage, starting from its default instance or from a given message.
 */
package unnamed;

public final class DefaultMessageBuilder extends BaseRequest {
    public DefaultMessageBuilder() {
        super(DefaultMessage.getDefaultInstance());
    }

    public DefaultMessageBuilder(GeneratedMessageBase message) {
        super(message);
    }
}
