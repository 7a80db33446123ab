/*
 * Declares one operation that turns a byte array into another byte array and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface AeadCipher {

    byte[] transform(final byte[] arr) throws GeneralSecurityException;
}
