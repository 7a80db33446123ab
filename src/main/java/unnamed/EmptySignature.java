/*
 * A key digest that adds nothing to a MessageDigest, so it leaves a hash unchanged. A single
 * shared INSTANCE is provided.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements KeyDigest {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
