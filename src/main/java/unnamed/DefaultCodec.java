/*
 * Request wrapper whose no-argument form starts from ConfigMessage's default instance; the other
 * form wraps the given message.
 */
package unnamed;

public final class DefaultCodec extends BaseRequest implements MessageOrBuilder {
    public DefaultCodec() {
        super(ConfigMessage.getDefaultInstance());
    }

    public DefaultCodec(GeneratedMessageBase message) {
        super(message);
    }
}
