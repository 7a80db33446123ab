/*
 * Builds a message on the base request, by default from NestedBlobMessage's default instance.
 */
package unnamed;

public final class DefaultSessionConfig extends BaseRequest implements MessageOrBuilder {
    public DefaultSessionConfig() {
        super(NestedBlobMessage.getDefaultInstance());
    }

    public DefaultSessionConfig(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
