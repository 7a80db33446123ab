/*
 * Creates a BaseRequest from either the default BackendMessage or a given builder.
 */
package unnamed;

public final class DefaultBackend extends BaseRequest implements MessageView {
  public DefaultBackend() {
    super(BackendMessage.defaultInstance());
  }
  public DefaultBackend(GeneratedMessageBase builder) {
    super(builder);
  }
}
