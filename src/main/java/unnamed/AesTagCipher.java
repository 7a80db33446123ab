/*
 * Returns a keyed function's output for a fixed tag size as the encryption result, rejecting tag
 * sizes under 10 and trying the function once when the object is constructed.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class AesTagCipher implements ByteCipher {
	public final KeyedFunction cipher;
	public final int tagSize;

	public AesTagCipher(KeyedFunction cipher, int tagSize)
			throws GeneralSecurityException {
		this.cipher = cipher;
		this.tagSize = tagSize;

		if (tagSize < 10) {
			throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
		}

		// Check parameters by calling all methods we'll use once
		this.cipher.compute(tagSize, new byte[0]);
	}

	@Override
	public byte[] encrypt(final byte[] plaintext) throws GeneralSecurityException {
		// Each call passes the stored tag size along with the input, and nothing else.
		return cipher.compute(tagSize, plaintext);
	}
}
