/*
 * Blends two packed ARGB colours for Android property animations, given fraction f and the start
 * and end colours as Integer objects. Red, green and blue are raised to the power 2.2, each
 * channel pair is passed to ActionHub.scaleAndOffset with f, and the results are raised to 1/2.2
 * and repacked. Alpha is passed through without the power step.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ArgbGammaEvaluator implements TypeEvaluator {
    /**
     * Shared instance; the evaluator keeps no fields, so one object can serve every animator.
     */
    public static final ArgbGammaEvaluator instance = new ArgbGammaEvaluator();

    // Colour channels are interpolated in linear space (gamma 2.2), alpha is interpolated directly.
    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        int intValue = (Integer) obj;
        float alpha = ((intValue >> 24) & 255) / 255.0f;
        // Channel 128 becomes 128/255 ≈ 0.502, and 0.502^2.2 ≈ 0.22; the inverse power in the
        // final pack turns 0.22 back into about 128.
        float pow2 = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        int intValue2 = (Integer) obj2;
        // Each channel passes the end value, the start value, f and the start value again, in that
        // order.
        float scaleAndOffset = ActionHub.scaleAndOffset(((intValue2 >> 24) & 255) / 255.0f, alpha, f, alpha);
        float scaleAndOffset2 = ActionHub.scaleAndOffset((float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d), pow2, f, pow2);
        float scaleAndOffset3 = ActionHub.scaleAndOffset((float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d), pow3, f, pow3);
        float scaleAndOffset4 = ActionHub.scaleAndOffset((float) Math.pow((intValue2 & 255) / 255.0f, 2.2d), pow4, f, pow4);
        // Alpha is shifted into bits 24–31, red into 16–23, green into 8–15 and blue into 0–7.
        // Red, green and blue are raised to 0.4545… (1/2.2) before scaling by 255, which undoes
        // the 2.2 power.
        return Integer.valueOf(Math.round(((float) Math.pow(scaleAndOffset4, 0.45454545454545453d)) * 255.0f) | (Math.round(((float) Math.pow(scaleAndOffset2, 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(scaleAndOffset * 255.0f) << 24) | (Math.round(((float) Math.pow(scaleAndOffset3, 0.45454545454545453d)) * 255.0f) << 8));
    }
}
