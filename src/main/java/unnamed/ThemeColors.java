/*
 * Resolves colours from a Context's theme: a colour attribute, its ColorStateList, and a disabled
 * colour. The disabled colour comes from the list when it is stateful, and otherwise from the
 * plain colour with its alpha scaled by a float theme attribute. Attribute ids go in through a
 * shared one-slot array, a per-thread TypedValue is reused, and every obtained array is recycled
 * in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    public static final int[] EMPTY_STATE = new int[0];
    public static final int[] STATE_CHECKED = new int[]{16842912};
    public static final int[] STATE_DISABLED;
    public static final int[] STATE_FOCUSED;
    public static final int[] STATE_PRESSED;
    /**
     * One-slot array reused by both resolve methods to pass a single attribute id; each call
     * overwrites slot 0 before obtaining attributes.
     */
    public static final int[] TEMP_STATE;
    /**
     * Each thread gets its own TypedValue, created on first use in resolveDisabledColor and reused
     * after that.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE;

    static {
        TYPED_VALUE_CACHE = new ThreadLocal();
        STATE_DISABLED = new int[]{-16842910};
        STATE_FOCUSED = new int[]{16842908};
        STATE_PRESSED = new int[]{16842919};
        TEMP_STATE = new int[1];
    }

    public static void checkStyle(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(Styleables.APP_THEME);
        // Reads only whether index 117 of the styleable has a value; the array is recycled even if
        // that read throws.
        try {
            boolean bl = array.hasValue(117);
            if (!bl) {
                view.getClass().toString();
            }
            return;
        }
        finally {
            array.recycle();
        }
    }

    public static int resolveDisabledColor(Context context, int n) {
        ColorStateList list = ThemeColors.resolveColorStateList(context, n);
        // A stateful list answers directly with its disabled-state colour, falling back to its
        // default colour; a null list takes the path below.
        if (list != null && list.isStateful()) {
            return list.getColorForState(STATE_DISABLED, list.getDefaultColor());
        }
        ThreadLocal<TypedValue> cache = TYPED_VALUE_CACHE;
        TypedValue typedValue = cache.get();
        TypedValue typedValue2 = typedValue;
        if (typedValue == null) {
            typedValue2 = new TypedValue();
            cache.set(typedValue2);
        }
        context.getTheme().resolveAttribute(16842803, (TypedValue)typedValue2, true);
        // The float scales the colour's alpha: alpha 255 with 0.38 gives round(96.9) = 97, and the
        // RGB parts are kept.
        float f = typedValue2.getFloat();
        n = ThemeColors.resolveColorAttr(context, n);
        return ColorMath.withAlpha(n, Math.round((float)Color.alpha(n) * f));
    }

    public static int resolveColorAttr(Context context, int n) {
        int[] nArray = TEMP_STATE;
        nArray[0] = n;
        TintedAttributes attributes = TintedAttributes.obtain(context, null, nArray);
        try {
            // Index 0 is the attribute just placed in TEMP_STATE; 0 is returned when no colour is
            // found for it.
            n = attributes.array.getColor(0, 0);
            return n;
        }
        finally {
            attributes.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int n) {
        int[] nArray = TEMP_STATE;
        nArray[0] = n;
        TintedAttributes attributes = TintedAttributes.obtain(context, null, nArray);
        try {
            return attributes.getColorStateList(0);
        }
        finally {
            attributes.recycle();
        }
    }
}
