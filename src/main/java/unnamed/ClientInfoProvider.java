/*
 * Adds to ClientComponent one accessor that returns an AdLoaderHandler.
 */
package unnamed;

public interface ClientInfoProvider
extends ClientComponent {
    public AdLoaderHandler getClientInfo();
}
