package unnamed;

/**
 * Set as ChattyClient.inAppResponseListener once the client is built.
 */
public final class InAppResponseHandler {
}
