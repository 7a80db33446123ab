/*
 * A builder over a default message: the no-argument form starts from DataMessageDefaults' default
 * instance, and the other form starts from the message passed in.
 */
package unnamed;

public final class ProtoBuilder extends BaseRequest implements MessageAccessor {
    public ProtoBuilder() {
        super(DataMessageDefaults.getDefaultInstance());
    }

    public ProtoBuilder(GeneratedMessageBase defaultMessage) {
        super(defaultMessage);
    }
}
