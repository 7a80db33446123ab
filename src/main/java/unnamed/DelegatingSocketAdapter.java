/*
 * LV0 adapter that creates a real LV0 through its factory the first time it sees an SSLSocket the
 * factory accepts, then forwards c() and d() to that delegate. Once created, the delegate is
 * reused for later sockets without checking them again. While none exists and the socket is
 * rejected, c() returns null and d() does nothing.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements LV0 {
    public LV0 delegate;

    public final SocketAdapterFactory factory;

    public interface SocketAdapterFactory {
        LV0 createDelegate(SSLSocket sSLSocket);

        boolean matchesSocket(SSLSocket sSLSocket);
    }

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.factory = socketAdapterFactory;
    }

    public final synchronized LV0 getOrCreateDelegate(SSLSocket sSLSocket) {
        // synchronized stops two threads from both creating a delegate; a rejected socket leaves
        // the field null, so a later matching socket can still create it.
        if (this.delegate == null && this.factory.matchesSocket(sSLSocket)) {
            this.delegate = this.factory.createDelegate(sSLSocket);
        }
        return this.delegate;
    }

    @Override // unnamed.LV0
    public final boolean a() {
        return true;
    }

    @Override // unnamed.LV0
    public final boolean b(SSLSocket sSLSocket) {
        // Asks the factory directly, so b() never creates a delegate.
        return this.factory.matchesSocket(sSLSocket);
    }

    @Override // unnamed.LV0
    public final String c(SSLSocket sSLSocket) {
        LV0 orCreateDelegate = getOrCreateDelegate(sSLSocket);
        if (orCreateDelegate != null) {
            return orCreateDelegate.c(sSLSocket);
        }
        return null;
    }

    @Override // unnamed.LV0
    public final void d(SSLSocket sSLSocket, String str, List<? extends lE0> protocols) {
        I90.f(protocols, "protocols");
        LV0 orCreateDelegate = getOrCreateDelegate(sSLSocket);
        if (orCreateDelegate != null) {
            orCreateDelegate.d(sSLSocket, str, protocols);
        }
    }
}
