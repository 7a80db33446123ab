/*
 * A feed request built either from the message's default instance or from a supplied builder.
 */
package unnamed;

public final class DefaultFeedRequest extends BaseRequest implements MessageAccessor {

    public DefaultFeedRequest() {
        super(DefaultFeedRequestMessage.defaultInstance());
    }

    public DefaultFeedRequest(GeneratedMessageBase builder) {
        super(builder);
    }
}
