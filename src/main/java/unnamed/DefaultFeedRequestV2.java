/*
 * Same shape as the first feed request, but starts from the V2 message's default instance.
 */
package unnamed;

public final class DefaultFeedRequestV2 extends BaseRequest implements MessageAccessor {

    public DefaultFeedRequestV2() {
        super(DefaultFeedRequestV2Message.defaultInstance());
    }

    public DefaultFeedRequestV2(GeneratedMessageBase builder) {
        super(builder);
    }
}
