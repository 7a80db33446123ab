/*
 * Wraps an upstream media data source and decrypts its bytes with AES in CBC mode with PKCS7
 * padding, using the key and IV given at construction. Opening builds a new cipher, wraps the spec
 * and upstream in a bC object, places that under a CipherInputStream and calls its e method. read
 * then pulls decrypted bytes from the cipher stream. close clears the stream and closes upstream
 * only when a stream exists, and the URI, header and listener calls go straight to upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingDataSource implements androidx.media3.datasource.a {
    public CipherInputStream cipherInputStream;
    public final byte[] iv;
    public final byte[] key;
    public final androidx.media3.datasource.a upstream;

    public DecryptingDataSource(androidx.media3.datasource.a aVar, byte[] key, byte[] iv) {
        this.upstream = aVar;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void close() {
        if (this.cipherInputStream != null) {
            this.cipherInputStream = null;
            // The field is cleared before closing upstream, so a second close does nothing.
            this.upstream.close();
        }
    }

    @Override
    public final long e(cC cCVar) throws ParserException, DataSourceException, UnsupportedEncodingException {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException(e);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
        try {
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKeySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
        bC dataSourceInputStream = new bC(cCVar, this.upstream);
        // The cipher stream is assigned before bC.e is called, so if that call throws,
        // cipherInputStream is already set and a later close still closes upstream.
        this.cipherInputStream = new CipherInputStream(dataSourceInputStream, cipher);
        dataSourceInputStream.e();
        return -1L;
    }

    @Override
    public final Map<String, List<String>> i() {
        return this.upstream.i();
    }

    @Override
    public final Uri l() {
        return this.upstream.l();
    }

    @Override
    public final void m(J71 j71) {
        // getClass throws NullPointerException for a null listener before it reaches upstream.
        j71.getClass();
        this.upstream.m(j71);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // Throws NullPointerException if read is called before open or after close.
        this.cipherInputStream.getClass();
        int read = this.cipherInputStream.read(bArr, i, i2);
        // CipherInputStream returns -1 at end of stream; any negative value is passed on as -1.
        if (read < 0) {
            return -1;
        }
        return read;
    }
}
