/*
 * Pool factory that wraps a new SHA-256 MessageDigest in a Digester, turning a missing algorithm
 * into an unchecked RuntimeException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigesterFactory implements Pool.Factory {
    public DigesterFactory() {
    }

    @Override
    public final Object create() {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            return new DigestCache.Digester(instance);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
