/*
 * Builds fixed MAC and CMAC parameter sets once, in the static initializer, and exposes three of
 * them as constants. The first is a 32-byte key with a 16-byte tag and SHA-256, the second a
 * 64-byte key with a 64-byte tag and SHA-512, and the third a 32-byte-key, 16-byte-tag CMAC set.
 * Every set goes through the same builder order: key size, tag size, variant, hash type, then
 * build.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgmc;

public final class AeadKeyTemplates {
    public static final MacParameters smallKeyTemplate;
    public static final MacParameters largeKeyTemplate;
    public static final CmacParameters streamingTemplate;

    static {
        try {
            ParametersBuilder builder = new ParametersBuilder(5);
            builder.setKeySize(32);
            builder.setTagSize(16);
            MacVariant variant = MacVariant.STANDARD;
            builder.variant = variant;
            HashType sha256 = HashType.SHA256;
            builder.hashType = sha256;
            smallKeyTemplate = builder.build();
            ParametersBuilder builder2 = new ParametersBuilder(5);
            builder2.setKeySize(32);
            builder2.setTagSize(32);
            builder2.variant = variant;
            builder2.hashType = sha256;
            builder2.build();
            ParametersBuilder builder3 = new ParametersBuilder(5);
            builder3.setKeySize(64);
            builder3.setTagSize(32);
            builder3.variant = variant;
            HashType sha512 = HashType.SHA512;
            builder3.hashType = sha512;
            builder3.build();
            ParametersBuilder builder4 = new ParametersBuilder(5);
            builder4.setKeySize(64);
            builder4.setTagSize(64);
            builder4.variant = variant;
            builder4.hashType = sha512;
            largeKeyTemplate = builder4.build();
            CmacParametersBuilder cmacBuilder = new CmacParametersBuilder();
            cmacBuilder.setKeySize(32);
            cmacBuilder.setTagSize(16);
            cmacBuilder.variant = CmacVariant.STANDARD;
            streamingTemplate = cmacBuilder.build();
        } catch (Exception e) {
            // Any build failure is rethrown as an unchecked exception, so a bad combination
            // surfaces as a class-initialization error on first use of this class.
            throw new zzgmc(e);
        }
    }
}
