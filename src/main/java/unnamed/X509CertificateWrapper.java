package unnamed;

import java.security.cert.X509Certificate;

/**
 * A version of X509CertificateBase that overrides the getEncoded() method from X509Certificate,
 * returning the contents of the encoded byte array.
 */
public final class X509CertificateWrapper extends X509CertificateBase {

  private final byte[] encoded;

  /**
   * @param certificate The X509 certificate.
   * @param encoded The encoded X509 certificate.
   */
  public X509CertificateWrapper(X509Certificate certificate, byte[] encoded) {
    super(certificate);
    this.encoded = encoded;
  }

  @Override
  public byte[] getEncoded() {
    return encoded;
  }
}
