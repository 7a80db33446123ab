/*
 * Gives each thread its own Mac, because a Mac carries state between calls. The Mac is built from
 * the configured algorithm and key on that thread's first get.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class ThreadLocalMac extends ThreadLocal {
    public final MacConfig macKeyParams;

    public ThreadLocalMac(MacConfig macConfig) {
        this.macKeyParams = macConfig;
    }

    @Override
    public final Object initialValue() {
        MacConfig macConfig = this.macKeyParams;
        try {
            EngineFactory factory = EngineFactory.MAC;
            String algorithm = macConfig.algorithm;
            Mac mac = (Mac) factory.engine.getInstance(algorithm);
            mac.init(macConfig.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // Failing to obtain or initialize the Mac surfaces as IllegalStateException from get.
            throw new IllegalStateException(e);
        }
    }
}
