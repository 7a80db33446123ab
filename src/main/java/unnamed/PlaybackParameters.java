/*
 * Immutable speed and pitch pair, shared by default at 1.0 each. Equality compares the exact
 * floats, while speedKey holds the speed scaled by 1000 and rounded.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float speed;

    public final float pitch;
    public final int speedKey;

    static {
        TrackSelectionIds.keyFor(0);
        TrackSelectionIds.keyFor(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        boolean z = true;
        // Speed and pitch must both be greater than zero.
        Checks.checkArgument(speed > 0.0f);
        Checks.checkArgument(pitch <= 0.0f ? false : z);
        this.speed = speed;
        this.pitch = pitch;
        // For example, speed 1.25 gives 1250 and 0.3333 gives 333.
        this.speedKey = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
    }

    @Override
    public final int hashCode() {
        // Computes (bits(speed) + 527) * 31 + bits(pitch), where 527 is 17 * 31.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        Object[] values = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        int level = TrackSelectionIds.apiLevel;
        // Locale.US keeps a period as the decimal mark on any device locale, so speed 1.0 prints
        // as 1.00.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", values);
    }
}
