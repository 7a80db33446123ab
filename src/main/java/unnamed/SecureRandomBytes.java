/*
 * Produces random bytes from a generator built fresh on each call. On API 26 and above it tries
 * the strong SecureRandom, and otherwise uses SHA1PRNG. That base generator is then wrapped in a
 * GeneratedSecureRandom built from it and 32 bytes drawn from it. If wrapping fails the base
 * generator is used unwrapped; if no generator was obtained at all, an empty array comes back.
 */
package unnamed;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class SecureRandomBytes {

    public static byte[] randomBytes(int length) {
        SecureRandom secureRandom;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                secureRandom = SecureRandom.getInstanceStrong();
            } else {
                secureRandom = null;
            }
        } catch (NoSuchAlgorithmException e) {
            secureRandom = null;
        }
        try {
            if (secureRandom == null) {
                secureRandom = SecureRandom.getInstance("SHA1PRNG");
            }
            SeedProvider seedProvider = new SeedProvider();
            byte[] seed = new byte[32];
            secureRandom.nextBytes(seed);
            KeyEntropyGenerator entropyCollector = new KeyEntropyGenerator(secureRandom, 4);
            CipherBlockSource cipherBlockSource = new CipherBlockSource(entropyCollector, 384);
            secureRandom = new GeneratedSecureRandom(secureRandom, cipherBlockSource, new RandomEntropy(seedProvider, seed));
        } catch (Throwable th2) {
            // keep whichever generator was obtained before the failure
        }
        // An empty result looks the same as a request for 0 bytes; a negative length throws
        // NegativeArraySizeException once a generator exists.
        byte[] bytes = new byte[0];
        if (secureRandom != null) {
            bytes = new byte[length];
            secureRandom.nextBytes(bytes);
        }
        return bytes;
    }

    public static String randomEncodedString(int length) {
        return Base64Encoder.encode(randomBytes(length));
    }
}
