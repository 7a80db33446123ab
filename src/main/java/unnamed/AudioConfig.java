/*
 * Immutable audio settings that build the matching platform AudioAttributes lazily and reuse them.
 * DEFAULT holds content type 0, flags 0, usage 1 and capture policy 1, and equality and hashing
 * depend only on those four ints.
 */
package unnamed;

import android.media.AudioAttributes;

public final class AudioConfig {

    public static final AudioConfig DEFAULT = new AudioConfig();

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;

    /**
     * Built on the first getAudioAttributes call and returned on every later call; since the four
     * fields are final, the cached object never goes stale.
     */
    public AudioAttributes audioAttributesCache;

    public AudioConfig() {
        this.contentType = 0;
        this.flags = 0;
        this.usage = 1;
        this.allowedCapturePolicy = 1;
    }

    public final AudioAttributes getAudioAttributes() {
        if (this.audioAttributesCache == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            // The capture policy setter exists only from API 29, so on older devices it is left
            // out of the attributes.
            if (BuildInfo.sdkInt >= 29) {
                ApiHelper.setAllowedCapturePolicy(builder, this.allowedCapturePolicy);
            }
            this.audioAttributesCache = builder.build();
        }
        return this.audioAttributesCache;
    }

    /**
     * The class must match exactly, so subclasses never compare equal, and the cache is ignored.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (AudioConfig.class == o.getClass()) {
                AudioConfig audioconfig = (AudioConfig) o;
                return (this.contentType == audioconfig.contentType && this.flags == audioconfig.flags && this.usage == audioconfig.usage && this.allowedCapturePolicy == audioconfig.allowedCapturePolicy);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT: ((0 + 527) * 31 + 0) = 16337, * 31 + 1 = 506448, * 31 + 1 = 15699889.
        return (((this.contentType + 527) * 31 + this.flags) * 31 + this.usage) * 31 + this.allowedCapturePolicy;
    }
}
