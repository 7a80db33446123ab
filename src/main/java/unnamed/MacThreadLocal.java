/*
 * Gives each thread its own Mac, created for the params' algorithm and keyed with their secret key
 * on that thread's first get.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacKeyParams keyParams;

    public MacThreadLocal(MacKeyParams keyParams) {
        this.keyParams = keyParams;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        MacKeyParams keyParams = this.keyParams;
        try {
            Mac mac = (Mac) MacRegistry.factory.create(keyParams.algorithm);
            mac.init(keyParams.secretKey);
            return mac;
        } catch (GeneralSecurityException e) {
            // initialValue cannot throw checked exceptions, so a lookup or key failure surfaces
            // unchecked from get.
            throw new IllegalStateException(e);
        }
    }
}
