/*
 * Converts between a long color plus an integer blend-mode code and the platform
 * BlendModeColorFilter, in both directions. createColorFilter builds a filter from the pair after
 * calling BlendModeSupport.check. toColorFilterState reads the color and mode back from an
 * existing filter and wraps them, with the filter itself, in a ColorFilterState. The class keeps
 * no state, and INSTANCE is the shared handle to it.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeMapper {

    public static final BlendModeMapper INSTANCE = new BlendModeMapper();

    /**
     * BlendModeSupport.check runs first, ahead of either conversion and before the filter is built
     * by ColorFilterFactory.
     */
    public final BlendModeColorFilter createColorFilter(long color, int mode) {
        BlendModeSupport.check();
        return ColorFilterFactory.createBlendModeColorFilter(ColorConversions.toArgb(color), BlendModes.toAndroidBlendMode(mode));
    }

    public final ColorFilterState toColorFilterState(BlendModeColorFilter colorFilter) {
        // getColor returns an int, and ColorConversions.fromArgb turns it into the long form that
        // ColorFilterState holds.
        long color = ColorConversions.fromArgb(colorFilter.getColor());
        BlendMode blendMode = colorFilter.getMode();
        // Numeric blend mode codes; anything not listed maps to 3.
        int mode;
        // Only the default branch produces 3. A filter whose mode is SRC_OVER has no case here, so
        // it reads back as 3, while SCREEN reads back as 14 and CLEAR as 0.
        switch (blendMode) {
            case CLEAR:
                mode = 0;
                break;
            case SRC:
                mode = 1;
                break;
            case DST:
                mode = 2;
                break;
            case DST_OVER:
                mode = 4;
                break;
            case SRC_IN:
                mode = 5;
                break;
            case DST_IN:
                mode = 6;
                break;
            case SRC_OUT:
                mode = 7;
                break;
            case DST_OUT:
                mode = 8;
                break;
            case SRC_ATOP:
                mode = 9;
                break;
            case DST_ATOP:
                mode = 10;
                break;
            case XOR:
                mode = 11;
                break;
            case PLUS:
                mode = 12;
                break;
            case MODULATE:
                mode = 13;
                break;
            case SCREEN:
                mode = 14;
                break;
            case OVERLAY:
                mode = 15;
                break;
            case DARKEN:
                mode = 16;
                break;
            case LIGHTEN:
                mode = 17;
                break;
            case COLOR_DODGE:
                mode = 18;
                break;
            case COLOR_BURN:
                mode = 19;
                break;
            case HARD_LIGHT:
                mode = 20;
                break;
            case SOFT_LIGHT:
                mode = 21;
                break;
            case DIFFERENCE:
                mode = 22;
                break;
            case EXCLUSION:
                mode = 23;
                break;
            case MULTIPLY:
                mode = 24;
                break;
            case HUE:
                mode = 25;
                break;
            case SATURATION:
                mode = 26;
                break;
            case COLOR:
                mode = 27;
                break;
            case LUMINOSITY:
                mode = 28;
                break;
            default:
                mode = 3;
                break;
        }
        // The state keeps the filter object it was read from, together with the decoded color and
        // code.
        return new ColorFilterState(color, mode, colorFilter);
    }
}
