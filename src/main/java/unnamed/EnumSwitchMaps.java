/*
 * Builds two int tables, one sized to the number of vq2.b values and one to the number of xq2.b
 * values. Indexes 1 to 4 of the first and 1 to 6 of the second hold their own index number, and
 * every other entry, including index 0, stays 0. Both are filled in the static initializer, the
 * vq2.b table first, so both are ready once the class loads.
 */
package unnamed;

public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$vq2$b = new int[vq2.b.values().length];
    public static final int[] $SwitchMap$unnamed$xq2$b;

    static {
        try {
            $SwitchMap$unnamed$vq2$b[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$vq2$b[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$vq2$b[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$vq2$b[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$xq2$b = new int[xq2.b.values().length];
        try {
            $SwitchMap$unnamed$xq2$b[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$xq2$b[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$xq2$b[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$xq2$b[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$xq2$b[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$xq2$b[6] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
