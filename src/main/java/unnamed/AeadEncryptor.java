/*
 * Seals plaintext with associated data under a key-bound cipher and returns a fresh random 24-byte
 * nonce followed by the sealed output, in one array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class AeadEncryptor implements EncryptionPrimitive {
    public final AesGcmCipher aeadPrimitive;

    public AeadEncryptor(byte[] keyBytes) throws GeneralSecurityException {
        this.aeadPrimitive = new AesGcmCipher(keyBytes, 4);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // output: 24-byte nonce followed by the sealed data
        ByteBuffer buffer = ByteBuffer.allocate(plaintext.length + 0x28);
        byte[] nonce = NonceGenerator.randomBytes(24);
        buffer.put(nonce);
        this.aeadPrimitive.encrypt(buffer, nonce, plaintext, associatedData);
        return buffer.array();
    }
}
