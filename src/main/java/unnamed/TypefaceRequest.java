/*
 * Immutable value describing a typeface lookup by font family, weight, style, synthesis and
 * resource-loader cache key. Its equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontFamilyRef fontFamily;
    public final FontWeightValue fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilyRef fontFamily, FontWeightValue fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest that = (TypefaceRequest) other;
        if (!Intrinsics.areEqual(this.fontFamily, that.fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontWeight, that.fontWeight)) {
            return false;
        }
        if (!FontStyles.matches(this.fontStyle, that.fontStyle)) {
            return false;
        }
        if (!FontSynthesisModes.matches(this.fontSynthesis, that.fontSynthesis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, that.resourceLoaderCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamilyRef family = this.fontFamily;
        // Uses the usual 31-multiplier hash. A null family or cache key counts as 0, and
        // fontWeight must be non-null because its weight is read directly. Example: null family,
        // weight 400, style 0, synthesis 1 and a null key give ((400*31+0)*31+1)*31 = 11916431.
        int hashCode = (((((((family == null ? 0 : family.hashCode()) * 31) + this.fontWeight.weight) * 31) + this.fontStyle) * 31) + this.fontSynthesis) * 31;
        Object cacheKey = this.resourceLoaderCacheKey;
        return hashCode + (cacheKey != null ? cacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Style and synthesis are printed as their labels, not as raw ints.
        return "TypefaceRequest(fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ", fontStyle=" + FontStyles.label(this.fontStyle) + ", fontSynthesis=" + FontSynthesisModes.label(this.fontSynthesis) + ", resourceLoaderCacheKey=" + this.resourceLoaderCacheKey + ')';
    }
}
