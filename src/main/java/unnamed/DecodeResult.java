/*
 * Immutable pair of a decoded image and a flag for whether it was sampled, with equality and
 * hashing over both fields.
 */
package unnamed;

public final class DecodeResult {

    public final DecodedImage image;

    public final boolean sampled;

    public DecodeResult(DecodedImage image, boolean sampled) {
        this.image = image;
        this.sampled = sampled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodeResult)) {
            return false;
        }
        DecodeResult decodeResult = (DecodeResult) obj;
        return Intrinsics.areEqual(this.image, decodeResult.image) && this.sampled == decodeResult.sampled;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: the image hash times 31 plus the boolean's hash,
        // which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.sampled) + (this.image.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodeResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        return StringBuilders.appendWithSuffix(sb, this.sampled, ')');
    }
}
