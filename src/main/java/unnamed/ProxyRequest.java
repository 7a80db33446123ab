/*
 * A BaseRequest that also implements RequestAccessor, built from a GeneratedMessageBase builder.
 */
package unnamed;

public final class ProxyRequest extends BaseRequest implements RequestAccessor {
    public ProxyRequest(GeneratedMessageBase builder) {
        super(builder);
    }
}
