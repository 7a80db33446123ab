/*
 * Builds immutable ad session settings through create, which rejects a JavaScript-defined
 * impression type. Size type is fixed at one pixel, and overriding is always off.
 */
package unnamed;

/**
 * Impression and media ownership settings for an ad session. The impression
 * owner is always native.
 */
public final class AdSessionContext {

    public final ImpressionType impressionType;

    public final SizeType sizeType;

    public final Owner impressionOwner;

    public final Owner mediaOwner;

    public final boolean isOverriding;

    public AdSessionContext(ImpressionType impressionType, Owner mediaOwner) {
        this.impressionType = impressionType;
        sizeType = SizeType.ONE_PIXEL;
        impressionOwner = Owner.NATIVE;
        // A null media owner is stored as NONE, so the field is never null.
        if (mediaOwner == null) {
            this.mediaOwner = Owner.NONE;
        } else {
            this.mediaOwner = mediaOwner;
        }
        isOverriding = false;
    }

    public static AdSessionContext create(ImpressionType impressionType,
            Owner mediaOwner) {
        // The impression owner here is always NATIVE, so the one type that needs a JavaScript
        // owner is refused with an IllegalArgumentException.
        if (ImpressionType.DEFINED_BY_JAVASCRIPT == impressionType) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new AdSessionContext(impressionType, mediaOwner);
    }
}
